/*
 * Shows a paged, two-column grid of albums and opens an album's photo screen when a card is
 * tapped. onCreate builds the grid and requests page 1 through the presenter. The presenter
 * answers through showAlbums on success or showProgress(false) on failure, and both clear the
 * loading flag. While that flag is set, no further page is requested. The scroll listener asks for
 * the next page when the user nears the end of the grid, and each page's albums are appended to
 * the adapter's list.
 */
package com.soldenex.iconnect.feature.indosat_life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.album.Album;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.databinding.ActivityCompanyLifeBinding;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.indosat_life.gallery_item.GalleryItemActivity;
import com.soldenex.iconnect.util.EndlessGridScrollListener;

import java.util.ArrayList;

/**
 * Handles the list of albums
 */
public class IndosatLifeActivity extends
        BaseActivity<ActivityCompanyLifeBinding, IndosatLifePresenter>
        implements IndosatLifeAdapter.ItemClickListener, IndosatLifeView {

    /**
     * Created in setupAlbumList before the first request, so showAlbums always has an adapter to
     * append to.
     */
    private IndosatLifeAdapter adapter;
    /**
     * True while a page request is pending. It is set before the request and cleared in
     * showAlbums, or in showProgress(false) when the request fails, so further requests are
     * dropped until it ends.
     */
    private boolean loading;
    /**
     * The page this activity last requested. It starts at 1 and grows by one for each page loaded
     * by scrolling.
     */
    private int currentPage;
    /**
     * Sent with every page request. This class sets it only to the empty string in onCreate.
     */
    private String searchQuery;

    /**
     * Shows the progress bar, marks a request as pending, then asks the presenter. While a request
     * is pending the call does nothing.
     */
    private void requestAlbums(final int page, String query) {
        if (!loading) {
            // The visibility check skips redundant setVisibility calls when the bar is already
            // showing.
            if (binding.contentLoadingProgressBar.getVisibility() != View.VISIBLE)
                binding.contentLoadingProgressBar.setVisibility(View.VISIBLE);
            loading = true;
            viewModel.loadAlbums(page, query);
        }
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indosat_life;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pages count from 1, so the first request asks for page 1.
        currentPage = 1;
        searchQuery = "";

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getString(R.string.indosat_life));

        // The grid and its scroll listener must exist before requestAlbums, because the response
        // is delivered into the adapter.
        setupAlbumList();
        setupFabMenu(binding.navigationViewHolder);
        setupNavigation(binding.fabArcMenu, binding.drawerLayout, binding.toolbar);
        requestAlbums(currentPage, searchQuery);
    }

    private void setupAlbumList() {
        binding.galleryList.setHasFixedSize(false);
        binding.galleryList.setNestedScrollingEnabled(false);
        setupRecyclerView();
        adapter = new IndosatLifeAdapter(this, new ArrayList<Album>(), this);
        binding.galleryList.setAdapter(adapter);
    }

    private void setupRecyclerView() {
        // Two cards per row.
        GridLayoutManager layout = new GridLayoutManager(this, 2);
        binding.galleryList.setLayoutManager(layout);
        binding.galleryList.addOnScrollListener(new EndlessGridScrollListener(layout) {
            @Override
            public void onLoadMore(int page) {
                // Checked before incrementing so a scroll during a pending request does not move
                // currentPage past a page that was never fetched. The listener's page argument is
                // not used: this activity keeps its own count.
                if (!loading) {
                    currentPage = currentPage + 1;
                    requestAlbums(currentPage, searchQuery);
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, Album album) {
        Intent intent = new Intent(this, GalleryItemActivity.class);
        // GalleryItemActivity reads these same two extra keys, ALBUM_ID as a long and ALBUM_NAME
        // as the toolbar title.
        intent.putExtra("ALBUM_ID", album.getId());
        intent.putExtra("ALBUM_NAME", album.getAlbumname());
        startActivity(intent);
    }

    @Override
    public void showAlbums(ArrayList<Album> albums) {
        if (binding.contentLoadingProgressBar.getVisibility() != View.GONE)
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
        // The new albums are appended after those already shown, so scrolling builds one growing
        // list.
        adapter.addAlbums(albums);
        loading = false;
    }

    /**
     * The presenter hides progress when a request fails: that request is over, so the next one
     * may start.
     */
    @Override
    public void showProgress(boolean value) {
        super.showProgress(value);
        if (!value) {
            binding.contentLoadingProgressBar.setVisibility(View.GONE);
            loading = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back to this screen closes the navigation drawer and the fab menu if either was
        // left open.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START);

        closeFabMenu(binding.navigationViewHolder);
    }
}
