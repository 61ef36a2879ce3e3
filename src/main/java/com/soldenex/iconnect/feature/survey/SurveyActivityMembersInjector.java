/*
 * Fills a survey host screen from four providers by passing each one, with the instance, to a
 * shared helper for the base activity type. The constructor and create store the providers without
 * calling them. injectMembers requires a non-null instance and always makes the same four helper
 * calls in the same order.
 */
package com.soldenex.iconnect.feature.survey;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;

public final class SurveyActivityMembersInjector implements MembersInjector<com.soldenex.iconnect.feature.survey.SurveyActivity> {

    /**
     * Each field is final, assigned once in the constructor and read only in injectMembers.
     */
    private final Provider<com.soldenex.iconnect.feature.survey.SurveyPresenter> viewModelProvider;
    private final Provider<com.soldenex.iconnect.util.AppResources> appResourcesProvider;
    private final Provider<com.soldenex.iconnect.util.SessionManager> sessionManagerProvider;
    private final Provider<com.soldenex.iconnect.api.ApiService> apiServiceProvider;

    public SurveyActivityMembersInjector(Provider<com.soldenex.iconnect.feature.survey.SurveyPresenter> viewModelProvider, Provider<com.soldenex.iconnect.util.AppResources> appResourcesProvider, Provider<com.soldenex.iconnect.util.SessionManager> sessionManagerProvider, Provider<com.soldenex.iconnect.api.ApiService> apiServiceProvider) {
        // These asserts are active only when the JVM runs with assertions enabled. Without that
        // flag a null provider is stored unchecked.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<com.soldenex.iconnect.feature.survey.SurveyActivity> create(Provider<com.soldenex.iconnect.feature.survey.SurveyPresenter> viewModelProvider, Provider<com.soldenex.iconnect.util.AppResources> appResourcesProvider, Provider<com.soldenex.iconnect.util.SessionManager> sessionManagerProvider, Provider<com.soldenex.iconnect.api.ApiService> apiServiceProvider) {
        // Same result as the public constructor, reached through a static method.
        return new com.soldenex.iconnect.feature.survey.SurveyActivityMembersInjector(viewModelProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(com.soldenex.iconnect.feature.survey.SurveyActivity instance) {
        // Fails fast on a null instance, before any helper runs, so no field is set partway.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper receives the instance and one provider. Which field it fills, and when the
        // provider is asked, is up to the helper.
        BaseActivityMembersInjector.injectViewModel(instance, viewModelProvider);
        BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
        BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
        BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    }

}
