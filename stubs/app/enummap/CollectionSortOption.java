// Stand-in for the storefront schema enum CollectionSortOption.
package app.enummap;

public enum CollectionSortOption {
	BEST_SELLING, COLLECTION_DEFAULT, CREATED, ID, MANUAL, PRICE, RELEVANCE, TITLE
}
