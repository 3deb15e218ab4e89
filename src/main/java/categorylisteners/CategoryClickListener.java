package categorylisteners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belrito.base.activity.MainActivity;
import com.belrito.base.util.CommonUtils;
import com.belrito.theme7.fragment.Theme7CategoryFragment;

import event.SortMenuEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The product list's taps, by kind: 0 and 3 the sort panel (closes it), 1 the empty state's button
 * (back to all products), 2 search (opens the search screen, within the list's category), 4 sort (opens
 * or closes the sort menu).
 */
public class CategoryClickListener implements View.OnClickListener {
    private final Theme7CategoryFragment fragment;
    private final int kind;

    public CategoryClickListener(Theme7CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 0:
            case 3:
                fragment.hideSortBar();
                break;
            case 1:
                context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case 2: {
                // A category's list searches within it: the search screen shows the category as its filter.
                Intent search = new Intent(context, CommonUtils.findActivityClass("searchFilter", false));
                if (!TextUtils.isEmpty(fragment.categoryId)) {
                    search.putExtra("categoryId", fragment.categoryId).putExtra("menuName", fragment.menuName);
                }
                context.startActivity(search);
                break;
            }
            case 4:
                EventBus.getDefault().post(new SortMenuEvent("CATEGORY", new JSONObject()));
                break;
            default:
                break;
        }
    }
}
