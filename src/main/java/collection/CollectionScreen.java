package collection;

import androidx.window.embedding.DispatchAction;

import com.belrito.base.model.Product;

import java.util.ArrayList;
import java.util.List;

import listener.ResultCallback;

/** A collection's screen: the products the user picked from it, which it can save. */
public class CollectionScreen {
    private final Selection selection = new Selection();

    public Selection getSelection() {
        return selection;
    }

    /** Saves the picked products to the store; callback gets them, or null when none is picked. */
    public void saveSelection(ResultCallback<Product> callback) {
        new DispatchAction(9, this, callback).run();
    }

    public static class Selection {
        private final List<Product> items = new ArrayList<>();

        public List<Product> getItems() {
            return items;
        }
    }
}
