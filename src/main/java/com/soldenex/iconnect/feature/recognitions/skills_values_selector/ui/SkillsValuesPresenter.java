/*
 * Posts a recognition to the server as a multipart request. submitRecognition turns each recipient
 * id into a "toid" form part, wraps skills and values as plain-text bodies, and builds the comment
 * parts through MessagePayload. A lone recipient with an address is posted with that address as a
 * task id through createTaskRecognition; every other case, including zero recipients, goes through
 * createRecognition. Results reach the attached SkillsValuesView only from the error callback, and
 * apiService and filePathResolver must be set before the first call.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SkillsValuesPresenter extends BaseViewModel<SkillsValuesView> {
    ApiService apiService;
    FilePathResolver filePathResolver;

    SkillsValuesPresenter() {
    }

    /**
     * The dialog passes the joined names in one of skills or values and an empty string in the
     * other; both are sent as text parts either way.
     */
    void submitRecognition(ArrayList<Recipient> recipients, MessageSettings comment, String skills, String values) {
        // Builds repeated parts under the same "toid" name, one per recipient, in list order; for
        // example, two recipients give two parts.
        MultipartBody.Part[] toIds = new MultipartBody.Part[recipients.size()];
        for (int i = 0; i < recipients.size(); i++)
            toIds[i] = MultipartBody.Part.createFormData("toid", recipients.get(i).getId());

        MessagePayload messagePayload = new MessagePayload(comment, filePathResolver);
        RequestBody skillsBody = RequestBody.create(MediaType.parse("text/plain"), skills);
        RequestBody orgValues = RequestBody.create(MediaType.parse("text/plain"), values);

        // an error whose message is "200" counts as a successful post
        if (recipients.size() == 1 && !StatusUtils.isNullOrEmpty(recipients.get(0).getAddress())) {
            RequestBody taskId = RequestBody.create(MediaType.parse("text/plain"), recipients.get(0).getAddress());

            Disposable disposable = CallObservables.toRawObservable(
                    apiService.createTaskRecognition(toIds, skillsBody, orgValues, taskId, messagePayload.getFileParts(), messagePayload.getNote(),
                            messagePayload.getFontSize(), messagePayload.getColor(), messagePayload.getFont()))
                    .subscribe(response -> {
                    }, error -> {
                        // The view can be detached by the time the call ends, and then nothing is
                        // reported.
                        if (SkillsValuesPresenter.this.view != null) {
                            if ("200".equalsIgnoreCase(error.getMessage())) {
                                SkillsValuesPresenter.this.view.onRecognitionPosted();
                            } else {
                                // Hiding progress lets the dialog re-enable its Recognize button
                                // so the user can retry.
                                SkillsValuesPresenter.this.view.showProgress(false);
                                SkillsValuesPresenter.this.view.showMessage(error.getMessage());
                            }
                        }
                    });
            // Kept in the inherited compositeDisposable rather than dropped.
            compositeDisposable.add(disposable);
        } else {
            Disposable disposable = CallObservables.toRawObservable(
                    apiService.createRecognition(toIds, skillsBody, orgValues, messagePayload.getFileParts(), messagePayload.getNote(),
                            messagePayload.getFontSize(), messagePayload.getColor(), messagePayload.getFont()))
                    .subscribe(response -> {
                    }, error -> {
                        if (SkillsValuesPresenter.this.view != null) {
                            if ("200".equalsIgnoreCase(error.getMessage())) {
                                SkillsValuesPresenter.this.view.onRecognitionPosted();
                            } else {
                                SkillsValuesPresenter.this.view.showProgress(false);
                                SkillsValuesPresenter.this.view.showMessage(error.getMessage());
                            }
                        }
                    });
            compositeDisposable.add(disposable);
        }
    }


}
