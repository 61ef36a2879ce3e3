/*
 * Static entry point that builds the single app-wide component once. It then hands out fresh child
 * components for activities, bottom sheets, dialog fragments and fragments, each wired to that app
 * component. initialize must run before any create method, since each one passes the static field
 * as the parent.
 */
package com.soldenex.iconnect.di2;

import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.soldenex.iconnect.IConnectApplication;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.component.AppComponent;
import com.soldenex.iconnect.component.AppComponentImpl;
import com.soldenex.iconnect.component.AppComponentImpl2;
import com.soldenex.iconnect.component.FeatureComponentImpl;
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.component.FeatureInjectorImpl;
import com.soldenex.iconnect.component.ManageFeedComponentImpl;
import com.soldenex.iconnect.component.ManageFeedInjector;
import com.soldenex.iconnect.component.MiscFeatureInjector;
import com.soldenex.iconnect.di.ActivityModule;
import com.soldenex.iconnect.di.DesignModule;
import com.soldenex.iconnect.di.FragmentModule;
import com.soldenex.iconnect.di.NetworkModule;
import com.soldenex.iconnect.di.SupportFragmentModule;

public class Injector {

    /**
     * Stays null until initialize runs, so getAppComponent returns null before then.
     */
    private static AppComponent appComponent;

    public static void initialize(IConnectApplication application) {
        // Later calls do nothing, even with a different application, so the NetworkModule keeps
        // the first application passed.
        if (appComponent == null) {
            appComponent = AppComponentImpl2.builder()
                    .setAppModule(new NetworkModule(application))
                    .build();
            // AppComponentImpl2's inject for the application is a no-op, so this call fills no
            // fields.
            appComponent.inject(application);
        }
    }

    public static ActivityInjector createActivityComponent(AppCompatActivity activity) {
        return AppComponentImpl.builder()
                .setParentComponent(appComponent)
                .setAppModule(new ActivityModule(activity))
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Every create call builds a new child component and none are cached here, so callers keep the
     * one they get.
     */
    public static ManageFeedInjector createFeedComponent(BottomSheetDialogFragment bottomSheetDialog) {
        return ManageFeedComponentImpl.builder()
                .setAppComponent(appComponent)
                .setFeedModule(new DesignModule(bottomSheetDialog))
                .build();
    }

    /**
     * Before initialize has run, setAppComponent rejects the null field and this call throws
     * NullPointerException.
     */
    public static MiscFeatureInjector createFeatureComponent(DialogFragment fragment) {
        return FeatureComponentImpl.builder()
                .setAppComponent(appComponent)
                .setFragmentModule(new FragmentModule(fragment))
                .build();
    }

    public static FeatureInjector createScreenComponent(Fragment fragment) {
        return FeatureInjectorImpl.builder()
                .setAppDependencies(appComponent)
                .setAppModule(new SupportFragmentModule(fragment))
                .build();
    }

}
