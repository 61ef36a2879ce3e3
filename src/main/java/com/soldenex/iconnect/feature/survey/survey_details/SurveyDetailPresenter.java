/*
 * Loads one poll from ApiService and sends votes for it on behalf of a SurveyDetailView.
 * loadSurvey stores the poll in response, passes it to the view and builds editorDraft from its
 * styling fields; submitVote then reads response's id, so a load must have delivered before a vote
 * is sent. Each request's subscription is added to compositeDisposable, and each callback does
 * nothing when view is null.
 */
package com.soldenex.iconnect.feature.survey.survey_details;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.poll.PollOption;
import com.soldenex.iconnect.api.model.poll.Poll;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SurveyDetailPresenter extends BaseViewModel<SurveyDetailView> {

  ApiService api;

  public Poll response;

  public MessageSettings editorDraft;

  SurveyDetailPresenter() {
  }

  /**
   * Copies question, font color, size, type and file into a MessageSettings and calls notifyChange
   * so bound observers pick up the new draft. The attachment list holds exactly one entry, the
   * poll's file.
   */
  private void buildDraft(Poll data) {
    editorDraft = new MessageSettings(1);
    editorDraft.setColor(data.getFontColor());
    editorDraft.setFontSize(data.getFontSize());
    editorDraft.setFont(data.getFontType());
    ArrayList<String> attachments = new ArrayList<>();
    attachments.add(data.getFile());
    editorDraft.setAttachments(attachments);
    editorDraft.setNote(data.getQuestion());

    notifyChange();
  }

  void submitVote(long id) {
    PollOption option = new PollOption();
    // The adapter's row index arrives as a long and is narrowed to int for PollOption.
    option.setOption((int) id);
    Disposable disposable = CallObservables.toObservable(api.vote(response.getId(), option))
        .subscribe(data -> {
          if (view != null) {
            view.showSubmitSuccess(data.toString());
          }
        }, error -> {
          if (view != null) {
            view.showProgress(false);
            view.showMessage(error.getMessage());
          }
        });
    compositeDisposable.add(disposable);
  }

  void loadSurvey(String id) {
    Disposable disposable = CallObservables.toObservable(api.getPoll(id))
        .subscribe(data -> {
          if (view != null) {
            // When view is null the poll isn't stored, so response keeps its earlier value.
            response = data;
            view.showSurvey(data);
            buildDraft(data);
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
