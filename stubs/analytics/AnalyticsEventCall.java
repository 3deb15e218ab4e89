// Stand-in for the media player's analytics event calls (a merged dispatcher: kind picks the listener
// method; kind 6 tells that a video decoder was released).
package analytics;

public final class AnalyticsEventCall {
    private final EventStamp eventTime;
    private final String argument;
    private final int kind;

    public AnalyticsEventCall(EventStamp eventTime, String argument, int kind) {
        this.eventTime = eventTime;
        this.argument = argument;
        this.kind = kind;
    }

    void invoke(AnalyticsListener listener) {
        switch (kind) {
            case 6:
                listener.onVideoDecoderReleased(eventTime, argument);
                break;
            default:
                throw new IllegalStateException("unknown analytics event kind " + kind);
        }
    }
}
