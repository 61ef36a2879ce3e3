package com.soldenex.iconnect.feature.people_directory;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.feed2.RecentContact;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.feature.recipient.model.Recipient;

import java.util.ArrayList;

/**
 * Fetches contacts through searchPeopleBrief and converts each RecentContact into a Recipient for
 * the view.
 */
public class PeopleDirectoryPresenter extends BaseViewModel<PeopleDirectoryView> {

    ApiService dataRepository;
    private String defaultPhotoUrl = "https://cdn.example/pd_final.png";

    PeopleDirectoryPresenter() {}

    void searchContacts(String q) {
        // A search always requests page 1 of the query, and its results replace the shown list.
        b.a.b.b_2 disposable = CallObservables.toObservable(dataRepository.searchPeopleBrief(q, 1))
                .a(convertObject -> {
                    // The view can be null when the response arrives. The result is then dropped.
                    if(view != null){
                        ArrayList<Recipient> temp = new ArrayList<>();
                        for(RecentContact contact : convertObject.getContacts()){
                            Recipient r = new Recipient();
                            r.setName(contact.getName());
                            r.setId(contact.getId());
                            r.setEmail(contact.getEmail());
                            // The image URL is copied only when present. Otherwise the Recipient
                            // keeps its own default.
                            if(contact.getImageUrl() != null) r.setImageUrl(contact.getImageUrl().toString());
                            temp.add(r);
                        }
                        view.replaceContacts(temp);
                    }
                }, throwable -> {
                    // On failure the error message is shown and nothing reaches appendContacts or
                    // replaceContacts.
                    if(view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.a(disposable);
    }

    void loadPage(int pageNumber) {
        // An empty query with a page number lists the whole directory page by page. Each page is
        // appended.
        b.a.b.b_2 disposable = CallObservables.toObservable(dataRepository.searchPeopleBrief("", pageNumber))
                .a(convertObject -> {
                    if(view != null){
                        ArrayList<Recipient> temp = new ArrayList<>();
                        for(RecentContact contact : convertObject.getContacts()){
                            Recipient r = new Recipient();
                            r.setName(contact.getName());
                            r.setId(contact.getId());
                            r.setEmail(contact.getEmail());
                            if(contact.getImageUrl() != null) r.setImageUrl(contact.getImageUrl().toString());
                            temp.add(r);
                        }
                        view.appendContacts(temp);
                    }
                }, throwable -> {
                    if(view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.a(disposable);
    }

    public String getDefaultPhotoUrl() {
        return defaultPhotoUrl;
    }

}
