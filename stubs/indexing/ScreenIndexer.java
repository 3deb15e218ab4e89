// Stand-in for the social SDK's screen view indexer: its indexing timer, the digest of the last tree
// sent, and the requests sent (kept here; nothing reaches the SDK's server).
package indexing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public final class ScreenIndexer {
    public static final String TAG = "ScreenIndexer";

    public Timer indexingTimer;
    public volatile String previousDigest;
    public final List<IndexRequest> sent = Collections.synchronizedList(new ArrayList<>());

    public void sendIndexRequest(IndexRequest request, String digest) {
        sent.add(request);
        previousDigest = digest;
    }
}
