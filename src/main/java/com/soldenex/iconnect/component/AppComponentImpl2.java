/*
 * Builds and holds the app-wide object graph. A NetworkModule supplies the Context and the network
 * pieces, and initialize chains factories through DoubleCheck. As a result, SessionManager,
 * OkHttpClient, Retrofit, ApiService, AppResources and FilePathResolver are each created lazily,
 * once per component instance. The getters read those cached providers, and
 * inject(MessagingService) hands the service to an injector fed the SessionManager provider.
 * Construction goes only through builder(), setAppModule and build.
 */
package com.soldenex.iconnect.component;

import android.content.Context;

import com.soldenex.iconnect.IConnectApplication;
import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.di.ContextFactory;
import com.soldenex.iconnect.di.NetworkModule;
import com.soldenex.iconnect.di.OkHttpClientFactory;
import com.soldenex.iconnect.di.RetrofitFactory;
import com.soldenex.iconnect.di.ServiceFactory;
import com.soldenex.iconnect.di.ServiceProvider;
import com.soldenex.iconnect.services.MessagingService;
import com.soldenex.iconnect.services.MessagingServiceInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.AppResourcesFactory;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.FilePathResolverFactory;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.SessionManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponentImpl2 implements AppComponent {
  /**
   * Provider fields are assigned only in initialize. The DoubleCheck wrappers make each get()
   * return the same instance for this component after the first call.
   */
  private Provider<Context> contextProvider;

  private Provider<SessionManager> preferencesProvider;

  private MembersInjector<MessagingService> messagingServiceInjector;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<AppResources> appResourcesProvider;

  private Provider<FilePathResolver> filePathResolverProvider;

  /**
   * The assert only runs when assertions are enabled, and build never passes null anyway.
   */
  private AppComponentImpl2(AppComponentBuilder builder) {    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters because each create call takes providers assigned above it. contextProvider
   * comes first, since SessionManager, AppResources and FilePathResolver are built from it.
   * preferencesProvider precedes messagingServiceInjector and okHttpClientProvider. The OkHttpClient
   * provider feeds the Retrofit provider, which feeds ApiService. Moving a line would pass a
   * still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.preferencesProvider = DoubleCheck.provider(SessionManagerFactory.create(contextProvider));
    // This is the only entry not wrapped in DoubleCheck; it is a MembersInjector rather than a
    // Provider.
    this.messagingServiceInjector = MessagingServiceInjector.create(preferencesProvider);
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.appModule, preferencesProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.appModule, okHttpClientProvider));
    this.apiServiceProvider = DoubleCheck.provider(ServiceFactory.create(builder.networkModule, retrofitProvider));
    this.appResourcesProvider = DoubleCheck.provider(AppResourcesFactory.create(contextProvider));
    this.filePathResolverProvider = DoubleCheck.provider(FilePathResolverFactory.create(contextProvider));
  }

  @Override
  public ApiService getApiClient() {
    return apiServiceProvider.get();
  }

  @Override
  public SessionManager getPreferences() {
    return preferencesProvider.get();
  }

  @Override
  public void inject(IConnectApplication application) {
  	// The application receives no fields, because the no-op injector returns without touching it.
  	MembersInjectors.<IConnectApplication>noOp().injectMembers(application);
  }

  @Override
  public AppResources getSessionManager() {
    return appResourcesProvider.get();
  }

  @Override
  public FilePathResolver getUserRepository() {
    return filePathResolverProvider.get();
  }

  /**
   * The injector was built from the DoubleCheck-wrapped preferencesProvider, so any SessionManager
   * it reads is this component's cached one.
   */
  @Override
  public void inject(MessagingService application) {
    this.messagingServiceInjector.injectMembers(application);
  }

  /**
   * build throws IllegalStateException unless setAppModule ran first.
   */
  public static final class AppComponentBuilder {
    private NetworkModule appModule;

    private ServiceProvider networkModule;

    private AppComponentBuilder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // No setter exists for this field, so the first build always creates a fresh
      // ServiceProvider. A second build on the same builder reuses that one.
      if (networkModule == null) {
        this.networkModule = new ServiceProvider();
      }
      return new AppComponentImpl2(this);
    }

    /**
     * checkNotNull rejects null here, so appModule stays null only if this is never called.
     */
    public AppComponentBuilder setAppModule(NetworkModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
