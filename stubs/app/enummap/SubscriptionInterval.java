// Stand-in for the storefront schema enum SubscriptionInterval.
package app.enummap;

public enum SubscriptionInterval {
	MONTHLY, WEEKLY
}
