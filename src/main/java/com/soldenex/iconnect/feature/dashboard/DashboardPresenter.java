/*
 * Presenter for the dashboard screen: publish, loadNotificationCount and loadDashboard each turn
 * an ApiService call into an observable with CallObservables and report the result to the attached
 * view. publish builds a MessagePayload from the editor's MessageSettings and either creates a new
 * mood or updates an existing one. Every subscription is added to the inherited
 * compositeDisposable. The api and filePathResolver fields are filled by
 * DashboardPresenter_MembersInjector after construction, so none of these methods may run before
 * injection.
 */
package com.soldenex.iconnect.feature.dashboard;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.editor.message.MessagePayload;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.util.FilePathResolver;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

public class DashboardPresenter extends BaseViewModel<DashboardView> {

    @Inject ApiService api;
    @Inject FilePathResolver filePathResolver;

    /**
     * One settings instance per presenter; getEditorModel hands out this same object, so changes
     * made by callers stay visible through the presenter.
     */
    private MessageSettings editorModel = new MessageSettings(0);
    /**
     * Fixed value that is never reassigned in this class and is only read through
     * getBackgroundUrl.
     */
    private String backgroundUrl = "https://app.example/bg_final.png";

    /**
     * Dagger calls this empty constructor through DashboardPresenterProvider and only then injects
     * the fields, so api and filePathResolver are still null while the constructor runs.
     */
    @Inject
    DashboardPresenter() { }

    /**
     * Sends the post. When update is false a new mood is created; when it is true the post
     * identified by postId is updated. postId is ignored on the create path.
     */
    void publish(String imageUrl, MessageSettings settings, boolean update, long postId) {
        // Both request paths read the note, font size, colour, font, feeling, activity, check-in
        // and file parts from this payload, which uses filePathResolver for the file parts.
        MessagePayload payload = new MessagePayload(settings, filePathResolver);

        // The image URL is only sent along when the post has attachments
        String content = (settings.getAttachments().size() == 0) ? "" : imageUrl;
        // Wraps the chosen text as a text/plain body, for example an empty body when there are no
        // attachments. Only the update call sends it; the create call does not.
        RequestBody fileBody = RequestBody.create(MediaType.parse("text/plain"), content);

        Disposable subscription;
        if (!update) {
            // Create path: postId and fileBody are not sent, and the server assigns the new post.
            subscription = CallObservables.toObservable(api.createMood(payload.getFileParts(), payload.getNote(),
                    payload.getFontSize(), payload.getColor(), payload.getFont(), payload.getFeeling(),
                    payload.getActivity(), payload.getCheckin()))
                    .subscribe(response ->
                            {
                                // On success the view reloads; the progress indicator is not
                                // hidden here.
                                if (view != null) view.reload();
                            },
                            throwable ->
                            {
                                // A failure hides the progress indicator and shows the error text,
                                // but only while a view is attached.
                                if (view != null) {
                                    view.showProgress(false);
                                    view.showMessage(throwable.getMessage());
                                }
                            }
                    );
        } else {
            // Update path: the same payload fields as on create, preceded by the id of the post to
            // change and the image URL body.
            subscription = CallObservables.toObservable(api.updateMood(postId, fileBody, payload.getFileParts(), payload.getNote(),
                    payload.getFontSize(), payload.getColor(), payload.getFont(), payload.getFeeling(),
                    payload.getActivity(), payload.getCheckin()))
                    .subscribe(response ->
                            {
                                if (view != null) view.reload();
                            },
                            throwable ->
                            {
                                if (view != null) {
                                    view.showProgress(false);
                                    view.showMessage(throwable.getMessage());
                                }
                            }
                    );
        }
        // Keeping the subscription in the composite lets it be disposed together with the
        // presenter's other requests.
        compositeDisposable.add(subscription);
    }

    /**
     * Passes the server's count response straight to the view; on failure only a message is shown
     * and the progress state is left as it is.
     */
    void loadNotificationCount() {
        Disposable subscription = CallObservables.toObservable(api.getNotificationsCount())
                .subscribe(response ->
                                view.updateNotificationCount(response),
                        throwable -> {
                            if (view != null) {
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        compositeDisposable.add(subscription);
    }

    /**
     * Fetches the dashboard and hands it to the view. On failure the progress indicator is hidden
     * before the error text is shown.
     */
    void loadDashboard() {
        Disposable subscription = CallObservables.toObservable(api.getDashboard())
                .subscribe(dashboard ->
                        {
                            if (view != null) view.showDashboard(dashboard);
                        },
                        throwable ->
                        {
                            if (view != null) {
                                view.showProgress(false);
                                view.showMessage(throwable.getMessage());
                            }
                        }
                );
        compositeDisposable.add(subscription);
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public MessageSettings getEditorModel() {
        return editorModel;
    }
}
