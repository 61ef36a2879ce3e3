package com.soldenex.iconnect.feature.editor;

import android.support.v4.app.FragmentManager;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EditorActivity: four base-activity fields through the shared helper, then fragmentManager.
 * The constructor and create take the providers in the same order.
 */
public final class EditorActivity_MembersInjector implements MembersInjector<EditorActivity> {
  private final Provider<EditorPresenter> presenterProvider;
  private final Provider<AppResources> preferencesProvider;
  private final Provider<SessionManager> modelProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;

  public EditorActivity_MembersInjector(
      Provider<EditorPresenter> presenterProvider,
      Provider<AppResources> preferencesProvider,
      Provider<SessionManager> modelProvider,
      Provider<ApiService> apiProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    // These are only checked when Java assertions are enabled; otherwise nulls are stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public void injectMembers(EditorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pairing goes by type, not by name: the AppResources provider feeds injectSession, and the
    // SessionManager provider feeds injectPreferences.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, preferencesProvider);
    BaseActivityMembersInjector.injectPreferences(instance, modelProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, apiProvider);
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static MembersInjector<EditorActivity> create(
      Provider<EditorPresenter> presenterProvider,
      Provider<AppResources> preferencesProvider,
      Provider<SessionManager> modelProvider,
      Provider<ApiService> apiProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new EditorActivity_MembersInjector(
        presenterProvider,
        preferencesProvider,
        modelProvider,
        apiProvider,
        fragmentManagerProvider);
  }
}
