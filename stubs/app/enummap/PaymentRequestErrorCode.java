// Stand-in for the storefront schema enum PaymentRequestErrorCode.
package app.enummap;

public enum PaymentRequestErrorCode {
	IDEMPOTENCY_KEY_ALREADY_USED, PAYMENT_REQUEST_INVALID_INPUT, PAYMENT_REQUEST_NOT_FOUND
}
