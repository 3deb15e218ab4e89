// Stand-in for the social SDK's configuration holder (renamed outside code): the Graph API version
// that dialog URLs carry.
package sdk;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    private static String apiVersion = "v16.0";

    private SdkConfig() {
    }

    public static String apiVersion() {
        return apiVersion;
    }
}
