// Stand-in for the storefront schema enum FilterType.
package app.enummap;

public enum FilterType {
	BOOLEAN, LIST, PRICE_RANGE
}
