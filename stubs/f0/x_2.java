// Stand-in for the social SDK's logging behaviours (renamed outside code).
package f0;

public enum x_2 {
    APP_EVENTS
}
