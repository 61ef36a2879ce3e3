/*
 * Binds a recognition-user screen in which a single view, userImageView, is driven by a variable.
 * The searchText variable is passed to ViewBindings.loadImage for that image view. The loading
 * bar, name label, profile image, search bar and user list are exposed without bound values for
 * the caller to manage. setSearchText sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings reloads the image when either bit is set.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.util.ViewBindings;

public class RecognitionUserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ContentLoadingProgressBar loadingBar;
    public final FrameLayout container;
    public final TextView nameLabel;
    private final ImageView userImageView;
    public final ImageView profileImage;
    public final RecyclerView usersList;
    public final EditText searchBar;
    private String searchText;
    /**
     * Bit 1 marks a new searchText and bit 2 a full refresh. The -1 start value is replaced by
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        // These five views are mapped by id rather than by binding tag, so the constructor leaves
        // their tags in place; only container and userImageView have their tags cleared.
        sViewsWithIds.put(R.id.label_profile_name, 2);
        sViewsWithIds.put(R.id.profile_user_image, 3);
        sViewsWithIds.put(R.id.user_search_bar, 4);
        sViewsWithIds.put(R.id.recycler_view_recognition_user, 5);
        sViewsWithIds.put(R.id.content_loading_progress_bar, 6);
    }

    public RecognitionUserBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observed fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loadingBar = (ContentLoadingProgressBar) bindings[6];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.nameLabel = (TextView) bindings[2];
        this.userImageView = (ImageView) bindings[1];
        this.userImageView.setTag(null);
        this.profileImage = (ImageView) bindings[3];
        this.usersList = (RecyclerView) bindings[5];
        this.searchBar = (EditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static RecognitionUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the content_recognition_user layout tag.
        if (!"layout/content_recognition_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecognitionUserBinding(bindingComponent, view);
    }

    public void setSearchText(String SearchText) {
        this.searchText = SearchText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 2 is the one setVariable routes here; any other id makes setVariable return false.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setSearchText((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String searchText = null;
        // Snapshots and clears the bits under the lock, so a later setter call sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        searchText = this.searchText;

        // Mask 3 joins both bits. For example, after setSearchText alone the flags are 1, 1 & 3 is
        // non-zero, and the image loads with the current value, which may be null.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.loadImage(this.userImageView, searchText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit and is covered by mask 3.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
