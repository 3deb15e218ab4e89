// Stand-in for the FLAC reader's holder of a frame's first sample number.
package flac;

public class SampleNumberHolder {
    public long sampleNumber;
}
