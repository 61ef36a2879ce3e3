/*
 * Child component that injects ManageFeedDialog. ApiService and FilePathResolver come from the
 * parent AppComponent and feed the presenter's members injector, then the presenter factory, then
 * the dialog's injector. Only the parent component is required to build it.
 */
package com.soldenex.iconnect.component;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.di.DesignModule;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog_MembersInjector;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedPresenter;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedPresenter_Factory;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedPresenter_MembersInjector;
import com.soldenex.iconnect.util.FilePathResolver;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManageFeedComponentImpl implements ManageFeedInjector {
  private Provider<ApiService> apiServiceProvider;

  private Provider<FilePathResolver> filePathResolverProvider;

  /**
   * Named like a provider but holds the presenter's MembersInjector. feedViewInjectorProvider
   * likewise holds the dialog's injector.
   */
  private MembersInjector<ManageFeedPresenter> feedRepositoryProvider;

  private Provider<ManageFeedPresenter> feedPresenterProvider;

  private MembersInjector<ManageFeedDialog> feedViewInjectorProvider;

  private ManageFeedComponentImpl(ManageFeedComponentBuilder builder) {    assert builder != null;
    initialize(builder);
  }

  public static ManageFeedComponentBuilder builder() {
    return new ManageFeedComponentBuilder();
  }

  /**
   * The order follows the chain: the two parent-backed providers, then the presenter injector that
   * takes them, the factory that takes that injector, and the dialog injector that takes the
   * factory. Reordering would hand a null field to a create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ManageFeedComponentBuilder builder) {
    this.apiServiceProvider = new ApiClientProvider(builder.component);
    this.filePathResolverProvider = new UserRepositoryProvider(builder.component);
    this.feedRepositoryProvider = ManageFeedPresenter_MembersInjector.create(apiServiceProvider, filePathResolverProvider);
    this.feedPresenterProvider = ManageFeedPresenter_Factory.create(feedRepositoryProvider);
    this.feedViewInjectorProvider = ManageFeedDialog_MembersInjector.create(feedPresenterProvider);
  }

  @Override
  public void inject(ManageFeedDialog feedDialog) {
    // Delegates to the dialog injector. Nothing here is cached, so whether instances are reused
    // depends on the parent and the presenter factory.
    this.feedViewInjectorProvider.injectMembers(feedDialog);
  }

  public static final class ManageFeedComponentBuilder {
    private AppComponent component;

    private ManageFeedComponentBuilder() {}

    /**
     * Throws IllegalStateException if setAppComponent never ran; no other input is checked.
     */
    public ManageFeedInjector build() {
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ManageFeedComponentImpl(this);
    }

    /**
     * The module is handed to Preconditions.checkNotNull but never stored. build does not check it,
     * and no binding uses the dialog.
     */
    @Deprecated
    public ManageFeedComponentBuilder setFeedModule(DesignModule feedModule) {
      Preconditions.checkNotNull(feedModule);
      return this;
    }

    public ManageFeedComponentBuilder setAppComponent(AppComponent appComponent) {
      // Rejects a null parent, so Injector.createFeedComponent throws here if Injector.initialize
      // has not run yet.
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the parent for the ApiService on every get() call and keeps nothing itself. It returns
   * whatever instance the parent hands out.
   */
  private static class ApiClientProvider implements Provider<ApiService> {
    private final AppComponent component;

    ApiClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(component.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through as ApiClientProvider, but it reads the parent's getUserRepository, which
   * returns a FilePathResolver.
   */
  private static class UserRepositoryProvider implements Provider<FilePathResolver> {
    private final AppComponent component;

    UserRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public FilePathResolver get() {
      // A null from the parent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(component.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
