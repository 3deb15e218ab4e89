// Stand-in for the storefront schema enum PurchaseType.
package app.enummap;

public enum PurchaseType {
	ONE_TIME_PURCHASE, SUBSCRIPTION
}
