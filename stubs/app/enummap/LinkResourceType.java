// Stand-in for the storefront schema enum LinkResourceType.
package app.enummap;

public enum LinkResourceType {
	ARTICLE, BLOG, CATALOG, COLLECTION, COLLECTIONS, CUSTOMER_ACCOUNT_PAGE, FRONTPAGE, HTTP,
	METAOBJECT, PAGE, PRODUCT, SEARCH, SHOP_POLICY
}
