package com.soldenex.iconnect.feature.group.group_feed.view;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

/**
 * Sets GroupFeedFragment's view model and data manager through BaseDialogFragmentMembersInjector,
 * taking them from presenterProvider and preferenceProvider.
 */
public final class GroupFeedFragmentMembersInjector implements a.a_2<GroupFeedFragment> {
    private final javax.a.a_2<GroupFeedPresenter> presenterProvider;
    private final javax.a.a_2<AppResources> preferenceProvider;

    public GroupFeedFragmentMembersInjector(
            javax.a.a_2<GroupFeedPresenter> presenterProvider,
            javax.a.a_2<AppResources> preferenceProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider is stored and
        // used as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public static a.a_2<GroupFeedFragment> create(javax.a.a_2<GroupFeedPresenter> presenterProvider,
                                                 javax.a.a_2<AppResources> preferenceProvider) {
        return new GroupFeedFragmentMembersInjector(
                presenterProvider,
                preferenceProvider);
    }

    @Override
    public void a(GroupFeedFragment instance) {
        // A null fragment is rejected with an explicit NullPointerException before either
        // injection call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
        BaseDialogFragmentMembersInjector.injectDataManager(instance, preferenceProvider);
    }
}
