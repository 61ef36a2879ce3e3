/*
 * Builds the networking stack from the application: an OkHttp client that logs traffic and
 * attaches the session token, then a Retrofit instance over that client. OkHttpClientFactory and
 * RetrofitFactory call these providers, so the client is built first and passed into
 * provideRetrofit().
 */
package com.soldenex.iconnect.di;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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

    Context getContext(){
        return this.application.getApplicationContext();
    }

    OkHttpClient provideOkHttpClient(SessionManager sessionManager) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Added before the header interceptor, so it sees each request before Authorization is
        // set; BASIC logs only the request and response lines.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient.addInterceptor(loggingInterceptor);
        // Sixty seconds each for reading and connecting; the write timeout keeps OkHttp's default.
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        // Adds the session's authorization header to every request
        httpClient.addInterceptor(chain -> {
            // The token is read on every request, so a new login takes effect without rebuilding
            // the client.
            Request originalRequest = chain.request();
            Request newRequest = originalRequest.newBuilder()
                    .header("Authorization", sessionManager.getUserToken())
                    .method(originalRequest.method(), originalRequest.body()).build();
            return chain.proceed(newRequest);
        });

        return httpClient.build();
    }

    Retrofit provideRetrofit(OkHttpClient client){
        // The base URL comes from the iconnect.api.url system property, falling back to the
        // default; Gson converts bodies and RxJava2 adapts calls.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("iconnect.api.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
}
