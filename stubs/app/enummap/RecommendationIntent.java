// Stand-in for the storefront schema enum RecommendationIntent.
package app.enummap;

public enum RecommendationIntent {
	COMPLEMENTARY, RELATED
}
