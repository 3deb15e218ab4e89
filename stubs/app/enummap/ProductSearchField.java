// Stand-in for the storefront schema enum ProductSearchField.
package app.enummap;

public enum ProductSearchField {
	AUTHOR, BODY, PRODUCT_TYPE, TAG, TITLE, VARIANTS_BARCODE, VARIANTS_SKU, VARIANTS_TITLE, VENDOR
}
