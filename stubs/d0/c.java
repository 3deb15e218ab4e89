// Stand-in for a renamed skeleton-screen library's RecyclerView builder: a is the list's real
// adapter, c the layout of one placeholder row; b() shows the placeholder rows in the list in place
// of the adapter and returns the screen (d0.d) that hides them again.
package d0;

import androidx.recyclerview.widget.RecyclerView;

public class c {
    public RecyclerView.Adapter<?> a;
    public int c;
    private final RecyclerView list;

    public c(RecyclerView list) {
        this.list = list;
    }

    public d b() {
        d screen = new d(list, a, c);
        screen.show();
        return screen;
    }
}
