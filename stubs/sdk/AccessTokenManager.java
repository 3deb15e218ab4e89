// Stand-in for the social SDK's access-token manager (renamed outside code): the current access
// token and whether a refresh is running. tokenStore.A() gives the one manager, made on first use. No
// token cache outlives the process here, so setCurrentToken's saveToCache has nothing more to do.
package sdk;

import com.facebook.AccessToken;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AccessTokenManager {
    public static final Companion tokenStore = new Companion();

    public final AtomicBoolean refreshing = new AtomicBoolean(false);
    private AccessToken currentToken;

    private AccessTokenManager() {
    }

    public synchronized AccessToken getCurrentToken() {
        return currentToken;
    }

    public synchronized void setCurrentToken(AccessToken token, boolean saveToCache) {
        currentToken = token;
    }

    public static final class Companion {
        private AccessTokenManager instance;

        /** The one manager, made on first use. */
        public synchronized AccessTokenManager A() {
            if (instance == null) {
                instance = new AccessTokenManager();
            }
            return instance;
        }
    }
}
