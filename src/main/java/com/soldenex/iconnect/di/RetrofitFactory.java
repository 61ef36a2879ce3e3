/*
 * Adapts NetworkModule.provideRetrofit to a dagger Factory, taking an OkHttpClient from its
 * provider each time a Retrofit is requested.
 */
package com.soldenex.iconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
  private final NetworkModule module;
  private final Provider<OkHttpClient> client;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> client) {
    assert module != null;
    this.module = module;
    assert client != null;
    this.client = client;
  }

  public static Factory<Retrofit> create(NetworkModule module,
      Provider<OkHttpClient> client) {
      return new RetrofitFactory(module, client);
  }

  public Retrofit get() {
    // Each get() builds a new Retrofit over a fresh client; if null comes back, checkNotNull
    // throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideRetrofit(client.get()), "Cannot return null from a non-@Nullable @Provides method");
  }


}
