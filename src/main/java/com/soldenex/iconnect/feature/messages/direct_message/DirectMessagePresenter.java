/*
 * Presenter for the direct message screen: it fetches a conversation and uploads chosen images
 * through ApiService, reporting results to the attached DirectMessageView. Each request's
 * subscription is kept in compositeDisposable, and every callback checks that a view is still
 * attached before calling it.
 */
package com.soldenex.iconnect.feature.messages.direct_message;

import android.net.Uri;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;
import java.util.ArrayList;

public class DirectMessagePresenter extends BaseViewModel<DirectMessageView> {

    /**
     * Both fields are filled by DirectMessagePresenterMembersInjector after construction, so they
     * are still null inside the constructor.
     */
    FilePathResolver fileUtils;

    ApiService apiService;

    /**
     * Package-private so that DirectMessagePresenterFactory, in the same package, can construct
     * it.
     */
    DirectMessagePresenter() {
    }

    void uploadImages(int conversationId, ArrayList<Uri> selection) {
        MultipartBody.Part[] fileAry = new MultipartBody.Part[selection.size()];
        for (int i = 0; i < selection.size(); i++) {
            Uri uri = selection.get(i);
            File file = new File(fileUtils.getFilePath(uri));

            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part aFile = MultipartBody
                    .Part
                    .createFormData("file", file.getName(), requestBody);
            fileAry[i] = aFile;
        }

        Disposable subscription = CallObservables
                .toObservable(apiService.uploadMessageImages(conversationId, fileAry))
                .subscribe(fileInfo -> {
                    // Results reach the view only while one is attached; with no view they are
                    // dropped.
                    if (view != null)
                        view.onImageUploaded(fileInfo);
                }, throwable -> {
                    if (view != null)
                        view.showMessage(throwable.getMessage());
                });
        compositeDisposable.add(subscription);
    }

    void fetchMessages(String otherUserId) {
        Disposable subscription = CallObservables
                .toObservable(apiService.getConversation(otherUserId))
                .subscribe(conversationResponse -> {
                    if (view != null)
                        view.onMessagesLoaded(conversationResponse);
                }, throwable -> {
                    // On failure the progress is hidden and the error text shown.
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.add(subscription);
    }
}
