/*
 * Fills an EventListFragment's injected members through BaseDialogFragmentMembersInjector: the
 * presenter through injectViewModel and AppResources through injectDataManager, each from its own
 * Provider. The constructor and create only store the providers; injectMembers does the work each
 * time it is called.
 */
package com.soldenex.iconnect.feature.events.list;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector
    implements MembersInjector<EventListFragment> {
  private final Provider<com.soldenex.iconnect.feature.events.list.EventListPresenter> presenterProvider;
  private final Provider<AppResources> appResourcesProvider;

  public EventListFragment_MembersInjector(
      Provider<com.soldenex.iconnect.feature.events.list.EventListPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so whether the fragment gets a new or a shared
    // presenter depends on each provider.
    BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
  }

  public static MembersInjector<EventListFragment> create(
      Provider<com.soldenex.iconnect.feature.events.list.EventListPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider) {
    return new EventListFragment_MembersInjector(presenterProvider, appResourcesProvider);
  }
}
