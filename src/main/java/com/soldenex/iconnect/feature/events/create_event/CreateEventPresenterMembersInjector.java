/*
 * Supplies the two dependencies of CreateEventPresenter. The constructor keeps an ApiService
 * provider and a FilePathResolver provider, and each injectMembers call takes a value from each
 * and writes it into the presenter's package-private fields, which this class can reach because it
 * is in the same package.
 */
package com.soldenex.iconnect.feature.events.create_event;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

public final class CreateEventPresenterMembersInjector implements MembersInjector<CreateEventPresenter> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<FilePathResolver> filePathResolverProvider;

    public CreateEventPresenterMembersInjector(Provider<ApiService> apiServiceProvider,
                                               Provider<FilePathResolver> filePathResolverProvider) {
        // The null checks run only when assertions are enabled.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert filePathResolverProvider != null;
        this.filePathResolverProvider = filePathResolverProvider;
    }

    public static MembersInjector<CreateEventPresenter> create(Provider<ApiService> apiServiceProvider,
                                                   Provider<FilePathResolver> filePathResolverProvider) {
        return new CreateEventPresenterMembersInjector(apiServiceProvider, filePathResolverProvider);
    }

    @Override
    public void injectMembers(CreateEventPresenter instance) {
        // A null presenter is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are assigned only here, and createEvent and loadPublicGroups use them, so
        // injection must run before either call.
        instance.repository = apiServiceProvider.get();
        instance.fileHelper = filePathResolverProvider.get();
    }

}
