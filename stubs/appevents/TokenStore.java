// Stand-in for the social SDK's access-token holder: the token of the signed-in user, the one the
// access-token manager (sdk.AccessTokenManager) holds; null while no one is signed in.
package appevents;

import com.facebook.AccessToken;

public final class TokenStore {
    private TokenStore() {
    }

    public static AccessToken currentAccessToken() {
        return sdk.AccessTokenManager.tokenStore.A().getCurrentToken();
    }
}
