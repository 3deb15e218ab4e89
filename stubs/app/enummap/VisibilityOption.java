// Stand-in for the storefront schema enum VisibilityOption.
package app.enummap;

public enum VisibilityOption {
	HIDE, LAST, SHOW
}
