// Stand-in for the social SDK's Graph response (renamed outside code): the request it answers and its
// error message, null on success.
package sdk;

public final class RequestResult {
    public final Request request;
    public final String error;

    public RequestResult(Request request, String error) {
        this.request = request;
        this.error = error;
    }
}
