// Stand-in for the social SDK's access-token source: where a token came from.
package com.facebook;

public enum AccessTokenSource {
    NONE,
    FACEBOOK_APPLICATION_WEB,
    WEB_VIEW,
    CHROME_CUSTOM_TAB
}
