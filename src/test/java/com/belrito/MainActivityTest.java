/*
 * Starts the app under Robolectric against the backend from backend.Backend.start(), then checks
 * the launcher activity and the category screen. Each test first waits in started() for the
 * showcases loaded at the app's start, because the category fragment reads their countdowns.
 * category() then opens MainActivity with a category id and returns the fragment placed in the
 * container. That fragment's timer and quick sort view depend on whether a showcase sets a
 * countdown for that category.
 */
package com.belrito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.belrito.base.R;
import com.belrito.base.activity.MainActivity;
import com.belrito.theme7.fragment.Theme7CategoryFragment;

import io.swagger.client.ApiClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as it starts: its start loads the shop's showcases from the backend stand-in, then the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once before the tests, so the loads begun at the app's start have a backend to
        // reach.
        backend.Backend.start();
    }

    @AfterClass
    public static void forgetBackend() {
        // Clears the property named by ApiClient.BASE_URL_PROPERTY, so later test classes in the
        // same JVM do not read the value left here.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    // Lets the main looper run until the showcases that the app's start loads have arrived.
    private static void started() {
        // Five-second deadline: the loop fails with "timed out" instead of hanging if
        // countdownTimers is never set.
        long end = System.currentTimeMillis() + 5000;
        while (BelritoApplication.instance.countdownTimers == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs what is queued on the paused main looper, where results posted back from other
            // threads are handled; yield gives those threads a turn.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private static Theme7CategoryFragment category(String categoryId) {
        Intent intent = new Intent(BelritoApplication.instance, MainActivity.class)
                .putExtra("from", "CATEGORY").putExtra("categoryId", categoryId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (Theme7CategoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void launcherStartsUnderTheAppsApplication() {
        started();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(RuntimeEnvironment.getApplication(), BelritoApplication.instance);
        assertNotNull(activity.findViewById(R.id.container));
    }

    @Test
    public void aCategoryShowsTheCountdownTheShowcasesSetForIt() {
        started();
        Theme7CategoryFragment shoes = category("gid://shop/Collection/1");
        TextView timer = shoes.rootLayout.findViewById(R.id.countdownTimer);
        // Four-digit days, then hours, minutes and seconds, as in "0012d 03:04:05".
        assertTrue(timer.getText().toString().matches("\\d{4}d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(Color.parseColor("#C62828"), timer.getCurrentTextColor());
        // With a countdown, the quick sort view is left out of the layout; collection 2 has no
        // countdown and keeps it directly under rootLayout.
        assertNull(shoes.quickSortView.getParent());

        Theme7CategoryFragment bags = category("gid://shop/Collection/2");
        assertNull(bags.rootLayout.findViewById(R.id.countdownTimer));
        assertSame(bags.rootLayout, bags.quickSortView.getParent());
    }
}
