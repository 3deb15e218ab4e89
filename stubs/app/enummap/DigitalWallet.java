// Stand-in for the storefront schema enum DigitalWallet.
package app.enummap;

public enum DigitalWallet {
	ANDROID_PAY, APPLE_PAY, GOOGLE_PAY, SHOPIFY_PAY
}
