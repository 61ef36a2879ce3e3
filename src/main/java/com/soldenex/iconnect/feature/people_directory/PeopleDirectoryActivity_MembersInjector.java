package com.soldenex.iconnect.feature.people_directory;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields PeopleDirectoryActivity inherits from BaseActivity, each from its own provider.
 */
public final class PeopleDirectoryActivity_MembersInjector
    implements MembersInjector<PeopleDirectoryActivity> {
  private final Provider<PeopleDirectoryPresenter> presenterProvider;

  /**
   * The names don't match the types: sessionProvider supplies AppResources and appDataProvider
   * supplies SessionManager.
   */
  private final Provider<AppResources> sessionProvider;

  private final Provider<SessionManager> appDataProvider;

  private final Provider<ApiService> repositoryProvider;

  public PeopleDirectoryActivity_MembersInjector(
      Provider<PeopleDirectoryPresenter> presenterProvider,
      Provider<AppResources> sessionProvider,
      Provider<SessionManager> appDataProvider,
      Provider<ApiService> repositoryProvider) {
    // These checks run only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert appDataProvider != null;
    this.appDataProvider = appDataProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PeopleDirectoryActivity> create(
      Provider<PeopleDirectoryPresenter> presenterProvider,
      Provider<AppResources> sessionProvider,
      Provider<SessionManager> appDataProvider,
      Provider<ApiService> repositoryProvider) {
    return new PeopleDirectoryActivity_MembersInjector(
        presenterProvider, sessionProvider, appDataProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PeopleDirectoryActivity instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider goes to the matching BaseActivityMembersInjector method. sessionProvider goes
    // to injectSession and appDataProvider goes to injectPreferences.
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, sessionProvider);
    BaseActivityMembersInjector.injectPreferences(instance, appDataProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, repositoryProvider);
  }
}
