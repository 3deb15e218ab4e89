// Stand-in for the social SDK's app-event reporter: the key its guarded event logging fails under.
package indexing;

public final class AppEventReporter {
    private AppEventReporter() {
    }
}
