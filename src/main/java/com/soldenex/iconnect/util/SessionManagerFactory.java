/*
 * Dagger factory that builds a SessionManager from an injected Context provider. Each call to get
 * fetches a Context and returns a new SessionManager, so nothing is cached here. The null check in
 * the constructor runs only when Java assertions are enabled.
 */
package com.soldenex.iconnect.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory<SessionManager> {
    private final Provider<Context> contextProvider;

    public SessionManagerFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionManager get() {
        return createSessionManager();
    }

    public static Factory<SessionManager> create(Provider<Context> contextProvider) {
        return new SessionManagerFactory(contextProvider);
    }

    public SessionManager createSessionManager() {
        return new SessionManager(contextProvider.get());
    }

}
