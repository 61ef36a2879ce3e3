package com.soldenex.iconnect.di;

import com.soldenex.iconnect.api.ApiService;

import retrofit2.Retrofit;

/**
 * A dependency injector module to provide data layer dependencies.
 */
public final class ServiceProvider {

    /**
     * Produces ApiService from the given Retrofit, and this class keeps no state.
     */
    ApiService provideService(Retrofit retrofit){
        return retrofit.create(ApiService.class);
    }
}
