package tasks;

import android.widget.Toast;

import com.belrito.base.R;
import com.belrito.base.activity.BaseProductDetailActivity;
import com.belrito.base.model.Product;
import com.belrito.base.service.ResultForwarder;

// A fetched product handed to the detail screen on its main thread, by kind: 4 shows it there, or tells
// the user that it could not be loaded.
public final class ProductRunnable implements ResultForwarder, Runnable {
    public final BaseProductDetailActivity activity;
    public final int kind;
    private Object[] result;
    private boolean success;

    public ProductRunnable(BaseProductDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        this.result = result;
        this.success = success;
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                if (success) {
                    activity.showProduct((Product) result[0]);
                } else {
                    Toast.makeText(activity, R.string.detail_load_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
        }
    }
}
