// Stand-in for the storefront schema enum MeasurementUnit.
package app.enummap;

public enum MeasurementUnit {
	CL, CM, G, KG, L, M, M2, M3, MG, ML, MM
}
