// Stand-in for the storefront schema enum ArticleSearchField.
package app.enummap;

public enum ArticleSearchField {
	AUTHOR, BLOG_TITLE, ID, PUBLISHED_AT, RELEVANCE, TITLE, UPDATED_AT
}
