package com.soldenex.iconnect.feature.profile;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets fileUtils and profileApi on a presenter. Both must be set before loadProfile, uploadImages
 * or loadSkillsAndValues run, because those methods use them without null checks. A null presenter
 * throws NullPointerException.
 */
public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<FilePathResolver> fileUtilsProvider;

  private final Provider<ApiService> profileApiProvider;

  public ProfilePresenterMembersInjector(
      Provider<FilePathResolver> fileUtilsProvider,
      Provider<ApiService> profileApiProvider) {
    assert fileUtilsProvider != null;
    this.fileUtilsProvider = fileUtilsProvider;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<FilePathResolver> fileUtilsProvider,
      Provider<ApiService> profileApiProvider) {
    return new ProfilePresenterMembersInjector(fileUtilsProvider, profileApiProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileUtils = fileUtilsProvider.get();
    instance.profileApi = profileApiProvider.get();
  }
}
