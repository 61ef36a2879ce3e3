package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the repository field of the presenter.
 */
public final class SkillsOrValuesPresenterInjector
    implements MembersInjector<SkillsOrValuesPresenter> {
  private final Provider<ApiService> repositoryProvider;

  public SkillsOrValuesPresenterInjector(Provider<ApiService> repositoryProvider) {
    // Checked only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SkillsOrValuesPresenter> create(Provider<ApiService> repositoryProvider) {
    return new SkillsOrValuesPresenterInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SkillsOrValuesPresenter instance) {
    // A null presenter is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
