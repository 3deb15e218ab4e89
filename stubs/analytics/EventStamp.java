// Stand-in for the media player's analytics event time: when an event happened (elapsed realtime, ms).
package analytics;

public final class EventStamp {
    public final long realtimeMs;

    public EventStamp(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
