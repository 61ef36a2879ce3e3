/*
 * Sets the eventRepository field of an RSVPNewEventPresenter from an ApiService provider; the
 * factory applies it right after constructing the presenter.
 */
package com.soldenex.iconnect.feature.events.rsvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;

public final class RSVPNewEventPresenter_MembersInjector implements MembersInjector<RSVPNewEventPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public RSVPNewEventPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<RSVPNewEventPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new RSVPNewEventPresenter_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(RSVPNewEventPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every injection, so whether presenters share one ApiService
        // depends on how that provider is bound.
        instance.eventRepository = apiServiceProvider.get();
    }
}
