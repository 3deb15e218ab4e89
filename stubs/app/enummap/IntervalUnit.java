// Stand-in for the storefront schema enum IntervalUnit.
package app.enummap;

public enum IntervalUnit {
	DAY, MONTH, WEEK, YEAR
}
