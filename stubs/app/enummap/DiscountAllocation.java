// Stand-in for the storefront schema enum DiscountAllocation.
package app.enummap;

public enum DiscountAllocation {
	ACROSS, EACH
}
