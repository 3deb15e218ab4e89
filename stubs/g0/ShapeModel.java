// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// one shape item of a layer: its type ("gr" group, "sh" path, "fl" fill, "st" stroke, ...), name,
// hidden flag, the group's items, and its other keys as read.
package g0;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShapeModel {
    private static final List<String> TYPES = Arrays.asList("gr", "sh", "el", "rc", "sr", "fl", "gf", "st", "gs",
            "tr", "tm", "mm", "rp", "rd");

    public final String type;
    public final String name;
    public final boolean hidden;
    public final List<ShapeModel> items = new ArrayList<>();
    public final Map<String, Object> properties = new LinkedHashMap<>();

    private ShapeModel(String type, String name, boolean hidden) {
        this.type = type;
        this.name = name;
        this.hidden = hidden;
    }

    static ShapeModel from(Map<?, ?> json) {
        Object type = json.get("ty");
        if (!TYPES.contains(type)) {
            Log.w("LOTTIE", "Unknown shape type " + type);
            return null;
        }
        ShapeModel shape = new ShapeModel((String) type, (String) json.get("nm"), Boolean.TRUE.equals(json.get("hd")));
        for (Map.Entry<?, ?> entry : json.entrySet()) {
            if ("it".equals(entry.getKey()) && entry.getValue() instanceof List) {
                for (Object item : (List<?>) entry.getValue()) {
                    ShapeModel child = item instanceof Map ? from((Map<?, ?>) item) : null;
                    if (child != null) {
                        shape.items.add(child);
                    }
                }
            } else if (!"ty".equals(entry.getKey()) && !"nm".equals(entry.getKey()) && !"hd".equals(entry.getKey())) {
                shape.properties.put((String) entry.getKey(), entry.getValue());
            }
        }
        return shape;
    }
}
