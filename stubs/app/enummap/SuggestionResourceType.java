// Stand-in for the storefront schema enum SuggestionResourceType.
package app.enummap;

public enum SuggestionResourceType {
	ARTICLE, PAGE, PRODUCT
}
