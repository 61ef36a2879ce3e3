/*
 * Sets a SurveyManagePresenter's package-private repository field from an ApiService provider.
 * create wraps the constructor, whose null check is an assert. SurveyManagePresenter_Factory runs
 * this injector on every presenter it builds, so repository is set before the presenter is used.
 */
package com.soldenex.iconnect.feature.survey.manage.list;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyManagePresenter_MembersInjector implements MembersInjector<SurveyManagePresenter> {
    private final Provider<ApiService> apiServiceProvider;

    public SurveyManagePresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SurveyManagePresenter> create(Provider<ApiService> apiServiceProvider) {
        return new SurveyManagePresenter_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(SurveyManagePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every injection, so each presenter gets whatever ApiService
        // the provider returns at that moment.
        instance.repository = apiServiceProvider.get();
    }
}
