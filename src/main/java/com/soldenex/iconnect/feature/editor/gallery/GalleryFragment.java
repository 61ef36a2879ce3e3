package com.soldenex.iconnect.feature.editor.gallery;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import b.a.h_2;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.FragmentEditorGalleryBinding;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.feature.base.BaseDialogFragment;
import com.soldenex.iconnect.feature.editor.message.SettingsHolder;
import com.soldenex.iconnect.util.FilePathResolver;

import java.io.File;
import java.util.ArrayList;

public class GalleryFragment extends BaseDialogFragment<FragmentEditorGalleryBinding, GalleryPresenter> implements GalleryView {

  com.f.a.b_2 permissions;
  FilePathResolver fileHelper;

  private SettingsHolder listener;

  @Override
  public void a(int requestCode,
      int resultCode,
      Intent data) {
    super.a(requestCode, resultCode, data);
    // 200 is the request code given to the picker in openGallery.
    if (requestCode == 200 && resultCode == RESULT_OK) {
      ArrayList<String> newUris = new ArrayList<>();

      for (int i = 0; i < com.zhihu.matisse.a_2.a(data).size(); i++) {
        Uri uri = com.zhihu.matisse.a_2.a(data).get(i);
        File file = new File(fileHelper.getFilePath(uri));
        // Integer division to KiB means a file is rejected only from 3,146,752 bytes (3073 KiB)
        // up. 3,146,751 bytes gives 3072 and passes.
        if (file.length() / 1024 > 3 * 1024) {
          // i is zero-based. A rejected image is skipped and the rest are still added.
          showToast("Image at position " + i + " should be smaller than 3MB");
        } else {
          newUris.add(uri.toString());
        }
      }

      // Existing images come first, then the newly picked ones in picker order.
      ArrayList<String> allUris = new ArrayList<>();
      allUris.addAll(listener.getSettings().getImageUris());
      allUris.addAll(newUris);

      listener.getSettings().setImageUris(allUris);
      listener.getSettings().notifyChange(306);
    }
  }

  @Override
  public void a(Context context) {
    super.a(context);
    try {
      listener = (SettingsHolder) context;
    } catch (ClassCastException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void a(View view, Bundle savedInstanceState) {
    super.a(view, savedInstanceState);
    // Opens the picker as soon as the view exists, which relies on listener having been set on
    // attach.
    openGallery();
  }
  @Override
  protected void inject(FeatureInjector injector) {
    injector.inject(this);
  }

  private void openGallery() {
    // number of images that may still be added
    int limit = 0;
    // Template types 0 and 1 hold one image; 2 and 3 hold ten. Example: type 2 with 3 images gives
    // 7. Any other type leaves limit at 0.
    if (listener.getSettings().getTemplateType() == 0 || listener.getSettings().getTemplateType() == 1) {
      limit = 1 - listener.getSettings().getImageUris().size();
    }
    if (listener.getSettings().getTemplateType() == 2 || listener.getSettings().getTemplateType() == 3) {
      limit = 10 - listener.getSettings().getImageUris().size();
    }

    if (limit == 0) {
      showMessage("Please remove old image");
    } else {
      // The anonymous observer can only capture an effectively final local, and limit is
      // reassigned above.
      final int finalLimit = limit;

      permissions.b(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
          .a(new h_2<Boolean>() {
            @Override
            public void a(b.a.b.b_2 d) {

            }

            @Override
            public void a_(Boolean granted) {
              // Storage permission must be granted before the picker opens. Its result returns
              // with request code 200.
              if (granted) {
                // pick PNG or JPEG images, at most the remaining number
                com.zhihu.matisse.a_2.a(GalleryFragment.this)
                    .a(com.zhihu.matisse.b_2.a(com.zhihu.matisse.b_2.PNG, com.zhihu.matisse.b_2.JPEG))
                    .a(true)
                    .a(finalLimit)
                    .c(n().getDimensionPixelSize(R.dimen.dimen_thumbnail))
                    .b(1)
                    .a(0.85f)
                    .a(new com.zhihu.matisse.a.a.a_2())
                    .d(200);
              } else {
                showMessage("---Permission denied");
              }
            }

            @Override
            public void a(Throwable e) {
              showMessage(e.getMessage());
            }

            @Override
            public void k_() {
            }
          });
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_editor_gallery;
  }

  @Override
  public void w() {
    super.w();
  }
}
