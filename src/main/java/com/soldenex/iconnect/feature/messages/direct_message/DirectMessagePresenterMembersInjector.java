/*
 * Dagger members injector that sets the file path resolver and the API service on a
 * DirectMessagePresenter, each from its own provider. DirectMessagePresenterFactory passes each
 * freshly constructed presenter through it, and it sets these two fields and nothing else.
 */
package com.soldenex.iconnect.feature.messages.direct_message;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

public final class DirectMessagePresenterMembersInjector implements MembersInjector<DirectMessagePresenter> {
    private final Provider<FilePathResolver> filePathResolverProvider;

    private final Provider<ApiService> apiServiceProvider;

    public DirectMessagePresenterMembersInjector(Provider<FilePathResolver> filePathResolverProvider,
                                                 Provider<ApiService> apiServiceProvider) {
        assert filePathResolverProvider != null;
        this.filePathResolverProvider = filePathResolverProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<DirectMessagePresenter> create(
            Provider<FilePathResolver> filePathResolverProvider,
            Provider<ApiService> apiServiceProvider) {
        return new DirectMessagePresenterMembersInjector(filePathResolverProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(DirectMessagePresenter instance) {
        // A null target fails with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.fileUtils = filePathResolverProvider.get();
        instance.apiService = apiServiceProvider.get();
    }
}
