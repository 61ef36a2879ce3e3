/*
 * Picks a greeting and matching icon from the device's local hour, held in a lazily created
 * singleton. The hour is read only once, when getInstance first builds the instance, so later
 * calls return the same values even after the hour changes.
 */
package com.soldenex.iconnect.util;

import com.indosat.digioffice.iconnect.R;

public class Greeting {
    private static Greeting instance= null;
    private String greeting = "";
    private int iconRes = R.drawable.morning;

    private Greeting() {
        // current hour of the day
        int hour = org.threeten.bp.LocalTime.now().getHour();
        // Hours 0–11 give morning, 12–16 afternoon and 17–23 evening; 16:59, for example, is hour
        // 16 and gives afternoon.
        if (hour >= 0 && hour < 12) {
            greeting = "Good Morning!";
            iconRes = R.drawable.morning;
        } else if (hour >= 12 && hour < 17) {
            greeting = "Good Afternoon!";
            iconRes = R.drawable.afternoon;
        } else if (hour >= 17 && hour < 24) {
            greeting = "Good Evening!";
            iconRes = R.drawable.evening;
        }

    }


    public static Greeting getInstance() {
        if (instance == null) instance = new Greeting();
        return instance;
    }

    public String getGreeting() {
        return greeting;
    }

    public int getIconRes() {
        return iconRes;
    }
}
