// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// the reader of a layer's transform ("ks").
package f7;

import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.airbnb.lottie.f;

public final class l_2 {
    private l_2() {
    }

    /** Each key of the transform object with its keyframes (numbers as Float or float[]). */
    public static l.c B(JsonReader reader, f composition) throws IOException {
        Map<String, List<?>> properties = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            properties.put(name, h2.b.G(reader, composition, 1f, p.a_2.NUMBERS));
        }
        reader.endObject();
        return new l.c(properties);
    }
}
