package com.soldenex.iconnect.feature.group.group_feed.view;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets GroupFeedFragment's view model and data manager through BaseDialogFragmentMembersInjector,
 * taking them from presenterProvider and preferenceProvider.
 */
public final class GroupFeedFragmentMembersInjector implements MembersInjector<GroupFeedFragment> {
    private final Provider<GroupFeedPresenter> presenterProvider;
    private final Provider<AppResources> preferenceProvider;

    public GroupFeedFragmentMembersInjector(
            Provider<GroupFeedPresenter> presenterProvider,
            Provider<AppResources> preferenceProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider is stored and
        // used as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<GroupFeedFragment> create(Provider<GroupFeedPresenter> presenterProvider,
                                                 Provider<AppResources> preferenceProvider) {
        return new GroupFeedFragmentMembersInjector(
                presenterProvider,
                preferenceProvider);
    }

    @Override
    public void injectMembers(GroupFeedFragment instance) {
        // A null fragment is rejected with an explicit NullPointerException before either
        // injection call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
        BaseDialogFragmentMembersInjector.injectDataManager(instance, preferenceProvider);
    }
}
