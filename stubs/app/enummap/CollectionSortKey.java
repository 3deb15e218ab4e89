// Stand-in for the storefront schema enum CollectionSortKey.
package app.enummap;

public enum CollectionSortKey {
	ID, POSITION, RELEVANCE, SKU, TITLE
}
