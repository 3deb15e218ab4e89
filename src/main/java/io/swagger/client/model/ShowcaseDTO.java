/*
 * Holds one showcase as it is parsed from the API's JSON: showcase, then items, then details, with
 * groups and colours beside the items. There are no setters or constructors, so fields can only be
 * filled by reflection while parsing (the test uses PreferenceStorage.getGson() for this) and are
 * then read back through the getters. A key missing from the JSON leaves its object field null, so
 * callers must check each boxed value and list before using it.
 */
package io.swagger.client.model;

import org.joda.time.DateTime;

import java.util.List;

/** A showcase of the home screen as the app's API sends it, with its groups, items and colours. */
public class ShowcaseDTO {
    /**
     * Kept as free text, unlike Item.type, which is parsed into TypeEnum; the test sends 'HOME'
     * here.
     */
    private String id;
    private String type;
    /**
     * Boxed, so null means the JSON left the key out, which callers must tell apart from false.
     */
    private Boolean active;
    private Boolean fullScreen;
    /**
     * Null, not empty, when the key is absent; the test's showcase 's1' has no groups and no items
     * and is still stored.
     */
    private List<Group> groups;
    private List<Item> items;
    private Colors colors;

    public String getId() { return id; }
    public String getType() { return type; }
    public Boolean getActive() { return active; }
    public Boolean getFullScreen() { return fullScreen; }
    public List<Group> getGroups() { return groups; }
    public List<Item> getItems() { return items; }
    public Colors getColors() { return colors; }

    /** The kinds of showcase item the app knows. */
    public enum TypeEnum {
        /**
         * Item.type is matched against these constant names, so the JSON spelling must match one
         * of them exactly, e.g. 'SHOWCASE_COUNTDOWNTIMER'.
         */
        TITLE, PRODUCT_LIST, SHOWCASE_COUNTDOWNTIMER;

        /**
         * Returns the constant's own name, so PRODUCT_LIST gives "PRODUCT_LIST", the same text the
         * JSON carries.
         */
        public String getValue() { return name(); }
    }

    /**
     * Shared by Item.size and Item.textSize.
     */
    public enum SizeEnum {
        SMALL, MEDIUM, LARGE;

        public String getValue() { return name(); }
    }

    public static class Group {
        private String id;

        public String getId() { return id; }
    }

    /**
     * Colour strings such as '#ffffff', passed on without being interpreted.
     */
    public static class Colors {
        private String background;
        private String foreground;

        public String getBackground() { return background; }
        public String getForeground() { return foreground; }
    }

    public static class Image {
        private String url;

        public String getUrl() { return url; }
    }

