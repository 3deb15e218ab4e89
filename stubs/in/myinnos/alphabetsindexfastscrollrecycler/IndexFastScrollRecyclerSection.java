// Stand-in for the alphabet fast-scroll index section (renamed field j: the list view the index is
// drawn over and redrawn with).
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.view.View;

public class IndexFastScrollRecyclerSection {
    public final View j;

    public IndexFastScrollRecyclerSection(View listView) {
        j = listView;
    }
}
