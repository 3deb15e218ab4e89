// Stand-in for the storefront schema enum TextAlignment.
package app.enummap;

public enum TextAlignment {
	BOTTOM, CENTER, LEFT, RIGHT, TOP
}
