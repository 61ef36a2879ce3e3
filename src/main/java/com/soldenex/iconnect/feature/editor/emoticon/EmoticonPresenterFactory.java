/*
 * Dagger factory for EmoticonPresenter. Each get call builds a new presenter with its
 * package-private constructor and runs the members injector on it before returning it.
 */
package com.soldenex.iconnect.feature.editor.emoticon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EmoticonPresenterFactory implements Factory {

    private final MembersInjector<EmoticonPresenter> presenterProvider;

    public EmoticonPresenterFactory(MembersInjector<EmoticonPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<EmoticonPresenter> create(MembersInjector<EmoticonPresenter> presenterProvider) {
        return new EmoticonPresenterFactory(presenterProvider);
    }

    public EmoticonPresenter createPresenter() {
        // The presenter is created first and then injected, so every call yields a separate, fully
        // injected instance.
        return MembersInjectors.injectMembers(presenterProvider, new EmoticonPresenter());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
