// Stand-in for the storefront schema enum SearchScope.
package app.enummap;

public enum SearchScope {
	ARTICLE, COLLECTION, PAGE, PRODUCT, QUERY
}
