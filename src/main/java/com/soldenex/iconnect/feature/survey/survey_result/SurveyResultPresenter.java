/*
 * Makes the survey result screen's two API calls, fetching a poll's results and sharing them, and
 * reports back to the attached view. Each call is wrapped by CallObservables into an Observable,
 * and its subscription is kept in the inherited compositeDisposable. SurveyResultPresenterInjector
 * must set surveyApi before either method is used.
 */
package com.soldenex.iconnect.feature.survey.survey_result;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.api.model.poll.PollDetail;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class SurveyResultPresenter extends BaseViewModel<SurveyResultView> {
    ApiService surveyApi;

    SurveyResultPresenter() {
    }

    void postSurveyResult(PollDetail surveyResult) {
        Disposable disposable = CallObservables.toObservable(surveyApi.sharePollResult(surveyResult.getId(),
                surveyResult)).subscribe(response -> {
            // This null check drops any response that arrives after the view is detached.
            if (view != null)
                view.onSurveyPosted(response);
        }, t -> {
            if (view != null) {
                view.showProgress(false);
                view.showMessage(t.getMessage());
            }
        });
        compositeDisposable.add(disposable);
    }

    void fetchSurveyResult(String surveyId) {
        Disposable disposable = CallObservables.toObservable(surveyApi.getPollResult(surveyId))
                .subscribe(results -> {
                    if (view != null)
                        view.showSurveyResult(results);
                }, t -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(t.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }
}
