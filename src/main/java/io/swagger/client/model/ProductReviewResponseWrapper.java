package io.swagger.client.model;

import java.util.List;

// A page of a product's reviews: a() how many the product has in all, b() the reviews of this page.
public class ProductReviewResponseWrapper {
    private final long totalCount;
    private final List<ProductReview> reviews;

    public ProductReviewResponseWrapper(long totalCount, List<ProductReview> reviews) {
        this.totalCount = totalCount;
        this.reviews = reviews;
    }

    public long a() {
        return totalCount;
    }

    public List<ProductReview> b() {
        return reviews;
    }
}
