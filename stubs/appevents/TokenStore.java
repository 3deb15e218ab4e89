// Stand-in for the social SDK's access-token holder: the token of the signed-in user. No sign-in
// service is rebuilt here, so no one is ever signed in and there is no current token.
package appevents;

import com.facebook.AccessToken;

public final class TokenStore {
    private TokenStore() {
    }

    public static AccessToken currentAccessToken() {
        return null;
    }
}
