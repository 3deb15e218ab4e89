// Stand-in for the social SDK's Graph request callback (renamed outside code).
package sdk;

public interface RequestCallback {
    void onCompleted(RequestResult result);
}
