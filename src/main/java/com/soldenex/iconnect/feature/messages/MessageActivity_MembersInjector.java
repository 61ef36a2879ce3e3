/*
 * Fills the injected fields of a MessageActivity from four providers. The constructor and create
 * only store them. injectMembers throws NullPointerException for a null activity, then hands each
 * provider, unresolved, to a static helper on BaseActivityMembersInjector in a fixed order.
 */
package com.soldenex.iconnect.feature.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SessionManager> settingsProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MessageActivity_MembersInjector(
      Provider<MessagePresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> settingsProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> settingsProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MessageActivity_MembersInjector(
        presenterProvider, appResourcesProvider, settingsProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The pairing is MessagePresenter to injectViewModel, AppResources to injectSession,
    // SessionManager to injectPreferences and ApiService to injectNetworkHelper.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, settingsProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
