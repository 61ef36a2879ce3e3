/*
 * Fills the four base-activity members of OtherUserTimelineActivity, each from its own Provider.
 * The constructor and create only store the providers. injectMembers then passes each provider to
 * a BaseActivityMembersInjector helper, one call per member. The provider names do not match their
 * types: sessionProvider supplies AppResources, preferencesProvider supplies SessionManager and
 * repositoryProvider supplies ApiService.
 */
package com.soldenex.iconnect.feature.timeline.other_user;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OtherUserTimelineActivityInjector implements MembersInjector <OtherUserTimelineActivity> {
  private final Provider <OtherUserTimelinePresenter> presenterProvider;

  private final Provider <AppResources> sessionProvider;

  private final Provider <SessionManager> preferencesProvider;

  private final Provider <ApiService> repositoryProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is stored and
   * is only used later, at injection.
   */
  public OtherUserTimelineActivityInjector(Provider <OtherUserTimelinePresenter> presenterProvider, Provider <AppResources> sessionProvider, Provider <SessionManager> preferencesProvider, Provider <ApiService> repositoryProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor.
   */
  public static MembersInjector <OtherUserTimelineActivity> create(Provider <OtherUserTimelinePresenter> presenterProvider, Provider <AppResources> sessionProvider, Provider <SessionManager> preferencesProvider, Provider <ApiService> repositoryProvider) {  
    return new OtherUserTimelineActivityInjector(presenterProvider, sessionProvider, preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(OtherUserTimelineActivity instance) {  
    // Rejects a null target before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper gets the Provider itself rather than a value taken from it.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, sessionProvider);
    BaseActivityMembersInjector.injectPreferences(instance, preferencesProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, repositoryProvider);
  }
}
