/*
 * Dagger factory for GalleryPresenter. get simply delegates to createPresenter, so no presenter is
 * kept between requests. The static create method wraps a given member injector in a new factory,
 * and that injector fills each presenter's members before it is returned.
 */
package com.soldenex.iconnect.feature.editor.gallery;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GalleryPresenter_Factory implements Factory {
  private final MembersInjector<GalleryPresenter> provider;

  public GalleryPresenter_Factory(MembersInjector<GalleryPresenter> provider) {
    // This check runs only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Builds a new GalleryPresenter on every call and passes it with provider to MembersInjectors.injectMembers.
   */
  public GalleryPresenter createPresenter() {
    return MembersInjectors.injectMembers(provider, new GalleryPresenter());
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static Factory<GalleryPresenter> create(MembersInjector<GalleryPresenter> provider) {
    return new GalleryPresenter_Factory(provider);
  }
}
