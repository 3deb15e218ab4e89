// Stand-in for the storefront response object Filter: its fields by name, read from
// the response JSON (id, label, type, values).
package app.enummap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Filter {
    private final Map<String, Object> fields = new HashMap<>();

    public Filter(JSONObject json) {
        fields.put("id", json.optString("id", null));
        fields.put("label", json.optString("label", null));
        String type = json.optString("type", null);
        fields.put("type", type == null ? null : FilterType.valueOf(type));
        JSONArray values = json.optJSONArray("values");
        if (values != null) {
            List<FilterValue> list = new ArrayList<>();
            for (int i = 0; i < values.length(); i++) {
                list.add(new FilterValue(values.optJSONObject(i)));
            }
            fields.put("values", list);
        }
    }

    // The field's value by name.
    public Object j(String field) {
        return fields.get(field);
    }

    // The filter's id, such as "filter.p.vendor".
    public String r() {
        return (String) fields.get("id");
    }
}
