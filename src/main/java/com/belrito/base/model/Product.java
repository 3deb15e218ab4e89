/*
 * A Realm model for a product, keyed by id, that stores plain values and lists with no logic of
 * its own. Favourite state is kept in two fields: the isFavourite flag and the nullable
 * favoriteSequnce position. Both setFavourite and setIsFavourite write the same flag, and the
 * sequence is read and written through getFavoriteSequence and setFavoriteSequence.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A product of the shop as the app stores it. Favourites keep their order in favoriteSequnce, the
// field name by which the favourites list is sorted.
public class Product implements RealmModel {
    @PrimaryKey
    private String id;
    private String handle;
    private String title;
    private String vendor;
    private String imageUrl;
    private boolean available;
    /**
     * Price and compareAtPrice are doubles that default to 0, so an unset price reads as 0 rather
     * than as missing.
     */
    private double price;
    private double compareAtPrice;
    private String currencyCode;
    /**
     * Unlike Cart's lines, none of the four lists is created here, so each stays null until its
     * setter gives it one; callers must check for null before iterating.
     */
    private RealmList<Variant> variants;
    private RealmList<String> tags;
    private RealmList<ProductImage> images;
    private RealmList<Media> media;
    /**
     * Setting the flag does not touch favoriteSequnce, so clearing a favourite leaves its old
     * position stored unless the caller also resets it.
     */
    private boolean isFavourite;
    /**
     * This is an Integer rather than an int, so a product with no position reads as null; a sort
     * by this field must handle null values.
     */
    private Integer favoriteSequnce;
    private String videoUrl;
    /**
     * A long that defaults to 0 until a setter writes it.
     */
    private long videoDuration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCompareAtPrice() {
        return compareAtPrice;
    }

    public void setCompareAtPrice(double compareAtPrice) {
        this.compareAtPrice = compareAtPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public RealmList<Variant> getVariants() {
        return variants;
    }

    public void setVariants(RealmList<Variant> variants) {
        this.variants = variants;
    }

    public RealmList<String> getTags() {
        return tags;
    }

    public void setTags(RealmList<String> tags) {
        this.tags = tags;
    }

    public RealmList<ProductImage> getImages() {
        return images;
    }

    public void setImages(RealmList<ProductImage> images) {
        this.images = images;
    }

    public RealmList<Media> getMedia() {
        return media;
    }

    public void setMedia(RealmList<Media> media) {
        this.media = media;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * This only delegates, so either setter can be used and both write the same isFavourite field.
     */
    public void setFavourite(boolean favourite) {
        setIsFavourite(favourite);
    }

    /**
     * The accessor names spell the word in full while the stored field keeps the name
     * favoriteSequnce; queries and sorts must use the field name.
     */
    public Integer getFavoriteSequence() {
        return favoriteSequnce;
    }

    public void setFavoriteSequence(Integer favoriteSequence) {
        this.favoriteSequnce = favoriteSequence;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }
}
