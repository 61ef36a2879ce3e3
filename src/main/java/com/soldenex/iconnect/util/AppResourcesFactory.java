/*
 * Supplies AppResources to the injector. Each get asks contextProvider for a Context and wraps
 * whatever Context the provider returns at that moment.
 */
package com.soldenex.iconnect.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new AppResources on every get(). Nothing is cached here.
 */
public final class AppResourcesFactory implements Factory<AppResources> {
    private final Provider<Context> contextProvider;

    public AppResourcesFactory(Provider<Context> contextProvider) {
        // This check runs only with assertions enabled. Otherwise a null provider is stored and
        // fails at the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppResources get() {
        return new AppResources(contextProvider.get());
    }

    public static Factory<AppResources> create(Provider<Context> contextProvider) {
        return new AppResourcesFactory(contextProvider);
    }
}
