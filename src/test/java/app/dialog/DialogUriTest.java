/*
 * Checks the URI that DialogUri builds. An action taken from DialogAction goes to a fixed
 * authority under /dialog/<action>. Any other action goes to ServerEndpoints.dialogAuthority()
 * under the API version path. Bundle entries become query parameters.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.SdkConfig;
import util.DialogAction;
import util.ServerEndpoints;

@RunWith(RobolectricTestRunner.class)
public class DialogUriTest {
    @Test
    public void knownActionOpensOnTheGamingAuthorityAndOtherActionsOnTheVersionedPath() {
        Bundle parameters = new Bundle();
        parameters.putString("app_id", "42");
        // An int is put in the bundle so the test shows that non-string values reach the query as
        // text, with 3 becoming "3".
        parameters.putInt("count", 3);
        String action = DialogAction.values()[0].rawValue;
        Uri gaming = new DialogUri(action, parameters).uri;
        assertEquals("fb.gg", gaming.getAuthority());
        assertEquals("/dialog/" + action, gaming.getPath());
        assertEquals("42", gaming.getQueryParameter("app_id"));
        assertEquals("3", gaming.getQueryParameter("count"));

        // Null parameters give a URI with no query parameters at all.
        Uri feed = new DialogUri("feed", null).uri;
        assertEquals(ServerEndpoints.dialogAuthority(), feed.getAuthority());
        assertEquals("/" + SdkConfig.apiVersion() + "/dialog/feed", feed.getPath());
        assertEquals(0, feed.getQueryParameterNames().size());
    }
}
