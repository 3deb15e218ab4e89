// Stand-in for the storefront schema enum FulfillmentStatus.
package app.enummap;

public enum FulfillmentStatus {
	FULFILLED, IN_PROGRESS, ON_HOLD, OPEN, PARTIALLY_FULFILLED, PENDING_FULFILLMENT, RESTOCKED,
	SCHEDULED, UNFULFILLED
}
