package filter;

import org.json.JSONObject;

import java.util.Comparator;
import java.util.Locale;


// The app's order for the values of a search filter option (kind 0), as the option's sortType
// names it: "key-ascending"/"key-descending" by value text, "doc_count-ascending"/
// "doc_count-descending" by product count. Any other sortType keeps the order the service sent.
public class FilterValueOrder implements Comparator<FilterValue> {
    private final JSONObject option;
    private final int kind;

    public FilterValueOrder(JSONObject option, int kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public int compare(FilterValue first, FilterValue second) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        String sortType = option.optString("sortType", "");
        int order;
        if (sortType.startsWith("key")) {
            order = text(first).compareTo(text(second));
        } else if (sortType.startsWith("doc_count")) {
            order = Integer.compare(first.count, second.count);
        } else {
            return 0;
        }
        return sortType.endsWith("descending") ? -order : order;
    }

    private static String text(FilterValue value) {
        String text = value.label != null ? value.label : value.value;
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }
}
