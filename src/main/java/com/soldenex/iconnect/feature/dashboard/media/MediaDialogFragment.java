/*
 * Full-screen dialog that shows one image and can save it to shared storage. newInstance stores
 * the URL in the arguments, and onViewCreated reads it back, gets the DownloadManager and loads
 * the image with Glide. onStart stretches the dialog window, gives it a white background and wires
 * the buttons. Because these steps run first, mediaUrl and downloadManager are set before any
 * click can be handled. A download first asks for write permission through RxPermissions, then
 * enqueues a DownloadManager request.
 */
package com.soldenex.iconnect.feature.dashboard.media;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.DialogFullScreenMediaBinding;
import com.soldenex.iconnect.component.MiscFeatureInjector;
import com.soldenex.iconnect.feature.base.BaseFragment;
import com.soldenex.iconnect.util.StatusUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MediaDialogFragment extends BaseFragment<DialogFullScreenMediaBinding, MediaPresenter>
        implements View.OnClickListener, MediaDialogContract {

    /**
     * Filled by MediaDialogFragment_MembersInjector.
     */
    @Inject RxPermissions permissions;

    private String mediaUrl;
    private DownloadManager downloadManager;

    /**
     * The URL goes into the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static MediaDialogFragment newInstance(String url)
    {
        MediaDialogFragment fragment = new MediaDialogFragment();
        Bundle args = new Bundle();
        args.putString("MEDIA_URL", url);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Takes the text after the last slash. "a/b/photo.png?v=2" gives "photo.png?v=2" because a
     * query string is kept. Java's split drops trailing empty pieces, so "a/b/" gives "b". A null
     * URL, or "/" (which splits into an empty array), throws and falls back to "filename.jpg".
     */
    private String getFileName(String url){
        String fileName = "filename.jpg";
        try {
            String[] tmpSegment = url.split("/");
            fileName = tmpSegment[tmpSegment.length-1];
        }catch(Exception e){
            e.printStackTrace();
        }
        return fileName;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        downloadManager = (DownloadManager) view.getContext().getSystemService(Context.DOWNLOAD_SERVICE);

        // Expects the fragment to have been made by newInstance; otherwise getArguments may be
        // null.
        mediaUrl = getArguments().getString("MEDIA_URL");
        Glide.with(view.getContext())
                .load(mediaUrl)
                .into(binding.fullScreenImage);
    }

    @Override protected void inject(MiscFeatureInjector injector) {injector.inject(this);}

    @Override protected int getLayoutId() {return R.layout.dialog_full_screen_media;}

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // The window is only available once the dialog exists, hence the null checks before
        // resizing to fill the screen.
        if ( (dialog != null) && (dialog.getWindow() != null) )  {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        }
        // Listeners are set on every start; setting them again simply replaces the previous ones.
        binding.closeButton.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.full_screen_image_download)
        {
            // With no URL the download click does nothing at all, not even a prompt.
            if (!StatusUtils.isNullOrEmpty(mediaUrl)) {
                // RxPermissions emits one boolean per request. The request is only built when it
                // is true; otherwise a Snackbar reports the refusal.
                permissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new Observer<Boolean>() {
                    @Override public void onSubscribe(Disposable d) {}
                    @Override public void onNext(Boolean granted) {
                        if (granted) {
                            Uri uri = Uri.parse(mediaUrl);
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setTitle("Image Download").setDescription("iConnect Download Object");
                            // Saves into an "iConnect" folder of the public external storage,
                            // under the name getFileName derives from the URL.
                            request.setDestinationInExternalPublicDir("/iConnect", getFileName(mediaUrl));
                            request.setVisibleInDownloadsUi(true);
                            // The download may run over mobile data as well as Wi-Fi.
                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                            downloadManager.enqueue(request);
                        } else {
                            Snackbar.make(v, "---Permission denied", 0).show();
                        }
                    }
                    // Errors from the permission request itself are shown as a Snackbar with the
                    // exception message.
                    @Override public void onError(Throwable throwable) { Snackbar.make(v, throwable.getMessage(), 0).show(); }
                    @Override public void onComplete() {}
                });
            }
        }
        else if (v.getId() == R.id.full_screen_image_close) getDialog().dismiss();
    }
}
