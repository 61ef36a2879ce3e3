package com.soldenex.iconnect.feature.indosat_life;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes dataManager directly, which works because that field is package-private in the same
 * package.
 */
public final class IndosatLifePresenter_MembersInjector implements MembersInjector<IndosatLifePresenter> {
    private final Provider<ApiService> dataManagerProvider;

    public IndosatLifePresenter_MembersInjector(
            Provider<ApiService> dataManagerProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<IndosatLifePresenter> create(
            Provider<ApiService> dataManagerProvider) {
        return new IndosatLifePresenter_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(IndosatLifePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Reads the provider on every injection. Whether each presenter shares one ApiService
        // depends on that provider.
        instance.dataManager = dataManagerProvider.get();
    }
}
