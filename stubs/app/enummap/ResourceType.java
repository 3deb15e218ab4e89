// Stand-in for the storefront schema enum ResourceType.
package app.enummap;

public enum ResourceType {
	ARTICLE, BLOG, COLLECTION, METAOBJECT, PAGE, PRODUCT
}
