/*
 * Republishes eleven string resource ids from the imported R class under their own names, so
 * callers look up these texts through one holder class.
 */
package baseres;

import com.belrito.base.R;

/** The app's shared strings. */
public final class BaseString {
    /**
     * Each constant holds the resource id, not the text; pass it to a Context method such as
     * getString to get the string for the current locale.
     */
    public static final int empty_page_title_favorites = R.string.empty_page_title_favorites;
    public static final int empty_page_message_favorites = R.string.empty_page_message_favorites;
    public static final int empty_page_buton_title_start_browsing = R.string.empty_page_buton_title_start_browsing;
    public static final int empty_page_title_recently_viewed = R.string.empty_page_title_recently_viewed;
    public static final int empty_page_message_recently_viewed = R.string.empty_page_message_recently_viewed;
    public static final int empty_page_title_search_no_result = R.string.empty_page_title_search_no_result;
    public static final int empty_page_message_search = R.string.empty_page_message_search;
    public static final int empty_page_message_no_items_in = R.string.empty_page_message_no_items_in;
    public static final int search_no_result_text_suggestion = R.string.search_no_result_text_suggestion;
    public static final int search_filter_search_button = R.string.search_filter_search_button;
    public static final int empty_page_message_filter = R.string.empty_page_message_filter;

    /**
     * Private, so the class is never instantiated and only serves its constants.
     */
    private BaseString() {
    }
}
