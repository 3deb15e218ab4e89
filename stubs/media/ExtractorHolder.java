// Stand-in for the media player's extractor holder: the extractor chosen for a stream and its input.
package media;

public final class ExtractorHolder {
    public Object extractor;
    public Object input;
}
