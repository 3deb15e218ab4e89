/*
 * Builds the URI for a named dialog and keeps it in the public uri field. The action string picks
 * the form: a known DialogAction raw value gets an unversioned path, and any other action gets the
 * dialog authority and an API-versioned path.
 */
package app.dialog

import android.net.Uri
import android.os.Bundle
import java.util.ArrayList
import sdk.SdkConfig
import util.DialogAction
import util.ServerEndpoints
import util.Utils

class DialogUri {
    @JvmField
    var uri: Uri? = null

    /**
     * A null bundle is replaced by an empty one, so Utils.buildUri always gets a parameter bundle
     * from this constructor.
     */
    constructor(action: String, parameters: Bundle?) {
        var dialogActionParameters = parameters
        if (dialogActionParameters == null) {
            dialogActionParameters = Bundle()
        }
        // Every DialogAction raw value is collected into a list, so the action is matched by
        // exact, case-sensitive string equality.
        val actions = DialogAction.values()
        val rawValues = ArrayList<String>(actions.size)
        for (dialogAction in actions) {
            rawValues.add(dialogAction.rawValue)
        }
        // Known DialogAction raw values use the fb.gg authority and no version
        // ("/dialog/<action>"); any other action follows the API version
        // ("<version>/dialog/<action>").
        if (rawValues.contains(action)) {
            uri = Utils.buildUri(
                java.lang.String.format("%s", *arrayOf<Any>("fb.gg")),
                "/dialog/$action",
                dialogActionParameters
            )
        } else {
            this.uri = Utils.buildUri(
                ServerEndpoints.dialogAuthority(),
                SdkConfig.apiVersion() + "/dialog/" + action,
                dialogActionParameters
            )
        }
    }

    /**
     * Leaves uri null until a caller assigns it.
     */
    constructor()
}
