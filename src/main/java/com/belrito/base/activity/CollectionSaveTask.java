package com.belrito.base.activity;

import com.belrito.base.model.Product;
import com.belrito.base.service.ServiceCallback;

import java.util.List;

import collection.CollectionScreen;
import io.realm.RealmList;
import listener.ResultCallback;
import utils.CatalogUtils;

/**
 * Stores a collection screen's picked products once they are ready (translated where translation
 * is on), gathers them in saved and hands that list to the callback (kind 2: a selection's save).
 */
public class CollectionSaveTask implements ServiceCallback {
    private final RealmList<Object> saved;
    private final ResultCallback<Object> callback;

    // The screen and the kind tell where the task comes from; the save needs neither.
    @SuppressWarnings("unchecked")
    public CollectionSaveTask(CollectionScreen screen, RealmList<?> saved, ResultCallback<?> callback, int kind) {
        this.saved = (RealmList<Object>) saved;
        this.callback = (ResultCallback<Object>) callback;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        if (!success) {
            callback.onResult(null, "the selection could not be saved");
            return;
        }
        for (Object product : (List<?>) result[0]) {
            CatalogUtils.saveProduct((Product) product);
            saved.add(product);
        }
        callback.onResult(saved, null);
    }
}
