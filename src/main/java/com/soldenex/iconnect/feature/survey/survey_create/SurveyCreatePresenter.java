/*
 * Presenter behind the survey creation screen: it keeps the survey being built in a PollQuestion,
 * updated by applyEditorData and setDeadline, and turns it into a multipart createPoll request in
 * submitSurvey. loadGroups fetches the groups offered for the survey. Both requests report back
 * through the attached SurveyCreateView only while view is not null, and their subscriptions are
 * added to compositeDisposable. dataManager and apiService are set by
 * SurveyCreatePresenter_MembersInjector after construction, so an instance must be injected before
 * either request is made.
 */
package com.soldenex.iconnect.feature.survey.survey_create;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.poll.PollQuestion;
import com.soldenex.iconnect.util.FilePathResolver;

import java.util.ArrayList;

public class SurveyCreatePresenter extends BaseViewModel<SurveyCreateView> {

    FilePathResolver dataManager;
    ApiService apiService;
    /**
     * Public so the activity can read the deadline and question and set the options directly.
     */
    public PollQuestion survey;
    /**
     * Null until applyEditorData runs; passed as it stands to MessagePayload on submit.
     */
    public MessageSettings editorData;
    /**
     * Holds "Group" and nothing in this class changes it, so submitSurvey takes its group branch.
     */
    private String recipientType = "Group";

    SurveyCreatePresenter() {
        survey = new PollQuestion(); // model data
        // Every survey created here is sent with category General.
        survey.setCategory("General");
    }

    /**
     * The editor's note becomes the question, and its font size is stored with it.
     * editorData is kept for the MessagePayload built at submit.
     */
    void applyEditorData(MessageSettings editorData) {

        survey.setFontColor(editorData.getColor());
        survey.setFontSize(editorData.getFontSize());
        survey.setFontType(editorData.getFont());
        survey.setQuestion(editorData.getNote());

        this.editorData = editorData;

        notifyChange();
    }

    /**
     * Receives the dd/MM/yyyy string built by the activity's date dialog.
     */
    void setDeadline(String date) {
        survey.setDeadline(date);
        notifyChange();
    }

    void submitSurvey(ArrayList<Recipient> recipients) {

        MultipartBody.Part[] users;
        MultipartBody.Part[] groups;

        // Group mode sends one groups part per recipient plus a single users part with an empty
        // value; the other branch mirrors this with a single groups part of 0. One group with id
        // 12 yields groups=12 and an empty users part.
        if (recipientType.equalsIgnoreCase("Group")) {
            groups = new MultipartBody.Part[recipients.size()];
            users = new MultipartBody.Part[]{
                    MultipartBody.Part.createFormData("users", "")
            };
        } else {
            users = new MultipartBody.Part[recipients.size()];
            groups = new MultipartBody.Part[]{
                    MultipartBody.Part.createFormData("groups", "0")
            };
        }

        for (int i = 0; i < recipients.size(); i++) {
            if (recipientType.equalsIgnoreCase("Group")) {
                groups[i] = MultipartBody.Part.createFormData("groups", recipients.get(i).getId());
            } else {
                users[i] = MultipartBody.Part.createFormData("users", recipients.get(i).getId());
            }
        }

        //options
        MultipartBody.Part[] options;
        // Each option becomes its own part under the repeated name options, so options A and B
        // send two parts.
        options = new MultipartBody.Part[survey.getOptions().size()];

        for (int i = 0; i < survey.getOptions().size(); i++) {
            options[i] = MultipartBody.Part.createFormData("options", survey.getOptions().get(i));
        }


        // Font size, colour, font and any file parts are taken from the editor settings, not from
        // the survey fields set in applyEditorData.
        MessagePayload messagePayload = new MessagePayload(editorData, dataManager);

        RequestBody category = RequestBody.create(MediaType.parse("text/plain"), survey.getCategory());
        RequestBody question = RequestBody.create(MediaType.parse("text/plain"), survey.getQuestion());
        RequestBody deadline = RequestBody.create(MediaType.parse("text/plain"), survey.getDeadline());

        Disposable subscription = CallObservables.toObservable(
                apiService.createPoll(category,
                        question,
                        options,
                        deadline,
                        groups,
                        users,
                        messagePayload.getFileParts(),
                        messagePayload.getFontSize(),
                        messagePayload.getColor(),
                        messagePayload.getFont())).subscribe(emptyPollResult -> {

            // The view may be detached by the time the response arrives; the result is then
            // dropped.
            if (view != null) {
                view.onSurveyCreated(emptyPollResult);
            }


        }, throwable -> {
            // Errors hide progress and show the throwable's message, leaving the activity on the
            // form.
            if (view != null) {
                view.showProgress(false);
                view.showMessage(throwable.getMessage());
            }
        });

        compositeDisposable.add(subscription);

    }


    /**
     * prev is passed straight to getGroupsInfo; on success the view receives the whole
     * GroupsResponse.
     */
    void loadGroups(boolean prev) {
        Disposable subscription = CallObservables.toObservable(apiService.getGroupsInfo(prev)).subscribe(groups -> {
            if (view != null) {
                view.showRecipients(groups);
            }
        }, throwable -> {
            if (view != null) {
                view.showProgress(false);
                view.showMessage(throwable.getMessage());
            }
        });
        compositeDisposable.add(subscription);

    }


}