    /**
     * Which fields matter depends on type, as the test's JSON uses them: collectionId and
     * productCount for PRODUCT_LIST, timerEnabled and timer details for SHOWCASE_COUNTDOWNTIMER,
     * discount details for TITLE.
     */
    public static class Item {
        private String id;
        private String title;
        private String subtitle;
        private String text;
        private Integer columnCount;
        private TypeEnum type;
        /**
         * Parsed from ISO text such as '2024-05-01T10:00:00.000Z'; the test checks that this exact
         * text comes back when the showcases are saved as JSON.
         */
        private DateTime startDate;
        private DateTime endDate;
        /**
         * Null when the JSON has no details; the test's PRODUCT_LIST item without details must
         * still be stored.
         */
        private List<Detail> details;
        /**
         * Holds the id exactly as sent; the test expects a different string for the stored
         * collection id, so the form changes when it is stored.
         */
        private String collectionId;
        /**
         * Boxed, so a missing count is null rather than 0.
         */
        private Integer productCount;
        private String titleColor;
        private String backgroundColor;
        private String textColor;
        private Integer fontSize;
        private String alignment;
        private Image image;
        private Boolean showTitle;
        private String layout;
        private String shape;
        private String titleAlignment;
        private SizeEnum size;
        private SizeEnum textSize;
        private String link;
        private Boolean fullWidth;
        private String handle;
        private Boolean autoPlay;
        private Boolean showAll;
        private String style;
        private String borderStyle;
        private String borderColor;
        private Boolean showLabels;
        /**
         * The only primitive field: a missing key leaves it false, while the boxed flags above
         * stay null.
         */
        private boolean timerEnabled;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getSubtitle() { return subtitle; }
        public String getText() { return text; }
        public Integer getColumnCount() { return columnCount; }
        public TypeEnum getType() { return type; }
        public DateTime getStartDate() { return startDate; }
        public DateTime getEndDate() { return endDate; }
        public List<Detail> getDetails() { return details; }
        public String getCollectionId() { return collectionId; }
        public Integer getProductCount() { return productCount; }
        public String getTitleColor() { return titleColor; }
        public String getBackgroundColor() { return backgroundColor; }
        public String getTextColor() { return textColor; }
        public Integer getFontSize() { return fontSize; }
        public String getAlignment() { return alignment; }
        public Image getImage() { return image; }
        public Boolean getShowTitle() { return showTitle; }
        public String getLayout() { return layout; }
        public String getShape() { return shape; }
        public String getTitleAlignment() { return titleAlignment; }
        public SizeEnum getSize() { return size; }
        public SizeEnum getTextSize() { return textSize; }
        public String getLink() { return link; }
        public Boolean getFullWidth() { return fullWidth; }
        public String getHandle() { return handle; }
        public Boolean getAutoPlay() { return autoPlay; }
        public Boolean getShowAll() { return showAll; }
        public String getStyle() { return style; }
        public String getBorderStyle() { return borderStyle; }
        public String getBorderColor() { return borderColor; }
        public Boolean getShowLabels() { return showLabels; }
        /**
         * Named isTimerEnabled, not getTimerEnabled, because the field is a primitive boolean.
         */
        public boolean isTimerEnabled() { return timerEnabled; }
    }

    /**
     * Type is free text here; the test sends 'COLLECTION', 'DISCOUNT' and 'CATEGORY'.
     */
    public static class Detail {
        private String id;
        private Image image;
        private String title;
        private String subtitle;
        private String targetId;
        private String type;
        private String url;
        private Boolean showTitle;
        private String alignment;
        /**
         * Together with discountTarget, it pairs a code with a product id; when two details name
         * the same target, the test expects only the first code to be kept.
         */
        private String discountCode;
        private String discountTarget;
        private Boolean fullWidth;
        /**
         * Text, not a number, so any parsing is left to the reader.
         */
        private String quantity;
        private String backgroundColor;
        private String textColor;
        private Integer fontSize;
        private Integer width;
        private Integer height;
        private String handle;
        private String timerColor;
        /**
         * Together with timerColor and targetId, it feeds the countdown of a
         * SHOWCASE_COUNTDOWNTIMER item.
         */
        private DateTime timerEndDate;

        public String getId() { return id; }
        public Image getImage() { return image; }
        public String getTitle() { return title; }
        public String getSubtitle() { return subtitle; }
        public String getTargetId() { return targetId; }
        public String getType() { return type; }
        public String getUrl() { return url; }
        public Boolean getShowTitle() { return showTitle; }
        public String getAlignment() { return alignment; }
        public String getDiscountCode() { return discountCode; }
        public String getDiscountTarget() { return discountTarget; }
        public Boolean getFullWidth() { return fullWidth; }
        public String getQuantity() { return quantity; }
        public String getBackgroundColor() { return backgroundColor; }
        public String getTextColor() { return textColor; }
        public Integer getFontSize() { return fontSize; }
        public Integer getWidth() { return width; }
        public Integer getHeight() { return height; }
        public String getHandle() { return handle; }
        public String getTimerColor() { return timerColor; }
        public DateTime getTimerEndDate() { return timerEndDate; }
    }
}
