package io.swagger.client.model;

// One review of a product: who wrote it, the stars (1 to 5) and the text.
public class ProductReview {
    private final String author;
    private final int rating;
    private final String text;

    public ProductReview(String author, int rating, String text) {
        this.author = author;
        this.rating = rating;
        this.text = text;
    }

    public String getAuthor() {
        return author;
    }

    public int getRating() {
        return rating;
    }

    public String getText() {
        return text;
    }
}
