// Stand-in for the storefront schema enum PaymentOptionType.
package app.enummap;

public enum PaymentOptionType {
	INTEREST, SPLIT_PAY, ZERO_PERCENT
}
