/*
 * Fills a SkillsValuesPresenter's package-private apiService and filePathResolver fields from two
 * Providers. The Providers are stored at construction and read again on every injectMembers call,
 * so each injected presenter gets whatever instances they return at that moment.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SkillsValuesPresenter_MembersInjector
        implements MembersInjector<SkillsValuesPresenter> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<FilePathResolver> filePathResolverProvider;

    public SkillsValuesPresenter_MembersInjector(
            Provider<ApiService> apiServiceProvider,
            Provider<FilePathResolver> filePathResolverProvider) {
        // Like the other assert, this null check runs only with assertions enabled; otherwise a
        // null Provider surfaces later, in injectMembers.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert filePathResolverProvider != null;
        this.filePathResolverProvider = filePathResolverProvider;
    }

    public static MembersInjector<SkillsValuesPresenter> create(
            Provider<ApiService> apiServiceProvider,
            Provider<FilePathResolver> filePathResolverProvider) {
        return new SkillsValuesPresenter_MembersInjector(apiServiceProvider, filePathResolverProvider);
    }

    @Override
    public void injectMembers(SkillsValuesPresenter instance) {
        // Null is refused up front so a missing presenter fails here with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields must be set before submitRecognition, which uses apiService and hands
        // filePathResolver to MessagePayload.
        instance.apiService = apiServiceProvider.get();
        instance.filePathResolver = filePathResolverProvider.get();
    }
}
