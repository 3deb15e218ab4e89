// Stand-in for the social SDK's view-indexing request builder.
package indexing;

import com.facebook.AccessToken;

public final class IndexRequests {
    private IndexRequests() {
    }

    public static IndexRequest buildIndexRequest(String tree, AccessToken token, String applicationId) {
        return new IndexRequest(applicationId + "/app_indexing", tree, token != null ? token.e : null);
    }
}
