package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.feature.base.BaseActivityMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's base members from four providers, then sets dataManager.
 */
public final class SkillsOrValuesSelectorActivityInjector
    implements MembersInjector<SkillsOrValuesSelectorActivity> {
  private final Provider<SkillsOrValuesPresenter> presenterProvider;

  private final Provider<AppResources> dataManagerProvider;

  private final Provider<SessionManager> schedulerProvider;

  private final Provider<ApiService> repositoryProvider;

  public SkillsOrValuesSelectorActivityInjector(
      Provider<SkillsOrValuesPresenter> presenterProvider,
      Provider<AppResources> dataManagerProvider,
      Provider<SessionManager> schedulerProvider,
      Provider<ApiService> repositoryProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider is accepted here
    // and fails later at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SkillsOrValuesSelectorActivity> create(
      Provider<SkillsOrValuesPresenter> presenterProvider,
      Provider<AppResources> dataManagerProvider,
      Provider<SessionManager> schedulerProvider,
      Provider<ApiService> repositoryProvider) {
    return new SkillsOrValuesSelectorActivityInjector(
        presenterProvider, dataManagerProvider, schedulerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SkillsOrValuesSelectorActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, presenterProvider);
    BaseActivityMembersInjector.injectSession(instance, dataManagerProvider);
    BaseActivityMembersInjector.injectPreferences(instance, schedulerProvider);
    BaseActivityMembersInjector.injectNetworkHelper(instance, repositoryProvider);
    // This is a second get() on the same provider. Whether it returns the instance passed to
    // injectPreferences depends on its scope.
    instance.dataManager = schedulerProvider.get();
  }
}
