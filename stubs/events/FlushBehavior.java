// Stand-in for the social SDK's app-events flush behaviour (renamed outside code): AUTO sends waiting
// events on a timer and past a count, EXPLICIT_ONLY only when the app asks.
package events;

public enum FlushBehavior {
    AUTO,
    EXPLICIT_ONLY
}
