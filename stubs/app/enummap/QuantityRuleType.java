// Stand-in for the storefront schema enum QuantityRuleType.
package app.enummap;

public enum QuantityRuleType {
	AT_LEAST, EXACT
}
