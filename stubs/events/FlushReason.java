// Stand-in for the social SDK's reason for sending waiting app events (renamed outside code).
package events;

public enum FlushReason {
    TIMER,
    EVENT_THRESHOLD
}
