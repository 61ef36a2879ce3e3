/*
 * Makes a new RecognitionUserPresenter on each get call and runs the given members injector on it,
 * so its injected fields are filled before it is returned. The class implements the raw Factory
 * type, so get returns Object.
 */
package com.soldenex.iconnect.feature.recognitions.select_user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecognitionUserPresenterFactory implements Factory {
    private final MembersInjector<RecognitionUserPresenter> presenterProvider;

    public RecognitionUserPresenterFactory(MembersInjector<RecognitionUserPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<RecognitionUserPresenter> create(
            MembersInjector<RecognitionUserPresenter> presenterProvider) {
        return new RecognitionUserPresenterFactory(presenterProvider);
    }

    public RecognitionUserPresenter createPresenter() {
        return MembersInjectors.injectMembers(presenterProvider, new RecognitionUserPresenter());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
