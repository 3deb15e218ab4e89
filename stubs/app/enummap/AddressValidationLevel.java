// Stand-in for the storefront schema enum AddressValidationLevel.
package app.enummap;

public enum AddressValidationLevel {
	COUNTRY_CODE_ONLY, STRICT
}
