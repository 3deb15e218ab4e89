package database;

import com.belrito.base.model.Product;
import com.belrito.base.model.SearchTagModel;
import com.belrito.base.model.SortOption;
import com.belrito.base.model.ThemeSettings;

import io.realm.Realm;
import io.realm.Sort;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The list screens' reads from the store. */
public final class DbHelper {
    private DbHelper() {
    }

    // The stored theme settings, or the defaults when none are stored.
    public static ThemeSettings getThemeSettings(Realm realm) {
        ThemeSettings settings = realm.where(ThemeSettings.class).d();
        return settings != null ? settings : new ThemeSettings();
    }

    public static SearchTagModel findCategoryById(Realm realm, String categoryId) {
        return realm.where(SearchTagModel.class).b("categoryID", categoryId).d();
    }

    // The favourite products in the order they were added.
    public static List<Product> getFavoriteProducts(Realm realm) {
        return realm.where(Product.class).a("isFavourite", Boolean.TRUE).i("favoriteSequnce", Sort.ASCENDING).c();
    }

    // The sort options a search service sends: {"sorting": {"options": [{"field", "direction", "label"}]}};
    // an empty list when it sends none.
    public static List<SortOption> parseSortOptions(JSONObject json) {
        List<SortOption> options = new ArrayList<>();
        JSONObject sorting = json.optJSONObject("sorting");
        JSONArray array = sorting != null ? sorting.optJSONArray("options") : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            SortOption option = new SortOption();
            option.field = entry.optString("field", null);
            option.descending = !"asc".equals(entry.optString("direction", "asc"));
            option.label = entry.optString("label", null);
            options.add(option);
        }
        return options;
    }
}
