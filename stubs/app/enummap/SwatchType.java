// Stand-in for the storefront schema enum SwatchType.
package app.enummap;

public enum SwatchType {
	IMAGE, SWATCH, TEXT
}
