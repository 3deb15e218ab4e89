// Stand-in for the storefront schema enum OrderSortField.
package app.enummap;

public enum OrderSortField {
	ID, PROCESSED_AT, RELEVANCE, TOTAL_PRICE
}
