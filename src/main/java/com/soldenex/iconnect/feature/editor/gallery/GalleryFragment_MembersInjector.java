/*
 * Dagger member injector for GalleryFragment. It sets the view model and data manager through the
 * shared BaseDialogFragment helpers. It then assigns the fragment's RxPermissions and
 * FilePathResolver fields directly from their providers. Each injectMembers call asks every
 * provider for a value, so the fragment gets whatever instance each provider returns at that
 * moment.
 */
package com.soldenex.iconnect.feature.editor.gallery;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.FilePathResolver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  /**
   * There is one provider per injected member, and the constructor stores all four as given.
   */
  private final Provider<GalleryPresenter> presenterProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<FilePathResolver> filePathResolverProvider;

  public GalleryFragment_MembersInjector(
      Provider<GalleryPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    // These null checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appResourcesProvider != null;
    this.appResourcesProvider = appResourcesProvider;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<GalleryPresenter> presenterProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<FilePathResolver> filePathResolverProvider) {
    return new GalleryFragment_MembersInjector(
        presenterProvider, appResourcesProvider, rxPermissionsProvider, filePathResolverProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Rejecting null first stops the helpers and field writes from running on a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragmentMembersInjector.injectViewModel(
        instance, presenterProvider);
    BaseDialogFragmentMembersInjector.injectDataManager(
        instance, appResourcesProvider);
    // permissions and fileHelper are package-visible, which lets this class in the same package
    // assign them directly.
    instance.permissions = rxPermissionsProvider.get();
    instance.fileHelper = filePathResolverProvider.get();
  }
}
