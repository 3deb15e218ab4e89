// Stand-in for the storefront schema enum MeasurementType.
package app.enummap;

public enum MeasurementType {
	AREA, LENGTH, VOLUME, WEIGHT
}
