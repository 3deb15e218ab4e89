package events;

import event.SortMenuEvent;

import org.json.JSONObject;

/** The search screen's sort tap: opens the sort menu of its results ("CATEGORY" or "SEARCH" options). */
public class SearchEvent extends SortMenuEvent {
    public SearchEvent(String type) {
        super(type, new JSONObject());
    }
}
