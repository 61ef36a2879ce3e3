/*
 * Sets a SurveyCreatePresenter's dataManager and apiService fields directly from two providers;
 * those fields have package access, which this injector can reach because it shares the package.
 */
package com.soldenex.iconnect.feature.survey.survey_create;

import dagger.MembersInjector;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import javax.inject.Provider;

public final class SurveyCreatePresenter_MembersInjector implements MembersInjector<SurveyCreatePresenter> {
  private final Provider<FilePathResolver> filePathResolverProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SurveyCreatePresenter_MembersInjector(Provider<FilePathResolver> filePathResolverProvider, Provider<ApiService> apiServiceProvider) {
    assert filePathResolverProvider != null;
    this.filePathResolverProvider = filePathResolverProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SurveyCreatePresenter> create(
      Provider<FilePathResolver> filePathResolverProvider, Provider<ApiService> apiServiceProvider) {

    return new SurveyCreatePresenter_MembersInjector(filePathResolverProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SurveyCreatePresenter instance) {
    // A null presenter fails at once with a NullPointerException; otherwise each call asks both
    // providers again and stores whatever they return.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.dataManager = filePathResolverProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
