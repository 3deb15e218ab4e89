package io.swagger.client.model;

/** A product page's rich text (HTML) as the app's API sends it. */
public class PdpRichTextResponseDto {
    private String richText;

    public String getRichText() { return richText; }
}
