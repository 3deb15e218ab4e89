// Stand-in for the storefront schema enum ProductSortKey.
package app.enummap;

public enum ProductSortKey {
	PRICE, RELEVANCE
}
