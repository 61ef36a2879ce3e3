/*
 * Dagger members injector for FeelingFragment. It stores the presenter and AppResources providers
 * and, for each fragment, passes them to the base-class injector, which sets the matching fields
 * in BaseDialogFragment.
 */
package com.soldenex.iconnect.feature.editor.feeling;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeelingFragmentInjector implements MembersInjector<FeelingFragment> {

    private final Provider<FeelingPresenter> viewModelProvider;
    private final Provider<AppResources> appResourcesProvider;

    public FeelingFragmentInjector(Provider<FeelingPresenter> viewModelProvider, Provider<AppResources> appResourcesProvider) {
        // The asserts check only when assertions are enabled, so a null provider can still be
        // stored.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
    }

    public static MembersInjector<FeelingFragment> create(Provider<FeelingPresenter> viewModelProvider, Provider<AppResources> appResourcesProvider) {
        return new FeelingFragmentInjector(viewModelProvider, appResourcesProvider);
    }

    @Override
    public void injectMembers(FeelingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The view model is injected first, then the AppResources provider through
            // injectDataManager.
            BaseDialogFragmentMembersInjector.injectViewModel(instance, viewModelProvider);
            BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
        }
    }

}
