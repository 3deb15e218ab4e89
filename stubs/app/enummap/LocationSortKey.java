// Stand-in for the storefront schema enum LocationSortKey.
package app.enummap;

public enum LocationSortKey {
	CITY, DISTANCE, ID, NAME
}
