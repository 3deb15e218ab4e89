// Stand-in for the social SDK's token-refresh batch callback (renamed outside code): the token being
// refreshed, its manager, and what the refresh and permission requests answered (the permission sets
// are set only when that request succeeded).
package sdk;

import com.facebook.AccessToken;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenRefreshCallback {
    public final AccessToken accessToken;
    public final AccessTokenManager manager;
    public final RefreshResult refreshResult = new RefreshResult();
    public final AtomicBoolean permissionsCallSucceeded = new AtomicBoolean(false);
    public Collection<String> permissions;
    public Collection<String> declinedPermissions;
    public Collection<String> expiredPermissions;

    public TokenRefreshCallback(AccessToken accessToken, AccessTokenManager manager) {
        this.accessToken = accessToken;
        this.manager = manager;
    }
}
