/*
 * Observable base for data-bound view models. It holds the attached view and an Rx
 * CompositeDisposable for that view's subscriptions.
 */
package com.soldenex.iconnect.feature.base;

import android.databinding.BaseObservable;

public class BaseViewModel<V extends BaseView> extends BaseObservable {

    protected V view;
    protected io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * compositeDisposable is null before attachView and again after detachView, so subscriptions
     * can only be added between the two calls. A second attach replaces the container without
     * clearing it.
     */
    void attachView(V view) {
        this.view = view;
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    public void onStart() {

    }

    void onStop() {

    }

    void detachView() {
        view = null;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

}
