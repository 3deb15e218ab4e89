// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// the value readers, one instance per kind of value, and the reader of plain JSON values.
package p;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
    private static final int DOCUMENT = 0;
    private static final int SHAPE = 1;
    private static final int COLOR_KIND = 2;
    private static final int FLOAT_KIND = 3;
    private static final int INTEGER_KIND = 4;
    private static final int NUMBERS_KIND = 5;

    /** A text document: the JSON object as read (text "t", font "f", size "s", ...). */
    public static final a_2 c = new a_2(DOCUMENT);
    /** A shape path: p.ShapeData, its points multiplied by the scale. */
    public static final a_2 i = new a_2(SHAPE);
    /** A color: an ARGB int from [r, g, b, a] given as 0..1 or 0..255. */
    public static final a_2 COLOR = new a_2(COLOR_KIND);
    /** A float, multiplied by the scale. */
    public static final a_2 FLOAT = new a_2(FLOAT_KIND);
    /** An int, rounded. */
    public static final a_2 INTEGER = new a_2(INTEGER_KIND);
    /** A number (Float) or a list of numbers (float[]), multiplied by the scale; anything else as read. */
    public static final a_2 NUMBERS = new a_2(NUMBERS_KIND);

    private final int kind;

    private a_2(int kind) {
        this.kind = kind;
    }

    /** The value of this kind for a plain JSON value (see readValue). */
    public Object convert(Object raw, float scale) {
        Object value = raw;
        if (kind != NUMBERS_KIND && kind != COLOR_KIND && value instanceof List && !((List<?>) value).isEmpty()) {
            value = ((List<?>) value).get(0);
        }
        switch (kind) {
            case SHAPE:
                return value instanceof Map ? shape((Map<?, ?>) value, scale) : null;
            case COLOR_KIND:
                return color((List<?>) value);
            case FLOAT_KIND:
                return ((Number) value).floatValue() * scale;
            case INTEGER_KIND:
                return Math.round(((Number) value).floatValue());
            case NUMBERS_KIND:
                if (value instanceof Number) {
                    return ((Number) value).floatValue() * scale;
                }
                if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof Number) {
                    List<?> numbers = (List<?>) value;
                    float[] result = new float[numbers.size()];
                    for (int n = 0; n < result.length; n++) {
                        result[n] = ((Number) numbers.get(n)).floatValue() * scale;
                    }
                    return result;
                }
                return value;
            default:
                return value;
        }
    }

    private static ShapeData shape(Map<?, ?> json, float scale) {
        ShapeData shape = new ShapeData(Boolean.TRUE.equals(json.get("c")));
        points(json.get("v"), scale, shape.vertices);
        points(json.get("i"), scale, shape.inTangents);
        points(json.get("o"), scale, shape.outTangents);
        return shape;
    }

    private static void points(Object json, float scale, List<PointF> into) {
        if (json instanceof List) {
            for (Object point : (List<?>) json) {
                List<?> xy = (List<?>) point;
                into.add(new PointF(((Number) xy.get(0)).floatValue() * scale, ((Number) xy.get(1)).floatValue() * scale));
            }
        }
    }

    private static int color(List<?> json) {
        float[] channels = {0, 0, 0, 1};
        boolean unit = true;
        for (int n = 0; n < json.size() && n < 4; n++) {
            channels[n] = ((Number) json.get(n)).floatValue();
            unit &= channels[n] <= 1;
        }
        int color = 0;
        for (int n : new int[] {3, 0, 1, 2}) {
            color = (color << 8) | (Math.round(unit ? channels[n] * 255 : channels[n]) & 0xFF);
        }
        return color;
    }

    /** The next JSON value as a Map, List, Double, String, Boolean or null. */
    public static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    object.put(name, readValue(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(readValue(reader));
                }
                reader.endArray();
                return array;
            case STRING:
                return reader.nextString();
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                reader.skipValue();
                return null;
        }
    }
}
