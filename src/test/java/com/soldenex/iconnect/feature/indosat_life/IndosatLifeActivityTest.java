/*
 * Checks the albums screen and an album's photo list under Robolectric. The dashboard button
 * starts the albums activity, whose two-column grid loads pages of albums as it is scrolled. A
 * tapped album starts GalleryItemActivity with the album's id and name, and a tapped photo adds
 * the full-screen media dialog. The expected albums are fetched from the same API as pages 1 and
 * 2, so the grid is compared with the server's data in order. A second test checks that both
 * screens hide their progress bar when the server is down.
 */
package com.soldenex.iconnect.feature.indosat_life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.album.Album;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.indosat_life.gallery_item.GalleryItemActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class IndosatLifeActivityTest extends AppTest {

    @Test
    public void theArcMenuOpensTheAlbumsPageByPageAnAlbumItsPhotosPageByPageAndAPhotoFullScreen() throws Exception {
        signIn("bob", "bob123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.id_btn_indosatlife).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(IndosatLifeActivity.class.getName(), next.getComponent().getClassName());

        IndosatLifeActivity life = Robolectric.buildActivity(IndosatLifeActivity.class, next).setup().get();
        RecyclerView grid = life.findViewById(R.id.recycler_view_gallery_list);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Pages 1 and 2 together hold 12 albums. The grid must show exactly these, in the same
        // order.
        List<Album> albums = new ArrayList<>(api().getAlbums(1, "").execute().body().getData());
        albums.addAll(api().getAlbums(2, "").execute().body().getData());
        assertEquals(12, albums.size());
        // Scrolled to the end, the grid asks for the next page: every album once, then the footer.
        scrollUntil(grid, albums.size() + 1);
        for (int i = 0; i < albums.size(); i++) {
            TextView title = row(grid, i).findViewById(R.id.title_view);
            assertEquals(albums.get(i).getAlbumname(), title.getText().toString());
        }
        // The count is 12 albums plus one footer, so a page loaded twice would make it larger.
        assertEquals(albums.size() + 1, grid.getAdapter().getItemCount());

        // Row 11 is the last album. Its click must pass that album's id and name as extras.
        row(grid, 11).performClick();
        Intent gallery = shadowOf(life).getNextStartedActivity();
        assertEquals(GalleryItemActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(12L, gallery.getLongExtra("ALBUM_ID", 0));
        assertEquals("Year in Pictures", gallery.getStringExtra("ALBUM_NAME"));

        GalleryItemActivity photos = Robolectric.buildActivity(GalleryItemActivity.class, gallery).setup().get();
        // The name passed in the intent becomes the photo screen's toolbar title.
        assertEquals("Year in Pictures", ((TextView) photos.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = photos.findViewById(R.id.recycler_view_gallery_items);
        // Twelve photos: a page of ten, then the next page at the end, each once.
        scrollUntil(list, 12);
        // A photo row is laid out with a height and shows its picture, and the list still scrolls to its last photo.
        ImageView photo = (ImageView) ((ViewGroup) row(list, 0)).getChildAt(0);
        waitUntil(() -> photo.getHeight() > 0 && photo.getDrawable() != null);
        row(list, 11).performClick();
        waitUntil(() -> photos.getSupportFragmentManager().findFragmentByTag("FULL_SCREEN_MEDIA_DIALOG") instanceof MediaDialogFragment);
        // The count is still exactly 12 after the tap, so opening the dialog neither reloaded the
        // list nor appended to it.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageEndsTheProgressOfTheAlbumsAndOfAnAlbumsPhotos() throws Exception {
        signIn("bob", "bob123");
        serverDown();
        IndosatLifeActivity life = Robolectric.buildActivity(IndosatLifeActivity.class).setup().get();
        settle();
        // The failed first page must still set the albums screen's progress bar to GONE.
        assertEquals(View.GONE, life.findViewById(R.id.content_loading_progress_bar).getVisibility());

        // The photo screen is built directly with only ALBUM_ID, so its failure path is checked
        // without going through the albums grid.
        Intent gallery = new Intent(RuntimeEnvironment.getApplication(), GalleryItemActivity.class).putExtra("ALBUM_ID", 12L);
        GalleryItemActivity photos = Robolectric.buildActivity(GalleryItemActivity.class, gallery).setup().get();
        settle();
        assertEquals(View.GONE, photos.findViewById(R.id.content_loading_progress_bar).getVisibility());
    }
}
