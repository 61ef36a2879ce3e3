package com.soldenex.iconnect.feature.recognitions.item;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

public final class RecognitionItemPresenterMembersInjector implements MembersInjector<RecognitionItemPresenter> {
  private final Provider<ApiService> apiProvider;
  private final Provider<FilePathResolver> helperProvider;

  public RecognitionItemPresenterMembersInjector(Provider<ApiService> apiProvider,
                                        Provider<FilePathResolver> helperProvider) {
    // These asserts run only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<RecognitionItemPresenter> create(
      Provider<ApiService> apiProvider,
      Provider<FilePathResolver> helperProvider) {
    return new RecognitionItemPresenterMembersInjector(
        apiProvider, helperProvider);
  }

  @Override
  public void injectMembers(RecognitionItemPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so each presenter asks both providers anew.
    instance.apiService = apiProvider.get();
    instance.helper = helperProvider.get();
  }
}
