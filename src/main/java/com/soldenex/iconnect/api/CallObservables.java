package com.soldenex.iconnect.api;

import b.a.j;

import e.b_2;
import e.d_2;
import e.m;

public class CallObservables {

    // Emits the response body, or fails with the response code when there is no body.
    public static <T> j<T> toObservable(final b_2<T> call) {
        return j.a((b.a.m<T>) emitter -> call.a(new d_2<T>() {
            @Override
            public void a(b_2<T> call, m<T> response) {
                // Nothing is emitted once emitter.b() returns true.
                if (!emitter.b())
                    if (response.d() != null) {
                        emitter.a(response.d());
                    } else {
                        // The failure message is only String.valueOf(response.b()), so any error
                        // body is not passed on.
                        emitter.a(new Throwable(String.valueOf(response.b())));
                    }
            }

            @Override
            public void a(b_2<T> call, Throwable t) {
                if (!emitter.b())
                    emitter.a(t);
            }
        }));
    }

    // Always fails; the error message carries the raw response.
    public static <T> j<T> toRawObservable(final b_2<T> call) {
        return j.a((b.a.m<T>) emitter -> call.a(new d_2<T>() {
            @Override
            public void a(b_2<T> call, m<T> response) {
                if (!emitter.b())
                    emitter.a(new Throwable(String.valueOf(response.a())));
            }

            @Override
            public void a(b_2<T> call, Throwable t) {
                if (!emitter.b())
                    emitter.a(t);
            }
        }));
    }
}
