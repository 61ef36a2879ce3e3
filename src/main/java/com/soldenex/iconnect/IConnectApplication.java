/*
 * Sets up process-wide libraries once, at application start: Injector, ThreeTenABP's time-zone
 * data, and a Calligraphy default font.
 */
package com.soldenex.iconnect;

import android.app.Application;

import com.indosat.digioffice.iconnect.R;

import com.soldenex.iconnect.di2.Injector;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class IConnectApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.initialize(this);

        com.jakewharton.threetenabp.AndroidThreeTen.init(this);

        // Views with no fontPath attribute get fonts/brand-main.ttf, and R.attr.fontPath is the
        // attribute Calligraphy reads for per-view overrides.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/brand-main.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
    }
}
