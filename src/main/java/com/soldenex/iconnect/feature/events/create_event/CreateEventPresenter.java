package com.soldenex.iconnect.feature.events.create_event;

import android.net.Uri;

import c.ab;
import c.v;
import c.w;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;

/**
 * Builds the multipart create-event request and loads public groups, reporting results to the
 * view.
 */
public class CreateEventPresenter extends BaseViewModel<CreateEventView> {

    ApiService repository;

    FilePathResolver fileHelper;

    /**
     * Both MessageSettings must be non-null, and each attachment must resolve to a file path
     * through fileHelper. Empty attachment lists send zero-length file arrays.
     */
    void createEvent(MessageSettings eventNameData, MessageSettings eventDetailsData,
                     String eventTime, String eventDate, String edate, String etime,
                     boolean hasEndDate, Long groupId, String location) {
        w.b_2[] eventNameFiles = new w.b_2[eventNameData.getAttachments().size()];
        w.b_2[] eventDetailsFiles = new w.b_2[eventDetailsData.getAttachments().size()];

        for (int i = 0; i < eventNameData.getAttachments().size(); i++) {
            Uri file = Uri.parse(eventNameData.getAttachments().get(i));
            File reportFile = new File(fileHelper.getFilePath(file));
            ab requestFile = ab.a(v.a("image/*"), reportFile);
            // Each file is sent under the same part name "eventnamefiles", with its filename taken
            // from the resolved path.
            eventNameFiles[i] = w.b_2.a("eventnamefiles", reportFile.getName(), requestFile);
        }

        for (int i = 0; i < eventDetailsData.getAttachments().size(); i++) {
            Uri file = Uri.parse(eventDetailsData.getAttachments().get(i));
            File reportFile = new File(fileHelper.getFilePath(file));
            ab requestFile = ab.a(v.a("image/*"), reportFile);
            eventDetailsFiles[i] = w.b_2.a("eventdetailsfiles", reportFile.getName(), requestFile);
        }

        MessagePayload eventNameMessage = new MessagePayload(eventNameData, fileHelper);
        MessagePayload eventDetailsMessage = new MessagePayload(eventDetailsData, fileHelper);

        // edate and etime are "" when there is no end date, so these parts are sent empty.
        ab eDate_ = ab.a(v.a("text/plain"), edate);
        // eTime_ carries the start time and eTime__ the end time. The call below pairs them with
        // sDate_ and eDate_ in that order.
        ab eTime_ = ab.a(v.a("text/plain"), eventTime);
        ab sDate_ = ab.a(v.a("text/plain"), eventDate);
        ab eTime__ = ab.a(v.a("text/plain"), etime);
        ab location_ = ab.a(v.a("text/plain"), location);

        b.a.b.b_2 response = CallObservables.toObservable(repository.createEvent(
                eventNameMessage.getNote(), sDate_, eTime_, eventNameMessage.getFont(),
                eventNameMessage.getPriority(), eventNameMessage.getColor(), eventNameFiles,
                eventDetailsMessage.getNote(), eventDetailsMessage.getFont(),
                eventDetailsMessage.getPriority(), eventDetailsMessage.getColor(),
                eventDetailsFiles, hasEndDate, eDate_, eTime__, location_, groupId))
                .a(groupResponse -> {
                    // view is null after detaching, so responses arriving late are dropped.
                    if (view != null) {
                        view.getSettings();
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        // Tracked in compositeDisposable so it can be disposed along with the presenter's other
        // calls.
        compositeDisposable.a(response);
    }

    void loadPublicEvents() {
        // Only groups with visibility "Public" are offered in the spinner.
        b.a.b.b_2 response = CallObservables.toObservable(repository.getGroupsByVisibility("Public"))
                .a(groupResponse -> {
                    if (view != null) {
                        view.showEvents(groupResponse);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.a(response);
    }
}
