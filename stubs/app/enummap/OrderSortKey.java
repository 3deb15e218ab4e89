// Stand-in for the storefront schema enum OrderSortKey.
package app.enummap;

public enum OrderSortKey {
	ID, RELEVANCE, TITLE, UPDATED_AT
}
