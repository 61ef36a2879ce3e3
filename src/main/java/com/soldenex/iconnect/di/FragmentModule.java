/*
 * Wraps one DialogFragment and creates permission clients bound to the activity hosting it;
 * FragmentClientFactory calls getClient() for each request.
 */
package com.soldenex.iconnect.di;

public class FragmentModule {

    private final android.support.v4.app.DialogFragment fragment;

    public FragmentModule(android.support.v4.app.DialogFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Builds a new com.tbruyelle.rxpermissions2.RxPermissions from fragment.getActivity() on every call.
     */
    com.tbruyelle.rxpermissions2.RxPermissions getClient(){
        return new com.tbruyelle.rxpermissions2.RxPermissions(this.fragment.getActivity());
    }
}
