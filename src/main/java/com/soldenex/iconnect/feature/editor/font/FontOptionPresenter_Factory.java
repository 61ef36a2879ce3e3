package com.soldenex.iconnect.feature.editor.font;

public final class FontOptionPresenter_Factory implements a.a.b_2 {
  private final a.a_2<FontOptionPresenter> provider;

  public FontOptionPresenter_Factory(a.a_2<FontOptionPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Builds a new FontOptionPresenter on every call and passes it with provider to a.a.c_2.a, whose
   * result is returned.
   */
  public FontOptionPresenter createPresenter() {
    return a.a.c_2.a(provider, new FontOptionPresenter());
  }

  @Override
  public Object b() {
    return createPresenter();
  }

  public static a.a.b_2<FontOptionPresenter> create(a.a_2<FontOptionPresenter> provider) {
    return new FontOptionPresenter_Factory(provider);
  }
}
