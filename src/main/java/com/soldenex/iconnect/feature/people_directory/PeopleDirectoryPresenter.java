/*
 * Runs two contact requests against ApiService.searchPeopleList: searchContacts sends the query
 * with page 1 and hands results to replaceContacts, while loadPage sends an empty query with the
 * given page and hands results to appendContacts. Each subscription is added to
 * compositeDisposable, and both error paths call showProgress(false) and then showMessage with the
 * error text.
 */
package com.soldenex.iconnect.feature.people_directory;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feed2.RecentContact;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

/**
 * Fetches contacts through searchPeopleList and converts each RecentContact into a Recipient for
 * the view.
 */
public class PeopleDirectoryPresenter extends BaseViewModel<PeopleDirectoryView> {

    /**
     * Package-private so PeopleDirectoryPresenter_MembersInjector can assign it; null until
     * injection runs.
     */
    ApiService dataRepository;
    /**
     * Only returned by getDefaultPhotoUrl; the mapping below never reads it.
     */
    private String defaultPhotoUrl = "https://cdn.example/pd_final.png";

    PeopleDirectoryPresenter() {}

    void searchContacts(String q) {
        io.reactivex.disposables.Disposable disposable = CallObservables.toObservable(dataRepository.searchPeopleList(q, 1))
                .subscribe(convertObject -> {
                    // When no view is attached, the result is dropped.
                    if(view != null){
                        ArrayList<Recipient> temp = new ArrayList<>();
                        for(RecentContact contact : convertObject.getData()){
                            Recipient r = new Recipient();
                            r.setName(contact.getName());
                            r.setId(contact.getId());
                            r.setEmail(contact.getEmail());
                            // The null check keeps toString from failing; a contact without an
                            // avatar leaves the Recipient's avatar unset.
                            if(contact.getAvatarUrl() != null) r.setAvatarUrl(contact.getAvatarUrl().toString());
                            temp.add(r);
                        }
                        view.replaceContacts(temp);
                    }
                }, throwable -> {
                    if(view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    void loadPage(int pageNumber) {
        // Always the empty query here, so pages differ only by pageNumber.
        io.reactivex.disposables.Disposable disposable = CallObservables.toObservable(dataRepository.searchPeopleList("", pageNumber))
                .subscribe(convertObject -> {
                    if(view != null){
                        ArrayList<Recipient> temp = new ArrayList<>();
                        for(RecentContact contact : convertObject.getData()){
                            Recipient r = new Recipient();
                            r.setName(contact.getName());
                            r.setId(contact.getId());
                            r.setEmail(contact.getEmail());
                            if(contact.getAvatarUrl() != null) r.setAvatarUrl(contact.getAvatarUrl().toString());
                            temp.add(r);
                        }
                        view.appendContacts(temp);
                    }
                }, throwable -> {
                    // showProgress(false) clears the activity's loading flag after a failed page,
                    // so later page requests are accepted again.
                    if(view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(disposable);
    }

    public String getDefaultPhotoUrl() {
        return defaultPhotoUrl;
    }

}
