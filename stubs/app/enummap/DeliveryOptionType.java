// Stand-in for the storefront schema enum DeliveryOptionType.
package app.enummap;

public enum DeliveryOptionType {
	PICKUP_POINT, PICK_UP, SHIPPING
}
