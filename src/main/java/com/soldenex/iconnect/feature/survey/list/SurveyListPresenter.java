/*
 * Fetches one page of surveys from the API, either open polls or poll results, and passes that
 * page's data to the view's showSurveys. Each subscription is added to the shared
 * compositeDisposable. api must be set before either fetch is called.
 */
package com.soldenex.iconnect.feature.survey.list;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class SurveyListPresenter extends BaseViewModel<SurveyListView> {
    ApiService api;

    SurveyListPresenter() {
    }

    void fetchOpenSurveys(int page){
        Disposable subscription = CallObservables.toObservable(api.getOpenPolls(page))
                .subscribe(response -> {
                    if(view != null) {
                        // A null response, or a detached view, ends the call with no view callback
                        // at all.
                        if (response != null) {
                            view.showSurveys(response.getData());
                        }
                    }
                }, err -> {
                    // Errors end the view's progress and show their message. showSurveys is not
                    // called.
                    if(view != null){
                        view.showProgress(false);
                        view.showMessage(err.getMessage());
                    }
                });
        // Kept so the base view model can dispose of the request with the rest of its
        // subscriptions.
        compositeDisposable.add(subscription);
    }

    /**
     * Same flow as fetchOpenSurveys but against the results endpoint. Errors likewise end progress
     * and show their message.
     */
    void fetchSurveyResults(int page){
        Disposable subscription = CallObservables.toObservable(api.getPolls(page))
                .subscribe(response -> {
                    if(view != null) {
                        if (response != null) {
                            view.showSurveys(response.getData());
                        }
                    }
                }, err -> {
                    if(view != null) {
                        view.showProgress(false);
                        view.showMessage(err.getMessage());
                    }
                });
        compositeDisposable.add(subscription);
    }
}
