// Stand-in for the app-events SDK's matched view: the view and its path key ("k.0.2").
package matching;

import android.view.View;

public class MatchedView {
    public final View view;
    public final String mapKey;

    public MatchedView(View view, String mapKey) {
        this.view = view;
        this.mapKey = mapKey;
    }
}
