// Stand-in for the storefront schema enum CardBrand.
package app.enummap;

public enum CardBrand {
	AMERICAN_EXPRESS, DINERS_CLUB, DISCOVER, JCB, MASTERCARD, VISA
}
