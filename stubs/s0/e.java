// Stand-in for the social SDK's view observer of app events (renamed outside code): one per
// activity, attached to the activity's view tree while c is set; on each layout it takes the
// number of views the activity shows.
package s0;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class e implements ViewTreeObserver.OnGlobalLayoutListener {
    // The observers by activity hash code.
    public static final HashMap<Object, Object> d = new HashMap<>();

    public final Reference<Activity> a;
    public final AtomicBoolean c = new AtomicBoolean(false);
    public int viewCount;

    public e(Activity activity) {
        this.a = new WeakReference<>(activity);
    }

    @Override
    public void onGlobalLayout() {
        a();
    }

    // Takes the activity's view tree as it is now.
    public void a() {
        View root = o0.d.b(a.get());
        viewCount = root == null ? 0 : count(root);
    }

    private static int count(View view) {
        int total = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                total += count(group.getChildAt(i));
            }
        }
        return total;
    }
}
