package com.soldenex.iconnect.feature.editor.gallery;

public final class GalleryPresenter_Factory implements a.a.b_2 {
  private final a.a_2<GalleryPresenter> provider;

  public GalleryPresenter_Factory(a.a_2<GalleryPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Builds a new GalleryPresenter on every call and passes it with provider to a.a.c_2.a.
   */
  public GalleryPresenter createPresenter() {
    return a.a.c_2.a(provider, new GalleryPresenter());
  }

  @Override
  public Object b() {
    return createPresenter();
  }

  public static a.a.b_2<GalleryPresenter> create(a.a_2<GalleryPresenter> provider) {
    return new GalleryPresenter_Factory(provider);
  }
}
