/*
 * Shows one image per page from a list of URLs. Each page view is inflated, added to the container
 * and returned as its own key object. isViewFromObject compares by identity to match that key, and
 * destroyItem removes the same view from the container.
 */
package com.soldenex.iconnect.feature.timeline;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ListItemImageSlideBinding;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;

import java.util.ArrayList;

public class ImageSlideAdapter extends PagerAdapter {

    private ArrayList<String> imageUrls;

    public ImageSlideAdapter(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ListItemImageSlideBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.list_item_image_slide, container, false);
        container.addView(binding.getRoot());
        binding.setUrl(imageUrls.get(position));
        // The captured position picks the URL for the full-screen dialog. The container's context
        // must be an AppCompatActivity for the cast to succeed.
        binding.imageView.setOnClickListener(v -> MediaDialogFragment.newInstance(imageUrls.get(position))
                .show(((AppCompatActivity) container.getContext()).getSupportFragmentManager(), "FULL_SCREEN_MEDIA_DIALOG"));
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }
}
