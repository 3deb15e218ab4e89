// Stand-in for the storefront schema enum MatchScope.
package app.enummap;

public enum MatchScope {
	ALL, EACH
}
