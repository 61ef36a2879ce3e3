package com.soldenex.iconnect.feature.group.group_list.tab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.group.list.GroupSummary;
import com.soldenex.iconnect.databinding.FragmentGroupsBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditActivity;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;

import java.util.ArrayList;
import java.util.List;

public class GroupsFragment extends BaseDialogFragment<FragmentGroupsBinding, GroupsPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, GroupsAdapter.GroupClickListener, GroupsView {

    private GroupsAdapter adapter;
    private String groupType;
    private int page;
    private String searchQuery;
    private boolean isLoading;
    /**
     * Set when the list is reset while a fetch is in flight; that response is then dropped and
     * the current page and query are requested instead.
     */
    private boolean reloadPending;

    /**
     * The "type" argument is read back when the view is created. It becomes the group type for
     * every fetch.
     */
    public static GroupsFragment newInstance(String type) {
        GroupsFragment fragment = new GroupsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject(FeatureInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_groups;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = new SearchView(((GroupsListActivity) getActivity()).getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, searchView);
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        groupType = getArguments().getString("type");
        adapter = new GroupsAdapter(new ArrayList<GroupSummary>(), this, true);
        setupRecyclerView();

        binding.groupsRecyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // A fresh view starts at page 1 with no search text.
        searchQuery = "";
        page = 1;

        loadGroups(page, "");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads from page 1 with an empty query, discarding loaded items first.
     */
    @Override
    public void onRefresh() {
        page = 1;
        adapter.clearItems();
        setupRecyclerView();
        searchQuery = "";
        loadGroups(page, searchQuery);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Queries shorter than three characters leave the current list and page untouched.
        if (query.length() >= 3) {
            page = 1;
            adapter.clearItems();
            searchQuery = query;
            loadGroups(page, searchQuery);
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // No length check here. Any text, including an empty one, clears the list and searches
        // from page 1.
        page = 1;
        adapter.clearItems();
        searchQuery = newText;
        loadGroups(page, searchQuery);
        return true;
    }

    @Override
    public void onGroupEditClick(GroupSummary group) {
        // Only public groups (case-insensitive) or groups the user belongs to can be opened.
        // Others just show "Not Allowed".
        if (group.getVisibility().equalsIgnoreCase("Public") || group.getIscurrentusermember()) {
            Intent intent = new Intent(getActivity(), GroupEditActivity.class);
            intent.putExtra("groupId", group.getId());
            intent.putExtra("GROUP_NAME", group.getGroupname());
            startActivity(intent);
        } else
            showMessage("Not Allowed");
    }


    @Override
    public void onGroupFeedClick(GroupSummary group) {
        if (group.getVisibility().equalsIgnoreCase("Public") || group.getIscurrentusermember()) {
            Intent intent = new Intent(getActivity(), GroupFeedActivity.class);
            intent.putExtra("group_model", group);
            startActivity(intent);
        }else
            showMessage("Not Allowed");
    }

    private void loadGroups(int page, String searchQuery) {
        // A call made while a fetch is in flight is not sent; showGroups sends it once that fetch
        // answers. isLoading is reset in showGroups, or in showProgress(false) when a fetch fails.
        reloadPending = isLoading;
        if (!isLoading) {
            if (binding.progressBar.getVisibility() != View.VISIBLE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            isLoading = true;
            viewModel.fetchGroups(groupType, page, searchQuery);
        }
    }

    @Override
    public void showGroups(List<GroupSummary> groups) {
        if (reloadPending) {
            reloadPending = false;
            isLoading = false;
            loadGroups(page, searchQuery);
            return;
        }
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (binding.progressBar.getVisibility() != View.GONE) {
            binding.progressBar.setVisibility(View.GONE);
        }
        // Drop the first group with id 2 from the list
        for (int i = 0; i < groups.size(); i++) {
            // The null check avoids unboxing a null id. The break stops after the first match, so
            // later id-2 groups remain. This also keeps removal from shifting the loop index. The
            // caller's list is modified.
            if (groups.get(i).getId() != null && groups.get(i).getId() == 2) {
                groups.remove(i);
                break;
            }
        }

        adapter.addItems(groups);
        // Cleared only after the page has been appended.
        isLoading = false;
    }

    /**
     * The presenter hides progress when a fetch fails: that fetch is over, so the next one may start.
     */
    @Override
    public void showProgress(boolean isShowProgress) {
        super.showProgress(isShowProgress);
        if (!isShowProgress) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            isLoading = false;
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.groupsRecyclerView.setLayoutManager(layoutManager);
        binding.groupsRecyclerView.clearOnScrollListeners();
        binding.groupsRecyclerView.addOnScrollListener(new EndlessLinearScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page argument is ignored in favour of the fragment's own counter. It
                // advances only when a load will actually start. Later pages keep the search
                // text.
                if (!GroupsFragment.this.isLoading) {
                    ++GroupsFragment.this.page;
                    loadGroups(GroupsFragment.this.page, searchQuery);
                }
            }
        });
    }

}
