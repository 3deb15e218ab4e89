package searchevent;

/** Posted with the keyword of a search, so the list can suggest searching for it. */
public class SearchKeywordEvent {
    public final String keyword;

    public SearchKeywordEvent(String keyword) {
        this.keyword = keyword;
    }
}
