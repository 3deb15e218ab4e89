package com.belrito.base.model.translate;

/**
 * One text sent for translation: the position of its model in the list, which field it is
 * ("keyName" the title, "keyDesc" the description), the kind of model, and the text.
 */
public class TranslateItem {
    private int index;
    private String key;
    private String type;
    private String text;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
