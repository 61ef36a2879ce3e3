/*
 * Dagger members injector for EditorActivity. The four base-class members are set through
 * BaseActivityMembersInjector helpers, pairing AppResources with injectSession, SessionManager
 * with injectPreferences and ApiService with injectNetworkHelper as written. The presenter goes to
 * injectViewModel, and the activity's own fragmentManager is filled after all of them. create
 * takes the providers in the same order as the constructor.
 */
package com.soldenex.iconnect.feature.editor;

import android.support.v4.app.FragmentManager;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorActivity_MembersInjector implements MembersInjector<EditorActivity> {
  private final Provider<EditorPresenter> presenterProvider;
  private final Provider<AppResources> appResourcesProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;

  public EditorActivity_MembersInjector(
      Provider<EditorPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    // These asserts only run when Java assertions are enabled; without them a null provider fails
    // on its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public void injectMembers(EditorActivity instance) {
    // A null activity is rejected before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the field declared on EditorActivity.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, appResourcesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, sessionManagerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiServiceProvider);
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static MembersInjector<EditorActivity> create(
      Provider<EditorPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new EditorActivity_MembersInjector(
        presenterProvider,
        appResourcesProvider,
        sessionManagerProvider,
        apiServiceProvider,
        fragmentManagerProvider);
  }
}
