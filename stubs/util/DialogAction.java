// Stand-in for the social SDK's gaming dialog actions (renamed outside code): actions whose dialogs
// open on the gaming authority.
package util;

public enum DialogAction {
    FRIEND_FINDER("friendfinder"),
    CREATE_TOURNAMENT("create_tournament"),
    JOIN_TOURNAMENT("join_tournament");

    public final String rawValue;

    DialogAction(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
