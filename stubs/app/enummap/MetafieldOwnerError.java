// Stand-in for the storefront schema enum MetafieldOwnerError.
package app.enummap;

public enum MetafieldOwnerError {
	INVALID_OWNER, METAFIELD_DOES_NOT_EXIST
}
