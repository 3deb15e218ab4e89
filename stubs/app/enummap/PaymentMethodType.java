// Stand-in for the storefront schema enum PaymentMethodType.
package app.enummap;

public enum PaymentMethodType {
	SAVED_CREDIT_CARD
}
