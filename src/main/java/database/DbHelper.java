package database;

import com.belrito.base.model.Product;
import com.belrito.base.model.SearchTagModel;
import com.belrito.base.model.SortOption;
import com.belrito.base.model.ThemeSettings;

import io.realm.Realm;

import org.json.JSONObject;

import java.util.List;

import utils.CatalogUtils;

/** The list screens' reads from the store, under the names the list screens call (CatalogUtils does the work). */
public final class DbHelper {
    private DbHelper() {
    }

    // The stored theme settings, or the defaults when none are stored.
    public static ThemeSettings getThemeSettings(Realm realm) {
        ThemeSettings settings = realm.where(ThemeSettings.class).findFirst();
        return settings != null ? settings : new ThemeSettings();
    }

    public static SearchTagModel findCategoryById(Realm realm, String categoryId) {
        return CatalogUtils.findCategoryByCategoryId(realm, categoryId);
    }

    public static List<Product> getFavoriteProducts(Realm realm) {
        return CatalogUtils.getFavouriteProducts(realm);
    }

    @SuppressWarnings("unchecked")
    public static List<SortOption> parseSortOptions(JSONObject json) {
        return (List<SortOption>) CatalogUtils.parseSortOptions(json);
    }
}
