// Stand-in for the storefront response object FilterValue: its fields by name, read
// from the response JSON (id, label, count, input).
package app.enummap;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class FilterValue {
    private final Map<String, Object> fields = new HashMap<>();

    public FilterValue(JSONObject json) {
        fields.put("id", json.optString("id", null));
        fields.put("label", json.optString("label", null));
        fields.put("count", json.optInt("count"));
        fields.put("input", json.optString("input", null));
    }

    // The field's value by name.
    public Object j(String field) {
        return fields.get(field);
    }

    // The value's input: the JSON text that selects it in a product query.
    public String r() {
        return (String) fields.get("input");
    }
}
