package com.belrito.base.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.belrito.BelritoApplication;
import com.belrito.base.R;
import com.belrito.base.model.CountdownSetting;
import com.belrito.base.model.FontType;
import com.belrito.base.view.BelritoTextView;

import java.util.List;

/** The app's small helpers for fonts, colours, sizes, countdowns and screens. */
public final class CommonUtils {
    static final String THEME = "theme7";

    private CommonUtils() {
    }

    // The typeface of a font type (FontType's name); a custom font name, when given, is a font family.
    public static Typeface getFont(String fontType, String customFont) {
        if (customFont != null && !customFont.isEmpty()) {
            return Typeface.create(customFont, Typeface.NORMAL);
        }
        return FontType.MEDIUM.toString().equals(fontType)
                ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.DEFAULT;
    }

    public static boolean hasCategoryCountdown(String categoryId) {
        return findCountdownSetting(categoryId, BelritoApplication.instance.getCountdownSettings()) != null;
    }

    // The countdown setting of the category, or null when it has none.
    public static CountdownSetting findCountdownSetting(String categoryId, List<CountdownSetting> settings) {
        if (categoryId == null || settings == null) {
            return null;
        }
        for (CountdownSetting setting : settings) {
            if (categoryId.equals(setting.categoryId)) {
                return setting;
            }
        }
        return null;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getThemeColor() {
        return ContextCompat.getColor(BelritoApplication.instance, R.color.theme_color);
    }

    public static int getButtonTextColor() {
        return ContextCompat.getColor(BelritoApplication.instance, R.color.button_text);
    }

    // Gives the button a rounded background of the colour.
    public static void applyButtonColor(int color, BelritoTextView button) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(dpToPx(4, button.getContext()));
        button.setBackground(background);
    }

    /**
     * The activity class of a screen by its name: the theme's own ("productDetail" gives
     * com.belrito.theme7.activity.Theme7ProductDetailActivity) or the common one
     * ("searchFilter" gives com.belrito.base.activity.CommonSearchFilterActivity).
     */
    public static Class<?> findActivityClass(String screen, boolean themed) {
        String name = Character.toUpperCase(screen.charAt(0)) + screen.substring(1) + "Activity";
        String className = themed
                ? "com.belrito." + THEME + ".activity." + Character.toUpperCase(THEME.charAt(0)) + THEME.substring(1) + name
                : "com.belrito.base.activity.Common" + name;
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no screen " + screen + ": " + className, e);
        }
    }
}
