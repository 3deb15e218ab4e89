// Stand-in for the crash reporter's app description in a session payload.
package com.bugsnag.android;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the app facts for a session payload; toJson leaves out any null field, because org.json's
 * put removes the key when given null.
 */
public final class App {
    public final String binaryArch, id, releaseStage, version, codeBundleId, buildUuid, type;
    public final Integer versionCode;

    public App(String binaryArch, String id, String releaseStage, String version, String codeBundleId,
            String buildUuid, String type, Integer versionCode) {
        this.binaryArch = binaryArch;
        this.id = id;
        this.releaseStage = releaseStage;
        this.version = version;
        this.codeBundleId = codeBundleId;
        this.buildUuid = buildUuid;
        this.type = type;
        this.versionCode = versionCode;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("binaryArch", binaryArch).put("id", id).put("releaseStage", releaseStage)
                .put("version", version).put("codeBundleId", codeBundleId).put("buildUUID", buildUuid)
                .put("type", type).put("versionCode", versionCode);
    }
}
