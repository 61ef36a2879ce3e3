/*
 * Builds and sends the create-event request and loads the group list for CreateEventActivity,
 * reporting back through the attached CreateEventView. createEvent turns each attachment URI of
 * the name and details into an image part, reaching the file through fileHelper. It wraps the
 * dates, times and location as plain-text bodies and passes them, with the two MessagePayloads, to
 * repository.createEvent. Both requests run as Rx subscriptions kept in compositeDisposable. Each
 * callback first checks that view is not null, and errors hide the progress and show the
 * throwable's message.
 */
package com.soldenex.iconnect.feature.events.create_event;

import android.net.Uri;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;

public class CreateEventPresenter extends BaseViewModel<CreateEventView> {

    /**
     * Remote API used by both requests.
     */
    ApiService repository;

    FilePathResolver fileHelper;

    void createEvent(MessageSettings eventNameData, MessageSettings eventDetailsData,
                     String eventTime, String eventDate, String edate, String etime,
                     boolean hasEndDate, Long groupId, String location) {
        // The arrays are sized to the attachment counts, so an empty list gives an empty array and
        // no file parts; two name images give two eventnamefiles parts.
        MultipartBody.Part[] eventNameFiles = new MultipartBody.Part[eventNameData.getAttachments().size()];
        MultipartBody.Part[] eventDetailsFiles = new MultipartBody.Part[eventDetailsData.getAttachments().size()];

        for (int i = 0; i < eventNameData.getAttachments().size(); i++) {
            Uri file = Uri.parse(eventNameData.getAttachments().get(i));
            // fileHelper maps the URI to a filesystem path so the image can be sent from a File.
            // The part name is fixed for each field, and the filename is the file's own name.
            File reportFile = new File(fileHelper.getFilePath(file));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), reportFile);
            eventNameFiles[i] = MultipartBody.Part.createFormData("eventnamefiles", reportFile.getName(), requestFile);
        }

        for (int i = 0; i < eventDetailsData.getAttachments().size(); i++) {
            Uri file = Uri.parse(eventDetailsData.getAttachments().get(i));
            File reportFile = new File(fileHelper.getFilePath(file));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), reportFile);
            eventDetailsFiles[i] = MultipartBody.Part.createFormData("eventdetailsfiles", reportFile.getName(), requestFile);
        }

        MessagePayload eventNameMessage = new MessagePayload(eventNameData, fileHelper);
        MessagePayload eventDetailsMessage = new MessagePayload(eventDetailsData, fileHelper);

        // eTime_ carries the start time eventTime and eTime__ the end time etime. Without RSVP,
        // edate and etime are empty strings and hasEndDate is false.
        RequestBody eDate_ = RequestBody.create(MediaType.parse("text/plain"), edate);
        RequestBody eTime_ = RequestBody.create(MediaType.parse("text/plain"), eventTime);
        RequestBody sDate_ = RequestBody.create(MediaType.parse("text/plain"), eventDate);
        RequestBody eTime__ = RequestBody.create(MediaType.parse("text/plain"), etime);
        RequestBody location_ = RequestBody.create(MediaType.parse("text/plain"), location);

        io.reactivex.disposables.Disposable disposable = CallObservables.toObservable(repository.createEvent(
                eventNameMessage.getNote(), sDate_, eTime_, eventNameMessage.getFont(),
                eventNameMessage.getFontSize(), eventNameMessage.getColor(), eventNameFiles,
                eventDetailsMessage.getNote(), eventDetailsMessage.getFont(),
                eventDetailsMessage.getFontSize(), eventDetailsMessage.getColor(),
                eventDetailsFiles, hasEndDate, eDate_, eTime__, location_, groupId))
                .subscribe(rsvpEmpty -> {
                    // The callback is skipped if view is null when the response arrives. On
                    // success, control passes to onEventCreated, which closes the screen.
                    if (view != null) {
                        view.onEventCreated();
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Requests groups with the fixed "Public" argument. On success, showGroups also hides the
     * progress; on failure, the progress is hidden here and the activity's groups stay null, so
     * its next onStart requests them again.
     */
    void loadPublicGroups() {
        io.reactivex.disposables.Disposable disposable = CallObservables.toObservable(repository.getGroups("Public"))
                .subscribe(groupResponse -> {
                    if (view != null) {
                        view.showGroups(groupResponse);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.add(disposable);
    }
}
