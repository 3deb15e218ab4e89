// Stand-in for the storefront schema enum MetafieldErrorCode.
package app.enummap;

public enum MetafieldErrorCode {
	BLANK, INCLUSION, INVALID_OWNER, INVALID_TYPE, INVALID_VALUE, LESS_THAN_OR_EQUAL_TO, PRESENT,
	TOO_LONG, TOO_SHORT
}
