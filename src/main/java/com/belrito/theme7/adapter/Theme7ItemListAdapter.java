/*
 * Binds the Product entries of items into item_product_theme7 rows, and when a row is tapped it
 * writes a StoredProduct before posting OpenProductEvent. setSearchKeyword changes what
 * highlighted marks in bold. setItems swaps the list without notifying, so the rows change only
 * after a notify call.
 */
package com.belrito.theme7.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.model.Product;
import com.belrito.base.model.StoredProduct;
import com.belrito.base.util.AppUtils;

import imageloading.ImageLoadHelper;
import io.realm.Realm;
import productevent.OpenProductEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The theme's product rows: image, title (the search keyword in bold) and price. A tap keeps the
 * product as the one opened (StoredProduct) and posts OpenProductEvent.
 */
public class Theme7ItemListAdapter extends RecyclerView.Adapter<Theme7ItemListAdapter.Holder> {
    private final Context context;
    private ArrayList<Object> items;
    private String searchKeyword;

    public Theme7ItemListAdapter(Context context, ArrayList<Object> items, String source) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.items = items != null ? items : new ArrayList<>();
    }

    public ArrayList<Object> getItems() {
        return items;
    }

    public void setItems(ArrayList<Object> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    // Shows the keyword in bold in the titles; refresh redraws the rows shown.
    public void setSearchKeyword(String keyword, boolean refresh) {
        searchKeyword = keyword;
        if (refresh) {
            // Rebinding every row is what reruns highlighted with the new keyword.
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_product_theme7, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each entry must be a Product, or this cast throws.
        Product product = (Product) items.get(position);
        holder.title.setText(highlighted(product.getTitle()));
        holder.price.setText(price(product));
        if (product.getImageUrl() != null) {
            ImageLoadHelper.instance.with(context).load(product.getImageUrl()).into(holder.image);
        } else {
            // Loading a resource also clears the view's tag, so a URL load still pending for this
            // recycled row's earlier product is dropped when it finishes.
            ImageLoadHelper.instance.with(context).load(R.drawable.no_product_place_holder).into(holder.image);
        }
        // The listener is set on every bind, so a recycled row opens its current product.
        holder.itemView.setOnClickListener(v -> open(product));
    }

    private CharSequence highlighted(String title) {
        // A null title stays null, and a null or empty keyword leaves the title plain.
        if (title == null || searchKeyword == null || searchKeyword.isEmpty()) {
            return title;
        }
        SpannableString text = new SpannableString(title);
        // Both sides are lower-cased in Locale.ROOT to match without regard to case, and only the
        // first match turns bold; for example, "Red Shoe" with "shoe" bolds characters 4 to 8.
        int at = title.toLowerCase(Locale.ROOT).indexOf(searchKeyword.toLowerCase(Locale.ROOT));
        if (at >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), at, at + searchKeyword.length(), 0);
        }
        return text;
    }

    // Without its own currency a product's price is shown in the app's.
    static String price(Product product) {
        String currency = product.getCurrencyCode();
        return AppUtils.formatPrice(product.getPrice(), currency != null ? currency : BelritoApplication.instance.getCurrency().code);
    }

    private void open(Product product) {
        Realm realm = Realm.getDefaultInstance();
        // The StoredProduct is inserted or replaced and committed in one transaction before the
        // event is posted, so the record is in the store when the event goes out.
        realm.beginTransaction();
        StoredProduct opened = new StoredProduct();
        opened.setProductId(product.getId());
        realm.copyToRealmOrUpdate(opened);
        realm.commitTransaction();
        EventBus.getDefault().post(new OpenProductEvent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three child views once per inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView price;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.productIv);
            title = view.findViewById(R.id.productTitleTv);
            price = view.findViewById(R.id.productPriceTv);
        }
    }
}
