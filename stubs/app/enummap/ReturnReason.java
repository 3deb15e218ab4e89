// Stand-in for the storefront schema enum ReturnReason.
package app.enummap;

public enum ReturnReason {
	CUSTOMER, DECLINED, FRAUD, INVENTORY, OTHER, STAFF
}
