/*
 * Sets an IndosatLifePresenter's API service from a provider. create wraps the provider in a new
 * injector. injectMembers rejects a null presenter, then assigns dataManager from one get() on
 * each call.
 */
package com.soldenex.iconnect.feature.indosat_life;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndosatLifePresenter_MembersInjector implements MembersInjector<IndosatLifePresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public IndosatLifePresenter_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<IndosatLifePresenter> create(
            Provider<ApiService> apiServiceProvider) {
        return new IndosatLifePresenter_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(IndosatLifePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One provider lookup per injection, so the presenter holds whatever instance the provider
        // gives at that moment.
        instance.dataManager = apiServiceProvider.get();
    }
}
