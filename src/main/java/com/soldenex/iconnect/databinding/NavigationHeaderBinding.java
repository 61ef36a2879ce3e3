/*
 * Binds the navigation drawer header from four plain strings: user name, email, status and avatar
 * URL. Each setter stores its string, sets its own bit (0x1 for the name, 0x2 for the email, 0x4
 * for the status, 0x8 for the avatar URL), notifies its property id and requests a rebind.
 * executeBindings refreshes a view only when its own bit or the all-variables bit 0x10 from
 * invalidateAll is set, so changing the email alone leaves the other three views untouched.
 * Setters may be called in any order, and repeated calls before a pass simply OR their bits
 * together.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.util.ViewBindings;

public class NavigationHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps the ids of the status icon, status holder and online icon to slots 5 to 7.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Header root layout, held in slot 0.
     */
    private final RelativeLayout root;

    public final TextView userName;

    public final ImageView avatar;

    public final TextView email;

    public final ImageView onlineIcon;

    public final ImageView statusIcon;

    public final TextView status;

    public final RelativeLayout userStatusHolder;
    /**
     * Each of these four fields holds the last value given to its setter and is read only in
     * executeBindings.
     */
    private String userNameValue;

    private String emailValue;

    private String statusValue;

    private String avatarUrl;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.navigation_header_user_status, 5);
        VIEWS_WITH_IDS.put(R.id.user_status_holder, 6);
        VIEWS_WITH_IDS.put(R.id.user_online_status_icon, 7);
    }

    public NavigationHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.userName = (TextView) bindings[3];
        this.userName.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.email = (TextView) bindings[2];
        this.email.setTag(null);
        // The two icons and the holder come from VIEWS_WITH_IDS and carry no binding tag, so none
        // is cleared. statusIcon sits in slot 5, while the status text is slot 4.
        this.onlineIcon = (ImageView) bindings[7];
        this.statusIcon = (ImageView) bindings[5];
        this.status = (TextView) bindings[4];
        this.status.setTag(null);
        this.userStatusHolder = (RelativeLayout) bindings[6];
        // Here root is the constructor's View parameter, which hides the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in all four masks (0x11, 0x12, 0x14 and 0x18), so this one value
            // refreshes every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
}

public static NavigationHeaderBinding bind(View root, DataBindingComponent bindingComponent) {
        // Rejects a root that was not inflated from this layout.
        if (!"layout/navigation_header_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NavigationHeaderBinding(bindingComponent, root);
    }
    /**
     * Bit 0x1 and id 43; only the name text reads it.
     */
    public void setUserName(String userName) {
        this.userNameValue = userName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 43 :
                setUserName((String) variable);
                return true;
            case 40 :
                setEmail((String) variable);
                return true;
            case 44 :
                setStatus((String) variable);
                return true;
            case 42 :
                setAvatarUrl((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Bit 0x2 and id 40; only the email text reads it.
     */
    public void setEmail(String email) {
        this.emailValue = email;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Bit 0x4 and id 44; only the status text reads it.
     */
    public void setStatus(String status) {
        this.statusValue = status;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running mid-pass sets its bit
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userNameValue = this.userNameValue;
        String emailValue = this.emailValue;
        String statusValue = this.statusValue;
        String avatarUrl = this.avatarUrl;
        // 0x12 is the email bit 0x2 plus the all bit 0x10. For example, after setEmail alone the
        // snapshot is 0x2, which matches only this mask.
        if ((0x12L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(email, emailValue);
        }
        if ((0x18L & dirtyFlags) != 0) {
            // 0x18 pairs the avatar URL bit 0x8 with 0x10; a null URL is passed to the loader
            // unchanged.
            ViewBindings.loadImageWithOptions(avatar, avatarUrl);
        }
        if ((0x11L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(userName, userNameValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(status, statusValue);
        }
    }

    /**
     * Bit 0x8 and id 42; it is placed after executeBindings but follows the same pattern as the
     * other setters.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
