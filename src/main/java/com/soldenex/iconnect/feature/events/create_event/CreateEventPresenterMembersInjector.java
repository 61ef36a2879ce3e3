package com.soldenex.iconnect.feature.events.create_event;

import a.a_2;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

/**
 * Sets the package-private repository and fileHelper fields directly, which works because this
 * class is in the same package.
 */
public final class CreateEventPresenterMembersInjector implements a_2<CreateEventPresenter> {
    private final javax.a.a_2<ApiService> repositoryProvider;
    private final javax.a.a_2<FilePathResolver> fileHelperProvider;

    public CreateEventPresenterMembersInjector(javax.a.a_2<ApiService> repositoryProvider,
                                               javax.a.a_2<FilePathResolver> fileHelperProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert fileHelperProvider != null;
        this.fileHelperProvider = fileHelperProvider;
    }

    public static a_2<CreateEventPresenter> create(javax.a.a_2<ApiService> repositoryProvider,
                                                   javax.a.a_2<FilePathResolver> fileHelperProvider) {
        return new CreateEventPresenterMembersInjector(repositoryProvider, fileHelperProvider);
    }

    @Override
    public void a(CreateEventPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are assigned only here, and createEvent and loadPublicEvents use them, so
        // injection must run before either call.
        instance.repository = repositoryProvider.b();
        instance.fileHelper = fileHelperProvider.b();
    }

}
