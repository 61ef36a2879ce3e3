package com.soldenex.iconnect.feature.editor.gallery;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.FilePathResolver;

/**
 * Fills the presenter and AppResources through the base injector, then sets permissions and
 * fileHelper directly on the fragment.
 */
public final class GalleryFragment_MembersInjector implements a.a_2<GalleryFragment> {
  private final javax.a.a_2<GalleryPresenter> presenterProvider;

  private final javax.a.a_2<AppResources> fontStylerProvider;

  private final javax.a.a_2<com.f.a.b_2> permissionsProvider;

  private final javax.a.a_2<FilePathResolver> fileHelperProvider;

  public GalleryFragment_MembersInjector(
      javax.a.a_2<GalleryPresenter> presenterProvider,
      javax.a.a_2<AppResources> fontStylerProvider,
      javax.a.a_2<com.f.a.b_2> permissionsProvider,
      javax.a.a_2<FilePathResolver> fileHelperProvider) {
    // These asserts run only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fontStylerProvider != null;
    this.fontStylerProvider = fontStylerProvider;
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;
    assert fileHelperProvider != null;
    this.fileHelperProvider = fileHelperProvider;
  }

  public static a.a_2<GalleryFragment> create(
      javax.a.a_2<GalleryPresenter> presenterProvider,
      javax.a.a_2<AppResources> fontStylerProvider,
      javax.a.a_2<com.f.a.b_2> permissionsProvider,
      javax.a.a_2<FilePathResolver> fileHelperProvider) {
    return new GalleryFragment_MembersInjector(
        presenterProvider, fontStylerProvider, permissionsProvider, fileHelperProvider);
  }

  @Override
  public void a(GalleryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectViewModel(
        instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(
        instance, fontStylerProvider);
    // Direct assignment works because these fields are package-private and this injector is in the
    // same package.
    instance.permissions = permissionsProvider.b();
    instance.fileHelper = fileHelperProvider.b();
  }
}
