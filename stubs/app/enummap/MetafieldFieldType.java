// Stand-in for the storefront schema enum MetafieldFieldType.
package app.enummap;

public enum MetafieldFieldType {
	BOOLEAN, LIST, PRICE_RANGE
}
