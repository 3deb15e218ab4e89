// Stand-in for the social SDK's image download request key: the image's address and who asked for it.
package imagedownload;

import java.util.Objects;

public final class DownloadKey {
    public final String uri;
    public final Object tag;

    public DownloadKey(String uri, Object tag) {
        this.uri = uri;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadKey && ((DownloadKey) o).uri.equals(uri) && Objects.equals(((DownloadKey) o).tag, tag);
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + Objects.hashCode(tag);
    }
}
