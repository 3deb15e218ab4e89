// Stand-in for the social SDK's access-token and app-id pair (renamed outside code): the key that app
// events are queued and persisted under.
package events;

import java.util.Objects;

public final class AccessTokenAppId {
    public final String accessToken;
    public final String applicationId;

    public AccessTokenAppId(String accessToken, String applicationId) {
        this.accessToken = accessToken;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccessTokenAppId && Objects.equals(accessToken, ((AccessTokenAppId) o).accessToken)
                && Objects.equals(applicationId, ((AccessTokenAppId) o).applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, applicationId);
    }
}
