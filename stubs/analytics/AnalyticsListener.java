// Stand-in for the media player's analytics listener, which the app hands to the player's collector.
package analytics;

public interface AnalyticsListener {
    default void onVideoDecoderReleased(EventStamp eventTime, String decoderName) {
    }
}
