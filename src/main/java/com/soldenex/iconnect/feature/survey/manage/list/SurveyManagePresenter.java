/*
 * Runs the manage-surveys network calls: loadSurveys fetches one page of managed polls and
 * deleteSurvey deletes a poll, each wrapped by CallObservables and added to the inherited
 * compositeDisposable. Results go to the attached view only when it is non-null. Only deletes are
 * guarded here; page loads rely on the fragment's own isLoading flag.
 */
package com.soldenex.iconnect.feature.survey.manage.list;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class SurveyManagePresenter extends BaseViewModel<SurveyManageView> {
    ApiService repository;
    /**
     * Set while a delete call is in flight; a second deleteSurvey call during that time is ignored
     * without any message.
     */
    private boolean isLoading;

    void deleteSurvey(int position, long id, boolean deleteSurvey, boolean deleteFromTimeline) {
        if (!isLoading) {
            isLoading = true;
            Disposable disposable = CallObservables.toObservable(repository.deletePoll(id, deleteSurvey, deleteFromTimeline)).subscribe(emptyPoll -> {
                if (view != null) {
                    isLoading = false;
                    view.onSurveyDeleted(position, deleteSurvey, deleteFromTimeline, emptyPoll);
                }

            }, throwable -> {
                if (view != null) {
                    isLoading = false;
                    view.showMessage(throwable.getMessage());
                }
            });

            compositeDisposable.add(disposable);
        }
    }

    void loadSurveys(int currentPage) {
        // response.getData() is passed straight to the view, which appends it as the next page.
        Disposable disposable = CallObservables.toObservable(repository.getManagedPolls(currentPage)).subscribe(response -> {
            if (view != null && response != null) {
                view.onSurveysLoaded(response.getData());
            }
        }, throwable -> {
            if (view != null) {
                // Hiding progress is what clears the fragment's isLoading and refreshPending, so
                // the next scroll or refresh can load again.
                view.showProgress(false);
                view.showMessage(throwable.getMessage());
            }
        });

        compositeDisposable.add(disposable);

    }
}
