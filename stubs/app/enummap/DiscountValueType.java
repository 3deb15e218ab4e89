// Stand-in for the storefront schema enum DiscountValueType.
package app.enummap;

public enum DiscountValueType {
	PERCENTAGE, PRICE
}
