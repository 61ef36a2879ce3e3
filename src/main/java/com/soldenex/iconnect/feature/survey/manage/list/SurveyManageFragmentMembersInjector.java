/*
 * Holds a presenter provider and an AppResources provider, and on each injectMembers call hands
 * them to BaseDialogFragmentMembersInjector's static helpers, which set the fragment's presenter
 * and AppResources. create is the entry point used by the injection component. The constructor's
 * null checks are asserts, so they run only when assertions are enabled.
 */
package com.soldenex.iconnect.feature.survey.manage.list;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a SurveyManageFragment's presenter and AppResources through the base dialog fragment's
 * injection helpers.
 */
public final class SurveyManageFragmentMembersInjector implements MembersInjector<SurveyManageFragment> {
    private final Provider<SurveyManagePresenter>
            presenterProvider;

    private final Provider<AppResources> appResourcesProvider;

    public SurveyManageFragmentMembersInjector(
            Provider<SurveyManagePresenter>
                    presenterProvider,
            Provider<AppResources> appResourcesProvider) {

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
    }

    public static MembersInjector<SurveyManageFragment> create(
            Provider<SurveyManagePresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider) {
        return new SurveyManageFragmentMembersInjector(presenterProvider, appResourcesProvider);
    }

    @Override
    public void injectMembers(SurveyManageFragment instance) {
        // A null instance fails here, before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helpers receive the providers themselves, so when values are fetched from them is up
        // to those helpers.
        BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
        BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
    }
}
