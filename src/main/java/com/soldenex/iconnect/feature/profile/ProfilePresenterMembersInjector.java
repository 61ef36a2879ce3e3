package com.soldenex.iconnect.feature.profile;

import a.a_2;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

/**
 * Sets fileUtils and profileApi on a presenter. Both must be set before loadProfile, uploadImages
 * or loadSkillsAndValues run, because those methods use them without null checks. A null presenter
 * throws NullPointerException.
 */
public final class ProfilePresenterMembersInjector implements a_2<ProfilePresenter> {
  private final javax.a.a_2<FilePathResolver> fileUtilsProvider;

  private final javax.a.a_2<ApiService> profileApiProvider;

  public ProfilePresenterMembersInjector(
      javax.a.a_2<FilePathResolver> fileUtilsProvider,
      javax.a.a_2<ApiService> profileApiProvider) {
    assert fileUtilsProvider != null;
    this.fileUtilsProvider = fileUtilsProvider;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  public static a_2<ProfilePresenter> create(
      javax.a.a_2<FilePathResolver> fileUtilsProvider,
      javax.a.a_2<ApiService> profileApiProvider) {
    return new ProfilePresenterMembersInjector(fileUtilsProvider, profileApiProvider);
  }

  @Override
  public void a(ProfilePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fileUtils = fileUtilsProvider.b();
    instance.profileApi = profileApiProvider.b();
  }
}
