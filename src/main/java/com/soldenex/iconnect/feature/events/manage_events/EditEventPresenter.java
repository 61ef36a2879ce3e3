/*
 * Backs the edit-event screen with two server calls. loadEvent fetches one event by id, and
 * saveEvent packs the name and details settings into MessagePayload objects and sends them with
 * the location as request bodies. Both wrap the ApiService call with CallObservables.toObservable,
 * route success and failure to view callbacks only when view is non-null, and add the subscription
 * to the compositeDisposable inherited from BaseViewModel. The two fields below are set by
 * EditEventPresenterMembersInjector.
 */
package com.soldenex.iconnect.feature.events.manage_events;

import io.reactivex.disposables.Disposable;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.FilePathResolver;

/**
 * Loads one event and sends its edited name, details and location to the server. Results are
 * passed to the view only while one is attached.
 */
public class EditEventPresenter extends BaseViewModel<EditEventView> {


    /**
     * Null until EditEventPresenterMembersInjector sets it after construction.
     */
    ApiService eventRepository;
    /**
     * Passed to each MessagePayload that saveEvent builds.
     */
    FilePathResolver fileHelper;

    /**
     * On success the event goes to showEventDetail. On failure the progress indicator is turned
     * off and the error's message is shown.
     */
    void loadEvent(long eventId) {
        Disposable disposable = CallObservables.toObservable(eventRepository.getEvent(eventId))
                .subscribe(eventDetail -> {
                    if (view != null) {
                        view.showEventDetail(eventDetail);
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
     * Changes both settings objects, which are the activity's own fields, by setting the multipart
     * field names: eventnamefiles and eventnamefile for the name, eventdetailsfiles and
     * eventdetailsfile for the details.
     */
    void saveEvent(EventDetail event, MessageSettings nameEditorData,
                   MessageSettings detailsEditorData, String location) {
        nameEditorData.setFileFieldName("eventnamefiles");
        nameEditorData.setUrlFieldName("eventnamefile");

        detailsEditorData.setFileFieldName("eventdetailsfiles");
        detailsEditorData.setUrlFieldName("eventdetailsfile");

        // The location goes out as a plain-text body.
        okhttp3.RequestBody location_ = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"),
                location);

        MessagePayload payload = new MessagePayload(nameEditorData, fileHelper);
        MessagePayload payload1 = new MessagePayload(detailsEditorData, fileHelper);
        // Each file field defaults to an empty text body, and that is what is sent when the
        // payload has no URL parts.
        okhttp3.RequestBody eventNameFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"),
                "");
        okhttp3.RequestBody eventDetailsFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"),
                "");

        // An unchanged image is sent back as its existing URL, which the event holds.
        if (payload.getUrlParts().length > 0) {
            eventNameFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"),
                    event.getEventnamefile());
        }
        if (payload1.getUrlParts().length > 0) {
            eventDetailsFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"),
                    event.getEventdetailsfile());
        }
        // Arguments follow the order of ApiService.updateEvent: id, group id, the name block, the
        // details block, then the location.
        Disposable disposable = CallObservables.toObservable(eventRepository.updateEvent(event.getId(),
                event.getGroupid(), payload.getNote(), payload.getFontSize(), payload.getColor(),
                payload.getFont(), payload.getFileParts(), eventNameFile, payload1.getNote(), payload1.getFontSize(),
                payload1.getColor(), payload1.getFont(), payload1.getFileParts(), eventDetailsFile, location_))
                    .subscribe(eventEmpty -> {
                        if (view != null) {
                            view.onEventUpdated(eventEmpty);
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
