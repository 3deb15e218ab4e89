package com.belrito.base.util;

/** Text helpers. */
public class StringUtils {
    /**
     * An id in the form used for comparing: a global id such as "gid://shop/Collection/12" and the
     * plain "12" both give "12". Null stays null.
     */
    public static String normalize(String id) {
        if (id == null) {
            return null;
        }
        String trimmed = id.trim();
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }
}
