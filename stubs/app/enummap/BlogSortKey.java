// Stand-in for the storefront schema enum BlogSortKey.
package app.enummap;

public enum BlogSortKey {
	CREATED_AT, ID, POSITION, RELEVANCE
}
