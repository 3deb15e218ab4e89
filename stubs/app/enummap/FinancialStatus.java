// Stand-in for the storefront schema enum FinancialStatus.
package app.enummap;

public enum FinancialStatus {
	AUTHORIZED, PAID, PARTIALLY_PAID, PARTIALLY_REFUNDED, PENDING, REFUNDED, VOIDED
}
