package com.soldenex.iconnect.feature.messages.direct_message;

import android.net.Uri;

import b.a.b.b_2;

import c.ab;
import c.v;
import c.w;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;
import java.util.ArrayList;

/**
 * view may be null by the time a call returns, so every callback checks it first.
 */
public class DirectMessagePresenter extends BaseViewModel<DirectMessageView> {

    FilePathResolver fileUtils;

    ApiService apiService;

    DirectMessagePresenter() {
    }

    void uploadImages(int conversationId, ArrayList<Uri> selection) {
        w.b_2[] fileAry = new w.b_2[selection.size()];
        for (int i = 0; i < selection.size(); i++) {
            Uri uri = selection.get(i);
            File file = new File(fileUtils.getFilePath(uri));

            ab requestBody = ab.a(v.a("image/*"), file);
            w.b_2 aFile = w
                    .b_2
                    .a("file", file.getName(), requestBody);
            fileAry[i] = aFile;
        }

        b_2 subscription = CallObservables
                .toObservable(apiService.uploadMessageImage(conversationId, fileAry))
                .a(fileInfo -> {
                    // A null view means the result is dropped silently.
                    if (view != null)
                        view.updateNotificationCount(fileInfo);
                }, throwable -> {
                    if (view != null)
                        view.showMessage(throwable.getMessage());
                });
        // Kept in compositeDisposable so it can be disposed together with the other subscriptions.
        compositeDisposable.a(subscription);
    }

    void fetchMessages(String otherUserId) {
        b_2 subscription = CallObservables
                .toObservable(apiService.getMessages(otherUserId))
                .a(conversationResponse -> {
                    if (view != null)
                        view.onMessagesLoaded(conversationResponse);
                }, throwable -> {
                    // Only the failure path hides progress here; on success the view hides it
                    // itself.
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.a(subscription);
    }
}
