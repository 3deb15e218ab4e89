// Stand-in for the storefront query builder's callback that writes a mutation's fields.
package storefront;

public interface MutationDefinition {
    void define(MutationQuery query);
}
