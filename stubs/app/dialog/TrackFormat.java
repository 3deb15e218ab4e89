// Stand-in for the media player's track format: its MIME type and whether its samples are encrypted.
package app.dialog;

public final class TrackFormat {
    public final String sampleMimeType;
    public final boolean encrypted;

    public TrackFormat(String sampleMimeType, boolean encrypted) {
        this.sampleMimeType = sampleMimeType;
        this.encrypted = encrypted;
    }
}
