/*
 * Builds a fresh SkillsOrValuesPresenter on every get() call and fills its injected fields through
 * the supplied MembersInjector before returning it.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SkillsOrValuesPresenterFactory implements Factory<SkillsOrValuesPresenter> {
  private final MembersInjector<SkillsOrValuesPresenter> provider;

  public SkillsOrValuesPresenterFactory(MembersInjector<SkillsOrValuesPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static Factory<SkillsOrValuesPresenter> create(
      MembersInjector<SkillsOrValuesPresenter> provider) {
    return new SkillsOrValuesPresenterFactory(provider);
  }

  public SkillsOrValuesPresenter createPresenter() {
    // The presenter is constructed first because injection needs an existing instance. It is
    // returned only after its repository field has been set.
    return MembersInjectors.injectMembers(provider, new SkillsOrValuesPresenter());
  }

  @Override
  public SkillsOrValuesPresenter get() {
    return createPresenter();
  }
}
