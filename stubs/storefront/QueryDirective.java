// Stand-in for the storefront query builder's directive (such as @inContext(country: DE)): its text.
package storefront;

public class QueryDirective {
    private final String text;

    public QueryDirective(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
