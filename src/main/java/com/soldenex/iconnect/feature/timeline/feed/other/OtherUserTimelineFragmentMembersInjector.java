/*
 * Fills an OtherUserTimelineFragment's presenter and app resources by handing the two providers to
 * BaseDialogFragmentMembersInjector. The constructor keeps the providers for later use. create
 * only wraps the constructor.
 */
package com.soldenex.iconnect.feature.timeline.feed.other;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtherUserTimelineFragmentMembersInjector implements MembersInjector<OtherUserTimelineFragment> {
    private final Provider<OtherUserTimelinePresenter> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;

    public OtherUserTimelineFragmentMembersInjector(Provider<OtherUserTimelinePresenter> presenterProvider, Provider<AppResources> appResourcesProvider) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
        // kept and fails later.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
    }

    public static MembersInjector<OtherUserTimelineFragment> create(Provider<OtherUserTimelinePresenter> presenterProvider, Provider<AppResources> appResourcesProvider) {
        return new OtherUserTimelineFragmentMembersInjector(presenterProvider, appResourcesProvider);
    }

    @Override
    public void injectMembers(OtherUserTimelineFragment instance) {
        // A null fragment is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
        BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
    }
}
