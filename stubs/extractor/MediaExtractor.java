// Stand-in for the media player's extractor: reads samples from its source until released, which
// closes the source.
package extractor;

import java.io.Closeable;
import java.io.IOException;

public class MediaExtractor {
    private final Closeable source;
    public boolean released;

    public MediaExtractor(Closeable source) {
        this.source = source;
    }

    public void release() {
        released = true;
        try {
            source.close();
        } catch (IOException ignored) {
        }
    }
}
