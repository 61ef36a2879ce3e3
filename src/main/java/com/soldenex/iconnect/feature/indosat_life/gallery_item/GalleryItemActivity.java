/*
 * Shows the photos of one album as a vertical list that loads page by page, and opens a photo full
 * screen when it is tapped. The album id and name arrive as intent extras from the album grid.
 * onCreate requests page 1, and the scroll listener requests later pages. The loading flag is set
 * before each request and cleared by showMedia or showProgress(false), so at most one page request
 * is in flight. Each response is copied and appended to the adapter.
 */
package com.soldenex.iconnect.feature.indosat_life.gallery_item;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.album.photo.AlbumPhoto;
import com.soldenex.iconnect.album.photo.AlbumPhotoList;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.databinding.ActivityGalleryItemBinding;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;

import java.util.ArrayList;

/**
 * Handles the presentation of gallery photos
 */
public class GalleryItemActivity extends
        BaseActivity<ActivityGalleryItemBinding, GalleryItemPresenter>
        implements GalleryItemAdapter.GalleryItemClickListener, GalleryItemView {

    /**
     * Read from the ALBUM_ID extra, and 0 when the extra is absent. The same value is sent with
     * every page request.
     */
    private long albumId;
    private GalleryItemAdapter adapter;
    /**
     * True from the start of a page request until showMedia or showProgress(false) ends it. While
     * true, requestMedia and onLoadMore do nothing.
     */
    private boolean loading;
    /**
     * The last page requested. It starts at 1 and advances by one per scroll-triggered load.
     */
    private int currentPage;

    /**
     * Shows the loading bar, marks the request pending, then asks the presenter for this album's
     * page. It is ignored while another request is pending.
     */
    private void requestMedia(final int page) {
        if (!loading) {
            if (binding.loadingBar.getVisibility() != View.VISIBLE)
                binding.loadingBar.setVisibility(View.VISIBLE);
            loading = true;
            viewModel.loadMedia(albumId, page);
        }
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentPage = 1;
        // The key must match the one IndosatLifeActivity puts in the intent.
        albumId = getIntent().getLongExtra("ALBUM_ID", 0L);

        setupActionBar(binding.toolbar);
        binding.toolbarTitle.setText(getIntent().getStringExtra("ALBUM_NAME"));

        setupPhotoList();
        // Requested once here, not on every start, so returning to the screen does not append the
        // current page again.
        requestMedia(currentPage);
    }

    private void setupPhotoList() {
        binding.galleryRecycler.setHasFixedSize(false);
        binding.galleryRecycler.setNestedScrollingEnabled(false);
        setupRecyclerView();
        adapter = new GalleryItemAdapter(this, new ArrayList<>());
        binding.galleryRecycler.setAdapter(adapter);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        binding.galleryRecycler.setLayoutManager(layout);
        // A single column, in contrast to the album grid's two.
        binding.galleryRecycler.addOnScrollListener(new EndlessLinearScrollListener(layout) {
            @Override
            public void onLoadMore(int page) {
                // The pending check comes before the increment, so the page count only advances
                // when a request will actually be sent. The listener's own page number is ignored.
                if (!loading) {
                    currentPage = currentPage + 1;
                    requestMedia(currentPage);
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, AlbumPhoto media) {
        // Shows the tapped photo in a dialog fragment under a fixed tag.
        MediaDialogFragment.newInstance(media.getPhoto()).show(getSupportFragmentManager(),
                "FULL_SCREEN_MEDIA_DIALOG");
    }

    @Override
    public void showMedia(AlbumPhotoList media) {
        if (binding.loadingBar.getVisibility() != View.GONE)
            binding.loadingBar.setVisibility(View.GONE);

        // Copies the response rows into a fresh ArrayList for addMedia.
        ArrayList<AlbumPhoto> photos = new ArrayList<>();
        for (AlbumPhoto photo : media.getData())
            photos.add(photo);

        // Each page is appended, so the list grows with every page.
        adapter.addMedia(photos);
        // Cleared only after the rows are appended, so a scroll event fired by the redraw can
        // already request the next page.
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
            binding.loadingBar.setVisibility(View.GONE);
            loading = false;
        }
    }
}
