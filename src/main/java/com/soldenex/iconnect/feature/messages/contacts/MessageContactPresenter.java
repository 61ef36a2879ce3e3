/*
 * Runs the two contact loads for ContactListView: searchContacts calls searchPeopleList with a
 * keyword and page, and loadRecentContacts calls getRecentContacts. Each delivers its result to
 * the matching view callback, and on error turns off progress and shows the error message. Both
 * subscriptions join the inherited compositeDisposable, and every callback checks view for null so
 * a result arriving after the view is gone is dropped.
 */
package com.soldenex.iconnect.feature.messages.contacts;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.chat.ChatSummary;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessageContactPresenter extends BaseViewModel<ContactListView> {

    @Inject
    ApiService apiService;


    @Inject
    MessageContactPresenter() {
    }


    void searchContacts(String keyword, int page) {
        Disposable searchContactDisposable = CallObservables.toObservable(apiService.searchPeopleList(keyword, page))
                .subscribe(feedResponse -> {
                    if (view != null) {
                        view.onSearchResultsLoaded(feedResponse);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.add(searchContactDisposable);
    }

    void loadRecentContacts() {
        Disposable searchContactDisposable = CallObservables.toObservable(apiService.getRecentContacts())
                .subscribe(chatSummaryArrayList -> {
                    if (view != null) {
                        // The result must be an ArrayList at runtime, or this cast throws
                        // ClassCastException.
                        view.onContactsLoaded((ArrayList<ChatSummary>) chatSummaryArrayList);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });
        compositeDisposable.add(searchContactDisposable);
    }

}
