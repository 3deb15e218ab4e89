// Stand-in for the storefront schema enum DeliveryMethodType.
package app.enummap;

public enum DeliveryMethodType {
	PICKUP, SHIPPING
}
