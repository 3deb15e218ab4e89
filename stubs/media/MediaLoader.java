// Stand-in for the media player's progressive media period: its sample queues and extractor holder,
// released by app.dispatch.DispatchTask type 3.
package media;

public final class MediaLoader {
    public final SampleQueue[] sampleQueues;
    public final ExtractorHolder extractorHolder = new ExtractorHolder();

    public MediaLoader(SampleQueue... sampleQueues) {
        this.sampleQueues = sampleQueues;
    }
}
