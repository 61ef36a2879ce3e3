package com.soldenex.iconnect.feature.messages.direct_message;

import a.a_2;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

/**
 * Fills fileUtils and apiService, which uploadImages and fetchMessages use without null checks.
 */
public final class DirectMessagePresenterMembersInjector implements a_2<DirectMessagePresenter> {
    private final javax.a.a_2<FilePathResolver> fileUtilsProvider;

    private final javax.a.a_2<ApiService> apiServiceProvider;

    public DirectMessagePresenterMembersInjector(javax.a.a_2<FilePathResolver> fileUtilsProvider,
                                                 javax.a.a_2<ApiService> apiServiceProvider) {
        assert fileUtilsProvider != null;
        this.fileUtilsProvider = fileUtilsProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static a_2<DirectMessagePresenter> create(
            javax.a.a_2<FilePathResolver> fileUtilsProvider,
            javax.a.a_2<ApiService> apiServiceProvider) {
        return new DirectMessagePresenterMembersInjector(fileUtilsProvider, apiServiceProvider);
    }

    @Override
    public void a(DirectMessagePresenter instance) {
        // A null instance fails at once.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks both providers again.
        instance.fileUtils = fileUtilsProvider.b();
        instance.apiService = apiServiceProvider.b();
    }
}
