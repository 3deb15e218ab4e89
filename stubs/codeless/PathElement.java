// Stand-in for the app-events SDK's codeless path component: the class name (or ".." / "."), the
// position among visible siblings (-1 for any) and the view properties that matchBitmask (MatchFlag
// values) says must match.
package codeless;

public class PathElement {
    public final String className;
    public final int index;
    public final int id;
    public final String text;
    public final String tag;
    public final String description;
    public final String hint;
    public final int matchBitmask;

    public PathElement(String className, int index, int id, String text, String tag, String description,
                       String hint, int matchBitmask) {
        this.className = className;
        this.index = index;
        this.id = id;
        this.text = text;
        this.tag = tag;
        this.description = description;
        this.hint = hint;
        this.matchBitmask = matchBitmask;
    }
}
