// Stand-in for the social SDK's Graph activity types (renamed outside code): the "event" value of an
// activities request.
package install;

public enum ActivityType {
    MOBILE_INSTALL_EVENT("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String value;

    ActivityType(String value) {
        this.value = value;
    }
}
