// Stand-in for the storefront schema enum MeasurementSystem.
package app.enummap;

public enum MeasurementSystem {
	IMPERIAL_SYSTEM, METRIC_SYSTEM
}
