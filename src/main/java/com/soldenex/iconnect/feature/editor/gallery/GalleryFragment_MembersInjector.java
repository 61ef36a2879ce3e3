package com.soldenex.iconnect.feature.editor.gallery;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.FilePathResolver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter and AppResources through the base injector, then sets permissions and
 * fileHelper directly on the fragment.
 */
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryPresenter> presenterProvider;

  private final Provider<AppResources> fontStylerProvider;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<FilePathResolver> fileHelperProvider;

  public GalleryFragment_MembersInjector(
      Provider<GalleryPresenter> presenterProvider,
      Provider<AppResources> fontStylerProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<FilePathResolver> fileHelperProvider) {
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

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryPresenter> presenterProvider,
      Provider<AppResources> fontStylerProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<FilePathResolver> fileHelperProvider) {
    return new GalleryFragment_MembersInjector(
        presenterProvider, fontStylerProvider, permissionsProvider, fileHelperProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectViewModel(
        instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(
        instance, fontStylerProvider);
    // Direct assignment works because these fields are package-private and this injector is in the
    // same package.
    instance.permissions = permissionsProvider.get();
    instance.fileHelper = fileHelperProvider.get();
  }
}
