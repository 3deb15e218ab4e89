// Stand-in for the storefront schema enum WeightUnit.
package app.enummap;

public enum WeightUnit {
	GRAMS, KILOGRAMS, OUNCES, POUNDS
}
