/*
 * Fills the injected base-activity fields of the recognition detail screen from four providers.
 * injectMembers hands each provider to a static helper on BaseActivityMembersInjector in a fixed
 * order, view model first, and those helpers decide which field each value lands in.
 */
package com.soldenex.iconnect.feature.recognitions.item;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

public final class RecognitionItemActivityMembersInjector implements MembersInjector<RecognitionItemActivity> {
  private final Provider<RecognitionItemPresenter> presenterProvider;
  private final Provider<AppResources> appResourcesProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ApiService> apiServiceProvider;

  public RecognitionItemActivityMembersInjector(Provider<RecognitionItemPresenter> presenterProvider,
                                        Provider<AppResources> appResourcesProvider,
                                        Provider<SessionManager> sessionManagerProvider,
                                        Provider<ApiService> apiServiceProvider) {
    // Assert checks only run when assertions are enabled. Without them, a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as MembersInjector, with the
   * arguments in the same order.
   */
  public static MembersInjector<RecognitionItemActivity> create(
      Provider<RecognitionItemPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RecognitionItemActivityMembersInjector(
        presenterProvider, appResourcesProvider, sessionManagerProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(RecognitionItemActivity instance) {
    // A null activity throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // appResourcesProvider (AppResources) feeds injectSession and sessionManagerProvider feeds
    // injectPreferences, so keep each provider paired with its helper.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
  }
}
