// Stand-in for the social SDK's access token (com.facebook.android:facebook-core names its fields
// otherwise): the token string, its application and user, permission sets, source and dates.
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    /** The expiry of a token that never expires. */
    public static final Date l = new Date(Long.MAX_VALUE);

    /** Expiry. */
    public final Date a;
    /** Granted, declined and expired permissions. */
    public final Set<String> b, c, d;
    /** The token string. */
    public final String e;
    public final AccessTokenSource f_2;
    /** Last refresh. */
    public final Date g;
    /** Application id and user id. */
    public final String h, i;
    /** Data-access expiry. */
    public final Date j;
    /** Graph domain. */
    public final String k;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declinedPermissions, Collection<String> expiredPermissions,
            AccessTokenSource source, Date expires, Date lastRefresh, Date dataAccessExpiration,
            String graphDomain) {
        e = token;
        h = applicationId;
        i = userId;
        b = copy(permissions);
        c = copy(declinedPermissions);
        d = copy(expiredPermissions);
        f_2 = source != null ? source : AccessTokenSource.FACEBOOK_APPLICATION_WEB;
        a = expires != null ? expires : l;
        g = lastRefresh != null ? lastRefresh : new Date();
        j = dataAccessExpiration != null ? dataAccessExpiration : l;
        k = graphDomain != null ? graphDomain : "facebook";
    }

    private static Set<String> copy(Collection<String> values) {
        return Collections.unmodifiableSet(values != null ? new HashSet<>(values) : new HashSet<>());
    }
}
