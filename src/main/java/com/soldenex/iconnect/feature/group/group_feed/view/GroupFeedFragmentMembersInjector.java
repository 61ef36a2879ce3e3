/*
 * Dagger members injector that fills GroupFeedFragment's base-class fields from two providers.
 * create wraps the providers, and each injectMembers call takes one value from each provider and
 * hands it to the fragment.
 */
package com.soldenex.iconnect.feature.group.group_feed.view;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets GroupFeedFragment's view model and data manager through BaseDialogFragmentMembersInjector,
 * taking them from presenterProvider and appResourcesProvider.
 */
public final class GroupFeedFragmentMembersInjector implements MembersInjector<GroupFeedFragment> {
    private final Provider<GroupFeedPresenter> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;

    public GroupFeedFragmentMembersInjector(
            Provider<GroupFeedPresenter> presenterProvider,
            Provider<AppResources> appResourcesProvider) {
        // Asserts run only when assertions are enabled; otherwise a null provider is stored and
        // fails later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
    }

    public static MembersInjector<GroupFeedFragment> create(Provider<GroupFeedPresenter> presenterProvider,
                                                 Provider<AppResources> appResourcesProvider) {
        return new GroupFeedFragmentMembersInjector(
                presenterProvider,
                appResourcesProvider);
    }

    @Override
    public void injectMembers(GroupFeedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Both setters belong to BaseDialogFragmentMembersInjector because the fields are declared
        // on the base class; this injector sets nothing else.
        BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
        BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
    }
}
