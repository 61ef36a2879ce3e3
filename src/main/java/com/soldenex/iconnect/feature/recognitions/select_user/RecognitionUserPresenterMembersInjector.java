/*
 * Injects the presenter's single dependency. Each injectMembers call takes an ApiService from the
 * provider and writes it straight into the package-private apiService field, so this injector must
 * share the presenter's package. A null presenter throws NullPointerException, and the
 * constructor's assert checks the provider only when assertions are enabled.
 */
package com.soldenex.iconnect.feature.recognitions.select_user;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecognitionUserPresenterMembersInjector implements MembersInjector<RecognitionUserPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public RecognitionUserPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<RecognitionUserPresenter> create(
            Provider<ApiService> apiServiceProvider) {
        return new RecognitionUserPresenterMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(RecognitionUserPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
    }
}
