/*
 * Sets the presenter's repository field, its one @Inject member, from the ApiService provider.
 * SkillsOrValuesPresenterFactory applies this injector to each new presenter.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import com.soldenex.iconnect.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillsOrValuesPresenterInjector
    implements MembersInjector<SkillsOrValuesPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SkillsOrValuesPresenterInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SkillsOrValuesPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new SkillsOrValuesPresenterInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SkillsOrValuesPresenter instance) {
    // A null instance fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection call.
    instance.repository = apiServiceProvider.get();
  }
}
