/*
 * Checks that every layout resource inflates and that every data-binding layout also binds. Each
 * file name in the resource folder is mapped to its generated layout id, inflated into an
 * unattached parent, and its root view's tag decides whether it is a data-binding layout.
 */
package com.soldenex.iconnect.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LayoutsTest extends AppTest {

    /** Every layout inflates, and every data-binding layout binds through its binding class (so every screen can open). */
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // The host is a started AppCompatActivity so that inflation gets an activity context that
        // AppCompat views can use.
        ActivityController<android.support.v7.app.AppCompatActivity> host =
                Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup();
        host.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(host.get());
        ViewGroup parent = new FrameLayout(host.get());
        int bound = 0;
        // The folder path is relative to the working directory, so the test depends on where the
        // build runs it.
        String[] layouts = new File("../src/main/res/layout").list();
        for (String file : layouts) {
            String name = file.replace(".xml", "");
            // "card_item.xml" becomes field name "card_item"; a file with no matching R.layout
            // field throws NoSuchFieldException and fails the test.
            int id = R.layout.class.getField(name).getInt(null);
            Object tag = inflater.inflate(id, parent, false).getTag();
            // A root tag starting with "layout/" marks a data-binding layout. Only those go
            // through DataBindingUtil, which is expected to return a non-null binding for them.
            if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                assertNotNull(name, binding);
                bound++;
            }
        }
        // More than 100 bound layouts are required, so the test fails if the tag check recognizes
        // few or none of them.
        assertTrue(bound > 100);
    }
}
