// Stand-in for the storefront schema enum VideoHost.
package app.enummap;

public enum VideoHost {
	VIMEO, YOUTUBE
}
