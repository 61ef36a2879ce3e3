/*
 * Shows a paged, searchable contact list in one adapter: page loads arrive through appendContacts
 * and search results through replaceContacts. onCreate requests page 1, scrolling near the end
 * requests the next page, and queries go to the presenter's search. The loading and discardPage
 * flags allow one page request at a time and drop a page that a search overtook. Tapping a contact
 * opens a dialog, which is dismissed when the activity pauses.
 */
package com.soldenex.iconnect.feature.people_directory;

import android.app.SearchManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ActivityPeopleDirectoryNewBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.people_directory.dialog.PeopleDirectoryDialog;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;

import java.util.ArrayList;

public class PeopleDirectoryActivity extends BaseActivity<ActivityPeopleDirectoryNewBinding, PeopleDirectoryPresenter>
        implements SearchView.OnQueryTextListener, ContactClickListener, PeopleDirectoryView {

    private PeopleDirectoryDialog contactDialog;
    private PeopleDirectoryAdapter adapter;
    /**
     * Last page number requested; raised by one before each scroll-triggered load and reset to 1
     * by every search.
     */
    private int pageNumber;
    /**
     * Set in loadPage and cleared when the page arrives or any request fails; while it is set,
     * further page requests are ignored.
     */
    private boolean loading;
    /**
     * True when a search replaced the list while a page load was in flight, so that page is dropped.
     */
    private boolean discardPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_directory_new;
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paging starts at page 1, matching the page loaded at the end of onCreate.
        pageNumber = 1;
        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.people_directory));

        binding.contentPeopleDirectoryNew.peopleRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = createLayoutManager(binding.contentPeopleDirectoryNew.peopleRecyclerView);
        binding.contentPeopleDirectoryNew.peopleRecyclerView.addOnScrollListener(new EndlessLinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {

                // The listener's currentPage is ignored in favour of pageNumber, which advances
                // only when no load is pending; with page 2 in flight, further scroll events leave
                // it at 2.
                if(!loading){
                    pageNumber++;
                    loadPage(pageNumber);
                }

            }
        });
        adapter = new PeopleDirectoryAdapter(new ArrayList<Recipient>(), this);
        binding.contentPeopleDirectoryNew.peopleRecyclerView.setAdapter(adapter);

        super.setupFabMenu(binding.fabArcMenu);
        super.setupNavigation(binding.navigationViewHolder, binding.drawerLayout, binding.toolbar);
        // Runs after the adapter exists, since this page's result is appended to it.
        loadPage(1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchManager sm = (SearchManager) getSystemService(SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        if (sm != null)
            searchView.setSearchableInfo(sm.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    protected void onPause() {
        // Only a dialog currently added to the fragment manager is dismissed.
        if (contactDialog != null && contactDialog.isAdded()) contactDialog.dismiss();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Leaves the drawer closed and the fab menu collapsed each time the screen returns.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))binding.drawerLayout.closeDrawer(Gravity.START);
        super.closeFabMenu(binding.fabArcMenu);
    }

    /**
     * The flag and progress indicator set here are cleared in appendContacts, or in showProgress
     * when the request fails.
     */
    private void loadPage(int pageNumber) {
        if (!loading) {
            loading = true;
            setProgressVisible(true);
            viewModel.loadPage(pageNumber);
        }
    }

    public LinearLayoutManager createLayoutManager(RecyclerView rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        return layoutManager;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        pageNumber = 1;
        // If a page is in flight, its result would land after the search results; e.g. submitting
        // while page 3 loads makes appendContacts drop page 3 when it arrives.
        discardPage = loading;
        viewModel.searchContacts(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // E.g. typing "ab" sends nothing and "abc" starts a search; a submit searches at any
        // length.
        if (newText.length() >= 3) {
            pageNumber = 1;
            discardPage = loading;
            viewModel.searchContacts(newText);
        }
        return true;
    }

    @Override
    public void onItemClick(View v, Recipient recipient) {
        // Kept so onPause can dismiss it; each tap replaces it with a new dialog.
        contactDialog = PeopleDirectoryDialog.newInstance(preferences.getUserId(), recipient);
        contactDialog.show(getSupportFragmentManager(), PeopleDirectoryDialog.class.getName());
    }

    @Override
    public void appendContacts(ArrayList<Recipient> contacts) {
        // A dropped page still clears both flags, so the next scroll can request a page.
        if (!discardPage) adapter.appendContacts(contacts);
        discardPage = false;
        loading = false;
        setProgressVisible(false);
    }

    /**
     * The presenter hides progress when a request fails: that request is over, so the next one
     * may start.
     */
    @Override
    public void showProgress(boolean value) {
        super.showProgress(value);
        // Either presenter error path reaches here, so a failed search also clears loading and
        // discardPage.
        if (!value) {
            discardPage = false;
            loading = false;
        }
    }

    @Override
    public void replaceContacts(ArrayList<Recipient> contacts) {
        // Search results ignore loading and discardPage and replace the whole list when they
        // arrive.
        adapter.replaceContacts(contacts);
    }
}
