// Stand-in for the storefront schema enum LineItemType.
package app.enummap;

public enum LineItemType {
	LINE_ITEM, SHIPPING_LINE
}
