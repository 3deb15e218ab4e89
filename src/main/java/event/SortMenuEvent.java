package event;

import org.json.JSONObject;

/**
 * Asks the list to open or close its sort menu. type names the options: "CATEGORY" or "SEARCH" for
 * the app's own, "FILTER" for those in filterJson, as a search service sends them.
 */
public class SortMenuEvent {
    public final String type;
    public final JSONObject filterJson;

    public SortMenuEvent(String type, JSONObject filterJson) {
        this.type = type;
        this.filterJson = filterJson;
    }
}
