/*
 * Sets a survey list presenter's api field directly from one provider. The provider is asked on
 * each injectMembers call, so whether presenters share a service depends on it.
 */
package com.soldenex.iconnect.feature.survey.list;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyListPresenter_MembersInjector implements MembersInjector<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> {

    private final Provider<com.soldenex.iconnect.api.ApiService> apiProvider;

    public SurveyListPresenter_MembersInjector(Provider<com.soldenex.iconnect.api.ApiService> apiProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> create(Provider<com.soldenex.iconnect.api.ApiService> apiProvider) {
        return new com.soldenex.iconnect.feature.survey.list.SurveyListPresenter_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(com.soldenex.iconnect.feature.survey.list.SurveyListPresenter instance) {
        // A null presenter throws before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The direct write needs the presenter's api field to stay non-private and in this
        // package.
        instance.api = apiProvider.get();
    }

}
