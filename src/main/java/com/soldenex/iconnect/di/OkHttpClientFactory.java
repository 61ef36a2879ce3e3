/*
 * Adapts NetworkModule.provideOkHttpClient to a dagger Factory, drawing a SessionManager from its
 * provider each time a client is requested.
 */
package com.soldenex.iconnect.di;

import com.soldenex.iconnect.util.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
  private final NetworkModule module;
  /**
   * Supplies the SessionManager whose token the built client sends in each Authorization header.
   */
  private final Provider<SessionManager> interceptor;

  public OkHttpClientFactory(NetworkModule module, Provider<SessionManager> interceptor) {
    assert module != null;
    this.module = module;
    assert interceptor != null;
    this.interceptor = interceptor;
  }

  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<SessionManager> interceptor) {
      return new OkHttpClientFactory(module, interceptor);
  }

  public OkHttpClient get() {
    // Each get() builds a new client; if null comes back, checkNotNull throws.
    return Preconditions.checkNotNull(module.provideOkHttpClient(interceptor.get()), "Cannot return null from a non-@Nullable @Provides method");
  }


}
