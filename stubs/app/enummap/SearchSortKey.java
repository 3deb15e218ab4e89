// Stand-in for the storefront schema enum SearchSortKey.
package app.enummap;

public enum SearchSortKey {
	ID, RELEVANCE, TITLE, UPDATED_AT
}
