package analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's analytics facade. No analytics service can be reached here: the current screen name is
 * kept in screenName and each event in events (name and value); nothing is sent outside.
 */
public final class AnalyticsManager {
    private static final AnalyticsManager instance = new AnalyticsManager();

    public static final List<String[]> events = new ArrayList<>();

    public String screenName;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void trackCategory(String categoryId) {
        log("category", categoryId);
    }

    public static void trackScreenView(String screen, Object properties) {
        log("screen_view", screen);
    }

    public static void logCategoryView(String categoryId) {
        log("view_item_list", categoryId);
    }

    private static synchronized void log(String name, String value) {
        events.add(new String[]{name, value});
    }
}
