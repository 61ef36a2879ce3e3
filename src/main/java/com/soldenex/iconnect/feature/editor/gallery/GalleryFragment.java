/*
 * Dialog fragment that opens a multi-image picker as soon as its view exists and adds the chosen
 * images to the host's settings attachments. openGallery works out how many images may still be
 * added from the settings type and the current attachment count. It then requests storage-write
 * permission and starts the picker with request code 200. onActivityResult accepts results for
 * that code, skips any file over 3 MB with a toast, adds the remaining URIs as strings after the
 * existing ones, and reports progress code 306.
 */
package com.soldenex.iconnect.feature.editor.gallery;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.FragmentEditorGalleryBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.editor.message.SettingsHolder;
import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;
import java.util.ArrayList;

public class GalleryFragment extends BaseDialogFragment<FragmentEditorGalleryBinding, GalleryPresenter> implements GalleryView {

  /**
   * Both fields are assigned by GalleryFragment_MembersInjector.
   */
  RxPermissions permissions;
  FilePathResolver fileHelper;

  private SettingsHolder listener;

  @Override
  public void onActivityResult(int requestCode,
      int resultCode,
      Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 200 matches the request code passed to forResult in openGallery.
    if (requestCode == 200 && resultCode == RESULT_OK) {
      ArrayList<String> newUris = new ArrayList<>();

      for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
        Uri uri = Matisse.obtainResult(data).get(i);
        File file = new File(fileHelper.getFilePath(uri));
        // The size is compared in whole kilobytes, and the division truncates. For example,
        // 3,146,752 bytes gives 3073 and is rejected, while 3,146,751 bytes gives 3072 and passes.
        if (file.length() / 1024 > 3 * 1024) {
          // i is zero-based, so the first picked image is reported as position 0.
          showToast("Image at position " + i + " should be smaller than 3MB");
        } else {
          newUris.add(uri.toString());
        }
      }

      // Existing attachments stay first and keep their order, and new URIs follow in picker order.
      // A fresh list is built and set, and the list returned by getAttachments is not modified.
      ArrayList<String> allUris = new ArrayList<>();
      allUris.addAll(listener.getSettings().getAttachments());
      allUris.addAll(newUris);

      listener.getSettings().setAttachments(allUris);
      listener.getSettings().updateProgress(306);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (SettingsHolder) context;
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    openGallery();
  }
  @Override
  protected void inject(FeatureInjector injector) {
    injector.inject(this);
  }

  private void openGallery() {
    // number of images that may still be added
    int limit = 0;
    // Types 0 and 1 allow one attachment in total and types 2 and 3 allow ten. Any other type
    // leaves the limit at 0. Example: type 2 with 4 attachments gives 10 - 4 = 6.
    if (listener.getSettings().getType() == 0 || listener.getSettings().getType() == 1) {
      limit = 1 - listener.getSettings().getAttachments().size();
    }
    if (listener.getSettings().getType() == 2 || listener.getSettings().getType() == 3) {
      limit = 10 - listener.getSettings().getAttachments().size();
    }

    if (limit == 0) {
      showMessage("Please remove old image");
    } else {
      // The limit is copied into a final local so the anonymous observer can capture it.
      final int finalLimit = limit;

      permissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
          .subscribe(new io.reactivex.Observer<Boolean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            // The permission request emits whether storage-write permission was granted. The
            // picker is started only when it was, otherwise a message is shown.
            @Override
            public void onNext(Boolean granted) {
              if (granted) {
                // pick PNG or JPEG images, at most the remaining number
                Matisse.from(GalleryFragment.this)
                    .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                    .countable(true)
                    .maxSelectable(finalLimit)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dimen_thumbnail))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(200);
              } else {
                showMessage("---Permission denied");
              }
            }

            @Override
            public void onError(Throwable e) {
              // Errors from the permission request are shown as their message text.
              showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
          });
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_editor_gallery;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
