package com.belrito.base.service;

import com.belrito.base.model.Showcase;

import java.util.List;

import io.realm.Realm;
import utils.CatalogUtils;

/**
 * Stores the home screen's showcases once they are ready (translated where translation is on): they
 * replace the stored ones. Kind 0: the showcases the API sent; kind 1: it sent none, so none stay.
 */
public class ShowcaseSaveCallback implements ServiceCallback {
    private final int kind;

    // storage: where the showcases' JSON was kept; the stored showcases need nothing more from it.
    public ShowcaseSaveCallback(PreferenceStorage storage, int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        if (!success) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.sharedRealm.table(Showcase.class).clear();
        realm.commitTransaction();
        if (kind == 0) {
            CatalogUtils.saveShowcaseList((List<?>) result[0]);
        }
    }
}
