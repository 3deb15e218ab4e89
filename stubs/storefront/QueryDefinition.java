// Stand-in for the storefront query builder's callback that writes a query's fields.
package storefront;

public interface QueryDefinition {
    void define(QueryRootQuery query);
}
