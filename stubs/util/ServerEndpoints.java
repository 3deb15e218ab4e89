// Stand-in for the social SDK's server-protocol helper (renamed outside code): where web dialogs live.
package util;

public final class ServerEndpoints {
    public static String domain = "facebook.com";

    private ServerEndpoints() {
    }

    public static String dialogAuthority() {
        return "m." + domain;
    }
}
