// Stand-in for the FLAC stream metadata that a frame header is checked against: bitsPerSample is the
// stream's bit depth; sampleRateKey holds the frame header's 4-bit sample-rate key beside sampleRate
// in Hz.
package flac;

public class StreamInfo {
    public final int channels;
    public final int bitsPerSample;
    public final int maxBlockSize;
    public final int sampleRateKey;
    public final int sampleRate;

    public StreamInfo(int channels, int bitsPerSample, int maxBlockSize, int sampleRateKey, int sampleRate) {
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.maxBlockSize = maxBlockSize;
        this.sampleRateKey = sampleRateKey;
        this.sampleRate = sampleRate;
    }
}
