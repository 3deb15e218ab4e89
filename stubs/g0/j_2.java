// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// the reader of a layer's shape items.
package g0;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;

import com.airbnb.lottie.f;

public final class j_2 {
    private j_2() {
    }

    /** The next shape item, or null when it is not an object or its "ty" is not a known one. */
    public static Object q(JsonReader reader, f composition) throws IOException {
        Object json = p.a_2.readValue(reader);
        return json instanceof Map ? ShapeModel.from((Map<?, ?>) json) : null;
    }
}
