package com.soldenex.iconnect.feature.editor.font;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FontOptionPresenter_Factory implements Factory {
  private final MembersInjector<FontOptionPresenter> provider;

  public FontOptionPresenter_Factory(MembersInjector<FontOptionPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Builds a new FontOptionPresenter on every call and passes it with provider to MembersInjectors.injectMembers, whose
   * result is returned.
   */
  public FontOptionPresenter createPresenter() {
    return MembersInjectors.injectMembers(provider, new FontOptionPresenter());
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static Factory<FontOptionPresenter> create(MembersInjector<FontOptionPresenter> provider) {
    return new FontOptionPresenter_Factory(provider);
  }
}
