// Stand-in for the storefront schema enum ProductSortField.
package app.enummap;

public enum ProductSortField {
	BEST_SELLING, CREATED_AT, ID, PRICE, PRODUCT_TYPE, RELEVANCE, TITLE, UPDATED_AT, VENDOR
}
