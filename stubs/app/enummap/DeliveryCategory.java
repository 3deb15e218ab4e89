// Stand-in for the storefront schema enum DeliveryCategory.
package app.enummap;

public enum DeliveryCategory {
	LOCAL, NONE, PICKUP_POINT, PICK_UP, RETAIL, SHIPPING
}
