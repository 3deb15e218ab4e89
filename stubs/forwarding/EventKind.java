// Stand-in for the social SDK's remote-service event kinds.
package forwarding;

public enum EventKind {
    MOBILE_APP_INSTALL,
    CUSTOM_APP_EVENTS
}
