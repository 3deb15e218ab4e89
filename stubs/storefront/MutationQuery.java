// Stand-in for the storefront query builder's mutation root: it holds the mutation text being built.
package storefront;

public class MutationQuery {
    private final StringBuilder builder;

    public MutationQuery(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
