// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// the reader of an animatable property's keyframes.
package h2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.airbnb.lottie.f;

public final class b {
    private b() {
    }

    /**
     * Reads a property ({"k": value} or the value itself) into keyframes. A list of objects with
     * "t" is animated: each keyframe runs from its "t" to the next one's, from "s" to "e" (or to the
     * next "s"; "h": 1 holds "s"), easing "o"/"i" kept as read. Anything else is one static
     * keyframe from frame 0 on. Values go through parser with the scale.
     */
    public static List<r.a_2> G(JsonReader reader, f composition, float scale, p.a_2 parser) throws IOException {
        Object raw = p.a_2.readValue(reader);
        Object value = raw instanceof Map && ((Map<?, ?>) raw).containsKey("k") ? ((Map<?, ?>) raw).get("k") : raw;
        List<r.a_2> keyframes = new ArrayList<>();
        if (!(value instanceof List) || ((List<?>) value).isEmpty() || !(((List<?>) value).get(0) instanceof Map)
                || !((Map<?, ?>) ((List<?>) value).get(0)).containsKey("t")) {
            Object converted = parser.convert(value, scale);
            keyframes.add(new r.a_2(composition, converted, converted, null, 0f, Float.MAX_VALUE));
            return keyframes;
        }
        List<?> frames = (List<?>) value;
        for (int n = 0; n < frames.size(); n++) {
            Map<?, ?> frame = (Map<?, ?>) frames.get(n);
            Map<?, ?> next = n + 1 < frames.size() ? (Map<?, ?>) frames.get(n + 1) : null;
            Object start = frame.get("s") != null ? parser.convert(frame.get("s"), scale) : null;
            Object end;
            if (frame.get("h") instanceof Number && ((Number) frame.get("h")).intValue() == 1) {
                end = start;
            } else if (frame.get("e") != null) {
                end = parser.convert(frame.get("e"), scale);
            } else {
                end = next != null && next.get("s") != null ? parser.convert(next.get("s"), scale) : start;
            }
            Map<String, Object> easing = null;
            if (frame.containsKey("o") && frame.containsKey("i")) {
                easing = new LinkedHashMap<>();
                easing.put("o", frame.get("o"));
                easing.put("i", frame.get("i"));
            }
            Float endFrame = next != null && next.get("t") instanceof Number ? ((Number) next.get("t")).floatValue() : null;
            keyframes.add(new r.a_2(composition, start, end, easing, ((Number) frame.get("t")).floatValue(), endFrame));
        }
        return keyframes;
    }
}
