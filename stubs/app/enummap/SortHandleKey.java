// Stand-in for the storefront schema enum SortHandleKey.
package app.enummap;

public enum SortHandleKey {
	HANDLE, ID, RELEVANCE, TITLE
}
