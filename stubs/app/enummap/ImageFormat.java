// Stand-in for the storefront schema enum ImageFormat.
package app.enummap;

public enum ImageFormat {
	JPG, PNG, WEBP
}
