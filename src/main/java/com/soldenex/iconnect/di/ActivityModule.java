package com.soldenex.iconnect.di;

/**
 * A dependency injector module for scoping of dependencies by an activity.
 */
public class ActivityModule {

    /**
     * Held for the module's lifetime; both provider methods read from this activity.
     */
    private final android.support.v7.app.e_2 activity;

    public ActivityModule(android.support.v7.app.e_2 activity) {
        this.activity = activity;
    }

    android.support.v4.a.n getFragmentManager(){
        return activity.f();
    }

    /**
     * Each call creates a new com.f.a.b_2 from the held activity, and nothing is cached.
     */
    com.f.a.b_2 getClient(){
        return new com.f.a.b_2(activity);
    }
}
