// Stand-in for the social SDK's view-indexing request: the screen's view tree, for the application,
// with the signed-in user's token when there is one.
package indexing;

public final class IndexRequest {
    public final String path;
    public final String tree;
    public final String accessToken;

    IndexRequest(String path, String tree, String accessToken) {
        this.path = path;
        this.tree = tree;
        this.accessToken = accessToken;
    }
}
