// Stand-in for the storefront query builder's query root: it holds the query text being built.
package storefront;

public class QueryRootQuery {
    private final StringBuilder builder;

    public QueryRootQuery(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
