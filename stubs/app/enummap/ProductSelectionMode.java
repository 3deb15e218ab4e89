// Stand-in for the storefront schema enum ProductSelectionMode.
package app.enummap;

public enum ProductSelectionMode {
	ALL, ENTITLED, EXPLICIT
}
