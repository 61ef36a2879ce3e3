package com.soldenex.iconnect.di;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import com.soldenex.iconnect.IConnectApplication;
import com.soldenex.iconnect.util.SessionManager;

import java.util.concurrent.TimeUnit;

/**
 * A dependency injector module to provide dependencies for networking.
 */
public final class NetworkModule {

    private final IConnectApplication application;

    public NetworkModule(IConnectApplication application){
        this.application = application;
    }

    /**
     * Returns the application context rather than the application object that was passed in.
     */
    Context getContext(){
        return this.application.getApplicationContext();
    }

    /**
     * The lambda below captures the session manager and asks it for the token on each request, not
     * once at build time. A token change after login therefore reaches later requests without a
     * new client.
     */
    OkHttpClient provideOkHttpClient(SessionManager sessionManager) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC is the lowest logging level above NONE in OkHttp's logging interceptor.
        loggingInterceptor.a(HttpLoggingInterceptor.Level.BASIC);
        httpClient.a(loggingInterceptor);
        httpClient.b(60, TimeUnit.SECONDS);
        httpClient.a(60, TimeUnit.SECONDS);
        // Adds the session's authorization header to every request
        httpClient.a(chain -> {
            Request originalRequest = chain.a();
            Request newRequest = originalRequest.e()
                    .a("Authorization", sessionManager.getUserToken())
                    .a(originalRequest.b(), originalRequest.d()).a();
            return chain.a(newRequest);
        });

        return httpClient.a();
    }

    Retrofit provideRetrofit(OkHttpClient client){
        return new Retrofit.Builder()
                .a("https://api.example/")
                .a(e.b.a.a_2.a())
                .a(e.a.a.h.a())
                .a(client)
                .a();
    }
}
