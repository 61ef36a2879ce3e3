/*
 * Fills a survey list fragment from two providers by passing each one, with the instance, to a
 * shared helper for the base dialog fragment type. The constructor and create store the providers
 * without calling them. injectMembers requires a non-null instance and makes both helper calls in
 * a fixed order.
 */
package com.soldenex.iconnect.feature.survey.list;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;

public final class SurveyListFragment_MembersInjector implements MembersInjector<com.soldenex.iconnect.feature.survey.list.SurveyListFragment> {

    /**
     * Both providers are final and set once; each feeds exactly one helper call.
     */
    private final Provider<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> viewModelProvider;
    private final Provider<com.soldenex.iconnect.util.AppResources> dataManagerProvider;

    public SurveyListFragment_MembersInjector(Provider<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> viewModelProvider, Provider<com.soldenex.iconnect.util.AppResources> dataManagerProvider) {
        // These asserts are active only with assertions enabled. Otherwise a null provider is
        // stored as given.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<com.soldenex.iconnect.feature.survey.list.SurveyListFragment> create(Provider<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> viewModelProvider, Provider<com.soldenex.iconnect.util.AppResources> dataManagerProvider) {
        // Same result as the public constructor, reached through a static method.
        return new com.soldenex.iconnect.feature.survey.list.SurveyListFragment_MembersInjector(viewModelProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(com.soldenex.iconnect.feature.survey.list.SurveyListFragment instance) {
        // A null fragment throws before either helper runs, so no field is set partway.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper gets the instance and one provider. The field it sets, and when the provider
        // is asked, are decided by the helper.
        BaseDialogFragmentMembersInjector.injectViewModel(instance, viewModelProvider);
        BaseDialogFragmentMembersInjector.injectDataManager(instance, dataManagerProvider);
    }

}
