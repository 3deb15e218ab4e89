// Stand-in for the social SDK's holder of the application context (renamed outside code).
package f0;

import android.content.Context;

import com.belrito.BelritoApplication;

public final class m_2 {
    private m_2() {
    }

    // The application context the SDK works in: the app's own.
    public static Context a() {
        return BelritoApplication.instance;
    }
}
