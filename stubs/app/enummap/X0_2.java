// Stand-in for the storefront schema enum FilterType (renamed X0_2).
package app.enummap;

public enum X0_2 {
	BOOLEAN, LIST, PRICE_RANGE
}
