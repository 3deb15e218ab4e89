package com.belrito;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.belrito.base.R;
import com.belrito.base.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsUnderTheAppsApplication() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(RuntimeEnvironment.getApplication(), BelritoApplication.instance);
        assertNotNull(activity.findViewById(R.id.container));
    }
}
