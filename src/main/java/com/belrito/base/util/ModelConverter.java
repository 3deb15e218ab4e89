package com.belrito.base.util;

import com.belrito.base.model.ProductImage;

import java.util.List;

import io.realm.RealmList;
import io.swagger.client.model.ShowcaseDTO;

/** Turns what screens and the app's API hand over into the models the store keeps. */
public final class ModelConverter {
    private ModelConverter() {
    }

    public static <E> RealmList<E> toRealmList(List<E> items) {
        return new RealmList<>(items);
    }

    /** An image of the API as a stored image, known by its URL. */
    public static ProductImage convert(ShowcaseDTO.Image image) {
        ProductImage converted = new ProductImage();
        converted.setId(image.getUrl());
        converted.setSrc(image.getUrl());
        return converted;
    }
}
