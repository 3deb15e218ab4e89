// Stand-in for the media player's sample queue: the samples read for one track, the format they have,
// and the DRM session that decrypts them.
package media;

import java.util.ArrayList;
import java.util.List;

public final class SampleQueue {
    public final List<byte[]> samples = new ArrayList<>();
    public final DrmEventDispatcher eventDispatcher;
    public Object format;
    public DrmSession drmSession;

    public SampleQueue(DrmEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /** Drops the samples. */
    public void reset(boolean resetUpstreamFormat) {
        samples.clear();
    }
}
