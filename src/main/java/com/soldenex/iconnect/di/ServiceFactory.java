package com.soldenex.iconnect.di;

import com.soldenex.iconnect.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Takes a Retrofit from its provider on every get() and hands it to
 * ServiceProvider.provideService, so no ApiService is held here between calls.
 */
public final class ServiceFactory implements Factory {
  private final ServiceProvider module;
  private final Provider<Retrofit> retrofit;

  public ServiceFactory(ServiceProvider module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public static Factory<ApiService> create(ServiceProvider module,
      Provider<Retrofit> retrofit) {
      return new ServiceFactory(module, retrofit);
  }

  public ApiService get() {
    return Preconditions.checkNotNull(module.provideService(retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
  }


}
