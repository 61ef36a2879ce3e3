/*
 * Part of the Dagger wiring for the group picker. A fragment passed to injectMembers gets its
 * presenter and resources through BaseDialogFragmentMembersInjector helpers, which receive the
 * providers themselves rather than values.
 */
package com.soldenex.iconnect.feature.recipient.group;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RecipientGroupFragment. It sets the fragment's view model and its
 * AppResources from the given providers.
 */
public final class RecipientGroupFragmentInjector implements MembersInjector<RecipientGroupFragment> {

    private final Provider<GroupPresenter> repositoryProvider;
    private final Provider<AppResources> appResourcesProvider;

    public RecipientGroupFragmentInjector(Provider<GroupPresenter> repositoryProvider, Provider<AppResources> appResourcesProvider) {
        // Null providers are rejected here only when Java assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
    }

    public static MembersInjector<RecipientGroupFragment> create(Provider<GroupPresenter> repositoryProvider, Provider<AppResources> appResourcesProvider) {
        return new RecipientGroupFragmentInjector(repositoryProvider, appResourcesProvider);
    }


    @Override
    public void injectMembers(RecipientGroupFragment instance) {
        // Fails on a null fragment before either helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // repositoryProvider supplies GroupPresenter instances and goes to injectViewModel; the
        // viewModel.loadGroups call in the fragment's onStart depends on this having run first.
        BaseDialogFragmentMembersInjector.injectViewModel(instance, repositoryProvider);
        BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
    }
}
