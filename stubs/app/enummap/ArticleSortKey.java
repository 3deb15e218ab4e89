// Stand-in for the storefront schema enum ArticleSortKey.
package app.enummap;

public enum ArticleSortKey {
	ID, POSITION, RELEVANCE
}
