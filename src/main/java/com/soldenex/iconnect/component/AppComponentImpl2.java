package com.soldenex.iconnect.component;

import android.content.Context;

import c.x;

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

import e.n;

/**
 * Root component. It builds all its providers once, in the constructor, and serves instances
 * through the AppComponent getters.
 */
public final class AppComponentImpl2 implements AppComponent {
  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<SessionManager> preferencesProvider;

  private a.a_2<MessagingService> messagingServiceInjector;

  private javax.a.a_2<x> okHttpClientProvider;

  private javax.a.a_2<n> retrofitProvider;

  private javax.a.a_2<ApiService> apiClientProvider;

  private javax.a.a_2<AppResources> sessionManagerProvider;

  private javax.a.a_2<FilePathResolver> userRepositoryProvider;

  private AppComponentImpl2(AppComponentBuilder builder) {    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters because each create call takes providers assigned above it. contextProvider
   * comes first, since SessionManager, AppResources and FilePathResolver are built from it.
   * preferencesProvider precedes messagingServiceInjector and okHttpClientProvider. The x provider
   * feeds the n provider, which feeds ApiService. Moving a line would pass a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    this.contextProvider = a.a.a_2.a(ContextFactory.create(builder.appModule));
    this.preferencesProvider = a.a.a_2.a(SessionManagerFactory.create(contextProvider));
    this.messagingServiceInjector = MessagingServiceInjector.create(preferencesProvider);
    this.okHttpClientProvider = a.a.a_2.a(OkHttpClientFactory.create(builder.appModule, preferencesProvider));
    this.retrofitProvider = a.a.a_2.a(RetrofitFactory.create(builder.appModule, okHttpClientProvider));
    // networkModule is never null here, because build fills in a missing one.
    this.apiClientProvider = a.a.a_2.a(ServiceFactory.create(builder.networkModule, retrofitProvider));
    this.sessionManagerProvider = a.a.a_2.a(AppResourcesFactory.create(contextProvider));
    this.userRepositoryProvider = a.a.a_2.a(FilePathResolverFactory.create(contextProvider));
  }

  @Override
  public ApiService getApiClient() {
    return apiClientProvider.b();
  }

  @Override
  public SessionManager getPreferences() {
    return preferencesProvider.b();
  }

  @Override
  public void inject(IConnectApplication application) {
  	// Uses none of the providers held by this component.
  	a.a.c_2.a().a(application);
  }

  @Override
  public AppResources getSessionManager() {
    return sessionManagerProvider.b();
  }

  @Override
  public FilePathResolver getUserRepository() {
    return userRepositoryProvider.b();
  }

  @Override
  public void inject(MessagingService application) {
    this.messagingServiceInjector.a(application);
  }

  public static final class AppComponentBuilder {
    private NetworkModule appModule;

    private ServiceProvider networkModule;

    private AppComponentBuilder() {}

    public AppComponent build() {
      // appModule is the only required module. Without it, build throws IllegalStateException
      // naming NetworkModule.
      if (appModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // There is no setter for networkModule, so it is always a ServiceProvider created here.
      if (networkModule == null) {
        this.networkModule = new ServiceProvider();
      }
      return new AppComponentImpl2(this);
    }

    public AppComponentBuilder setAppModule(NetworkModule appModule) {
      this.appModule = a.a.d_2.a(appModule);
      return this;
    }
  }
}
