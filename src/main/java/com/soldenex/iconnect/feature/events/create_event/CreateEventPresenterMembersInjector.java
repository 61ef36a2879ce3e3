package com.soldenex.iconnect.feature.events.create_event;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.util.FilePathResolver;

/**
 * Sets the package-private repository and fileHelper fields directly, which works because this
 * class is in the same package.
 */
public final class CreateEventPresenterMembersInjector implements MembersInjector<CreateEventPresenter> {
    private final Provider<ApiService> repositoryProvider;
    private final Provider<FilePathResolver> fileHelperProvider;

    public CreateEventPresenterMembersInjector(Provider<ApiService> repositoryProvider,
                                               Provider<FilePathResolver> fileHelperProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert fileHelperProvider != null;
        this.fileHelperProvider = fileHelperProvider;
    }

    public static MembersInjector<CreateEventPresenter> create(Provider<ApiService> repositoryProvider,
                                                   Provider<FilePathResolver> fileHelperProvider) {
        return new CreateEventPresenterMembersInjector(repositoryProvider, fileHelperProvider);
    }

    @Override
    public void injectMembers(CreateEventPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are assigned only here, and createEvent and loadPublicGroups use them, so
        // injection must run before either call.
        instance.repository = repositoryProvider.get();
        instance.fileHelper = fileHelperProvider.get();
    }

}
