// Stand-in for the storefront schema enum CursorOption.
package app.enummap;

public enum CursorOption {
	LAST, NONE
}
