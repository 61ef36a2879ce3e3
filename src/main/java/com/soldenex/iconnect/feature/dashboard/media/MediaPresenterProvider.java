/*
 * Dagger factory for MediaPresenter: get creates the presenter with its default constructor and
 * then runs the members injector on it before returning it.
 */
package com.soldenex.iconnect.feature.dashboard.media;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MediaPresenterProvider implements Factory<MediaPresenter> {
  private final MembersInjector<MediaPresenter> provider;

  public MediaPresenterProvider(MembersInjector<MediaPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MediaPresenter get() {
    return MembersInjectors.injectMembers(provider, new MediaPresenter());
  }

  public static Factory<MediaPresenter> create(MembersInjector<MediaPresenter> provider) {
    return new MediaPresenterProvider(provider);
  }
}
