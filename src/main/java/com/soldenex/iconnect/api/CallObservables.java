package com.soldenex.iconnect.api;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallObservables {

    // Emits the response body, or fails with the response code when there is no body.
    public static <T> Observable<T> toObservable(final Call<T> call) {
        return Observable.create((ObservableOnSubscribe<T>) emitter -> {
            final Call<T> clone = call.clone();
            emitter.setCancellable(clone::cancel);
            clone.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Nothing is emitted once emitter.isDisposed() returns true.
                if (!emitter.isDisposed())
                    if (response.body() != null) {
                        emitter.onNext(response.body());
                        emitter.onComplete();
                    } else {
                        // The failure message is only String.valueOf(response.code()), so any error
                        // body is not passed on.
                        emitter.onError(new Throwable(String.valueOf(response.code())));
                    }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (!emitter.isDisposed())
                    emitter.onError(t);
            }
            });
        });
    }

    // Always fails; the error message carries the response code.
    public static <T> Observable<T> toRawObservable(final Call<T> call) {
        return Observable.create((ObservableOnSubscribe<T>) emitter -> {
            final Call<T> clone = call.clone();
            emitter.setCancellable(clone::cancel);
            clone.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (!emitter.isDisposed())
                    emitter.onError(new Throwable(String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (!emitter.isDisposed())
                    emitter.onError(t);
            }
            });
        });
    }
}
