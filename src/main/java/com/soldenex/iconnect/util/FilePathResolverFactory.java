/*
 * Supplies FilePathResolver to the injector. Each get asks contextProvider for a Context at that
 * moment, so the resolver queries content Uris through that Context.
 */
package com.soldenex.iconnect.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new FilePathResolver on every get(). Nothing is cached here.
 */
public final class FilePathResolverFactory implements Factory<FilePathResolver> {
    private final Provider<Context> contextProvider;

    public FilePathResolverFactory(Provider<Context> contextProvider) {
        // This check runs only with assertions enabled. Otherwise a null provider is kept and
        // throws at the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FilePathResolver get() {
        return new FilePathResolver(contextProvider.get());
    }

    public static Factory<FilePathResolver> create(Provider<Context> contextProvider) {
        return new FilePathResolverFactory(contextProvider);
    }
}
