// Stand-in for the storefront schema enum InventoryErrorCode.
package app.enummap;

public enum InventoryErrorCode {
	DUPLICATE_DELIVERY_ADDRESS, MERCHANDISE_NOT_ENOUGH_STOCK, MERCHANDISE_OUT_OF_STOCK,
	PAYMENTS_GIFT_CARDS_UNAVAILABLE
}
