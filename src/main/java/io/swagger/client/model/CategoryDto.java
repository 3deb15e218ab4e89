package io.swagger.client.model;

/** A category as the app's API sends it: its id and its translation in the shop's language. */
public class CategoryDto {
    private String categoryId;
    private String translation;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
