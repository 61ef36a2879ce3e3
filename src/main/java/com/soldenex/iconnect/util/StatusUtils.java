/*
 * Static helpers that turn settings strings into display values such as text sizes, typefaces,
 * status labels and status icons, plus a few small list and string utilities. Size and font names
 * may arrive wrapped in double quotes, so stripQuotes runs first.
 */
package com.soldenex.iconnect.util;

import android.content.Context;
import android.graphics.Typeface;

import com.indosat.digioffice.iconnect.R;

import java.util.ArrayList;

public class StatusUtils {
    /**
     * Converts the chosen dimension from pixels to sp by dividing by scaledDensity. Any name other
     * than Small, Medium or Large falls back to medium.
     */
    public static float getTextSize(Context context, String size) {
        size = stripQuotes(size);
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        if (size.equalsIgnoreCase("Small")) {
            return context.getResources().getDimensionPixelSize(R.dimen.small_text_size) / scaledDensity;
        } else if (size.equalsIgnoreCase("Medium")) {
            return context.getResources().getDimensionPixelSize(R.dimen.medium_text_size) / scaledDensity;
        } else if (size.equalsIgnoreCase("Large")) {
            return context.getResources().getDimensionPixelSize(R.dimen.large_text_size) / scaledDensity;
        } else {
            return context.getResources().getDimensionPixelSize(R.dimen.medium_text_size) / scaledDensity;
        }
    }

    /**
     * Returns the first index whose entry matches itemString ignoring case, or -1 when nothing
     * matches, including for an empty list.
     */
    static int indexOfIgnoreCase(ArrayList<String> al, String itemString) {
        int count = al.size();
        for (int i = 0; i < count; i++) {
            if (al.get(i).equalsIgnoreCase(itemString)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index wraps modulo 3, so index 4 reads entry 1.
     */
    public static String getItemByIndex(int index) {
        index = index % 3;
        return AppConstants.colorHexValues[index];
    }

    public static boolean isNullOrEmpty(String token) {
        return token == null || token.isEmpty();
    }

    /**
     * Default and Sans serif map to the system sans-serif face. Any other name is lowercased,
     * stripped of whitespace and loaded from assets; Open Sans, for example, becomes
     * fonts/opensans.ttf.
     */
    public static Typeface getTypeface(Context context, String font) {
        Typeface custom_font;
        font = stripQuotes(font);
        if (font.equalsIgnoreCase("Default") || font.equalsIgnoreCase("Sans serif")) {
            custom_font = Typeface.SANS_SERIF;
        } else {
            font = font.toLowerCase().replaceAll("\\s", "");
            custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf");

        }
        return custom_font;
    }

    /**
     * Any value other than the codes 1, 2 or 3, including 0 and label text, yields Available.
     */
    public static String getStatusLabel(String status) {
        String label;
        if (status.equalsIgnoreCase("1")) {
            label = "Busy";
        } else if (status.equalsIgnoreCase("2")) {
            label = "Away";
        } else if (status.equalsIgnoreCase("3")) {
            label = "Offline";
        } else {
            label = "Available";
        }
        return label;
    }

    /**
     * Accepts both codes and labels, so 2 and Away give the same icon; an unknown value gets the
     * available icon.
     */
    public static int getStatusIconRes(String status) {
        int iconRes;
        if (status.equalsIgnoreCase("1") || status.equalsIgnoreCase("Busy")) {
            iconRes = R.drawable.ic_user_busy;
        } else if (status.equalsIgnoreCase("2") || status.equalsIgnoreCase("Away")) {
            iconRes = R.drawable.ic_user_away;
        } else if (status.equalsIgnoreCase("3") || status.equalsIgnoreCase("Offline")) {
            iconRes = R.drawable.user_status_offline;
        } else {
            iconRes = R.drawable.ic_user_available;
        }
        return iconRes;
    }

    /**
     * Removes at most one leading and one trailing double quote, so Large written inside quotes
     * becomes Large.
     */
    private static String stripQuotes(String font) {
        if (font.startsWith("\"")) {
            font = font.substring(1, font.length());
        }
        if (font.endsWith("\"")) {
            font = font.substring(0, font.length() - 1);
        }
        return font;
    }

}
