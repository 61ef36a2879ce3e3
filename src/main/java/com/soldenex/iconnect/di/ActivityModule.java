package com.soldenex.iconnect.di;

/**
 * A dependency injector module for scoping of dependencies by an activity.
 */
public class ActivityModule {

    /**
     * Held for the module's lifetime; both provider methods read from this activity.
     */
    private final android.support.v7.app.AppCompatActivity activity;

    public ActivityModule(android.support.v7.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    android.support.v4.app.FragmentManager getFragmentManager(){
        return activity.getSupportFragmentManager();
    }

    /**
     * Each call creates a new com.tbruyelle.rxpermissions2.RxPermissions from the held activity, and nothing is cached.
     */
    com.tbruyelle.rxpermissions2.RxPermissions getClient(){
        return new com.tbruyelle.rxpermissions2.RxPermissions(activity);
    }
}
