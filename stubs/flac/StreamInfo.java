// Stand-in for the FLAC stream metadata that a frame header is checked against. bitsPerSample holds
// the frame header's 3-bit sample-size key (1 = 8 bits, 2 = 12, 4 = 16, 5 = 20, 6 = 24, 7 = 32), the
// value that u0_2.checkFrameHeader compares; sampleRateKey likewise holds the 4-bit sample-rate key
// beside sampleRate in Hz.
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
