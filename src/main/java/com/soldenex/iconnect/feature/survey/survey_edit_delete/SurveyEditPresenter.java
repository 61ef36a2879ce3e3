/*
 * Loads a poll for a SurveyEditView and sends a deadline and category update for it. Both requests
 * go through CallObservables, add their subscription to compositeDisposable and do nothing in
 * their callbacks when view is null; failures hide progress and show the error's message.
 */
package com.soldenex.iconnect.feature.survey.survey_edit_delete;

import io.reactivex.disposables.Disposable;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.poll.PollSummary;
import com.soldenex.iconnect.feature.base.BaseViewModel;

public class SurveyEditPresenter extends BaseViewModel<SurveyEditView> {

  ApiService api;

  void loadSurvey(String id) {
    Disposable disposable = CallObservables.toObservable(api.getPoll(id))
        .subscribe(data -> {
          if (view != null) {
            view.showSurvey(data);
          }
        }, error -> {
          if (view != null) {
            view.showProgress(false);
            view.showMessage(error.getMessage());
          }
        });
    compositeDisposable.add(disposable);
  }

  void updateSurvey(String surveyId, String deadline, String category) {
    PollSummary pollSummary = new PollSummary();
    // Only category and deadline are set; the summary's other fields keep PollSummary's defaults.
    pollSummary.setCategory(category);
    pollSummary.setDeadline(deadline);
    // The screen keeps the id as text, so it must parse as an int: "42" becomes 42, and a
    // non-numeric id throws NumberFormatException here before any request is made.
    int id = Integer.valueOf(surveyId);
    Disposable disposable = CallObservables.toObservable(
        api.updatePoll(id, pollSummary))
        .subscribe(data -> {
          if (view != null) {
            view.onSurveyUpdated();
          }
        }, error -> {
      if (view != null) {
        view.showProgress(false);
        view.showMessage(error.getMessage());
      }
    });
    compositeDisposable.add(disposable);
  }

}
