/*
 * Creates a new EditEventPresenter on every get() call and runs the given MembersInjector on it
 * before returning it, so its fields are set before the presenter is used.
 */
package com.soldenex.iconnect.feature.events.manage_events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditEventPresenterFactory implements Factory<EditEventPresenter> {
  private final MembersInjector<EditEventPresenter> presenterProvider;

  public EditEventPresenterFactory(MembersInjector<EditEventPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<EditEventPresenter> create(
      MembersInjector<EditEventPresenter> presenterProvider) {
    return new EditEventPresenterFactory(presenterProvider);
  }

  public EditEventPresenter createPresenter() {
    return MembersInjectors.injectMembers(presenterProvider, new EditEventPresenter());
  }

  /**
   * Each call returns a fresh instance; nothing is cached.
   */
  @Override
  public EditEventPresenter get() {
    return createPresenter();
  }
}
