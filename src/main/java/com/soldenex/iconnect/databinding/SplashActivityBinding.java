/*
 * Binds activity_splash, exposing the welcome screen and the login form as public fields and
 * holding a presenter variable. The layout carries no binding expressions, so executeBindings()
 * only clears the flags. The presenter is stored through setPresenter(), directly or by
 * setVariable() with id 45, and local field 0 is reserved for observing it in onFieldChange().
 */
package com.soldenex.iconnect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.BR;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.launch.SplashPresenter;

/**
 * Binds activity_splash with one presenter variable and eleven id-mapped views. Bit 0x1 marks a
 * presenter change and 0x2 the full refresh from invalidateAll().
 */
public class SplashActivityBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot in the array from mapBindings(); slot 0 is the root frame
     * layout, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.welcome_holder, 1);
        sViewsWithIds.put(R.id.welcome_icon, 2);
        sViewsWithIds.put(R.id.welcome_text, 3);
        sViewsWithIds.put(R.id.welcome_description, 4);
        sViewsWithIds.put(R.id.welcome_loader, 5);
        sViewsWithIds.put(R.id.login_screen_holder, 6);
        sViewsWithIds.put(R.id.company_logo, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.login_user_id, 9);
        sViewsWithIds.put(R.id.login_user_password, 10);
        sViewsWithIds.put(R.id.login_button, 11);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public final ImageView companyLogo;
    public final Button loginButton;
    public final RelativeLayout loginScreenHolder;
    public final EditText loginUserId;
    public final EditText loginUserPassword;
    public final ImageView logo;
    private final FrameLayout rootLayout;
    public final TextView welcomeDescription;
    public final LinearLayout welcomeHolder;
    public final ImageView welcomeIcon;
    public final ProgressBar welcomeLoader;
    public final TextView welcomeText;

    public SplashActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local field, index 0, is kept for the presenter, matching the single case in
        // onFieldChange().
        super(bindingComponent, root, 1);
        // Twelve slots: index 0 is the root frame layout and 1 to 11 are the ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.companyLogo = (ImageView) bindings[7];
        this.loginButton = (Button) bindings[11];
        this.loginScreenHolder = (RelativeLayout) bindings[6];
        this.loginUserId = (EditText) bindings[9];
        this.loginUserPassword = (EditText) bindings[10];
        this.logo = (ImageView) bindings[8];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.welcomeDescription = (TextView) bindings[4];
        this.welcomeHolder = (LinearLayout) bindings[1];
        this.welcomeIcon = (ImageView) bindings[2];
        this.welcomeLoader = (ProgressBar) bindings[5];
        this.welcomeText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private SplashPresenter presenter;

    public static SplashActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's version 0 tag is accepted; any other tag, including
        // null, throws before any view is mapped.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SplashActivityBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit; because executeBindings() reads
            // none of them, the effect is a scheduled pass that clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((SplashPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(SplashPresenter presenter, int fieldId) {
        // Only the whole-object notification BR._all sets the bit; a single-property id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setPresenter(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any id other than 45 returns false, so the caller learns that the variable was not
            // taken.
            case 45 :
                setPresenter((SplashPresenter) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock; nothing else runs because there are no
        // expressions to evaluate.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
