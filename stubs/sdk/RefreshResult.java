// Stand-in for the social SDK's access-token refresh result (renamed outside code), as the refresh
// request fills it: a the new token, b its expiry and c its lifetime (seconds), d the Graph domain and
// e the data-access expiry (seconds, a Long), each left unset when the answer lacks it.
package sdk;

public final class RefreshResult {
    public String a;
    public int b;
    public int c;
    public Object d;
    public Object e;
}
