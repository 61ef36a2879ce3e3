package com.soldenex.iconnect.di;

public class SupportFragmentModule {

    private final android.support.v4.a.i fragment;

    public SupportFragmentModule(android.support.v4.a.i fragment){
        this.fragment = fragment;
    }

    /**
     * Builds a new com.f.a.b_2 from fragment.m() on every call.
     */
    com.f.a.b_2 getClient(){
        return new com.f.a.b_2(this.fragment.m());
    }
}
