// Stand-in for the app-events SDK's codeless match flags: the bit of PathElement.matchBitmask that
// turns each property test on.
package codeless;

public enum MatchFlag {
    ID(1), TEXT(2), TAG(4), DESCRIPTION(8), HINT(16);

    public final int value;

    MatchFlag(int value) {
        this.value = value;
    }
}
