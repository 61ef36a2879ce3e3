/*
 * Calls the stored Callable and passes its result, or any Exception it throws, to one of the two a
 * overloads of e_2.
 */
package com.google.android.gms.d;

import java.util.concurrent.Callable;

final class f_2 implements Runnable {
    private e_2 a;
    private Callable<?> b;

    f_2(e_2 task, Callable<?> callable) {
        this.a = task;
        this.b = callable;
    }

    @Override
    public final void run() {
        try {
            this.a.a(this.b.call());
        } catch (Exception e) {
            this.a.a(e);
        }
    }
}
