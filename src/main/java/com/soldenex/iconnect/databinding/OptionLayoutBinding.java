/*
 * Binds a layout through two boolean variables: editMode swaps between the read-only container and
 * the EditText, and selected picks between the selected and not_selected drawables on the icon.
 * Each setter records a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the bits under the lock and updates only the views whose inputs changed. Bit 0x1 is editMode,
 * 0x2 is selected and 0x4 stands for invalidateAll, and the field starts at all ones so the first
 * pass refreshes everything.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class OptionLayoutBinding extends ViewDataBinding {

    public final ImageView selectedIcon;
    private final FrameLayout optionFrame;
    private final RelativeLayout optionContainer;
    public final TextView optionText;
    public final EditText optionEdit;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.option_text_view, 4);
    }

    // variables
    private boolean editMode;
    private boolean selected;

    public OptionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots. The text view at 4 is found by its id and keeps its tag; the
        // others are found by tag, which is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.selectedIcon = (ImageView) bindings[3];
        this.selectedIcon.setTag(null);
        this.optionFrame = (FrameLayout) bindings[0];
        this.optionFrame.setTag(null);
        this.optionContainer = (RelativeLayout) bindings[2];
        this.optionContainer.setTag(null);
        this.optionText = (TextView) bindings[4];
        this.optionEdit = (EditText) bindings[1];
        this.optionEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Ids 7 and 16 are the editMode and selected variables. The casts unbox, so a null or
     * non-Boolean value throws, and any other id returns false so the caller knows it was not
     * taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 7 :
                setEditMode((boolean) variable);
                return true;
            case 16 :
                setSelected((boolean) variable);
                return true;
        }
        return false;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The bit is OR'd in so earlier pending changes are kept, and the next pass sees every
        // variable set since the last one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static OptionLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/option_layout_0".equals(view.getTag())) {
          throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionLayoutBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a setter running during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editMode = this.editMode;
        boolean selected = this.selected;
        int containerVisibility;
        int editVisibility;
        // 0x5 means editMode changed or everything was invalidated. For example, after
        // setEditMode(true) alone the flags are 0x1, so the container goes GONE and the EditText
        // VISIBLE, while 0x1 & 0x6 is zero and the icon is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if (editMode) {
                        dirtyFlags |= 0x40L;
                                            dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                                            dirtyFlags |= 0x80L;
                }
            }
            // read editMode ? View.GONE : View.VISIBLE
            containerVisibility = editMode ? View.GONE : View.VISIBLE;
            // read editMode ? View.VISIBLE : View.GONE
            editVisibility = editMode ? View.VISIBLE : View.GONE;
        } else {
            // These are placeholders only; the views are not touched when this branch runs.
            containerVisibility = 0;
            editVisibility = 0;
        }
        Drawable selectedDrawable;
        // 0x6 means selected changed or everything was invalidated; the drawable is resolved
        // through the icon view's resources.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read selected ? @drawable/selected : @drawable/not_selected
            selectedDrawable = selected ? getDrawableFromResource(selectedIcon, R.drawable.selected) : getDrawableFromResource(selectedIcon, R.drawable.not_selected);
        } else {
            selectedDrawable = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectedIcon, selectedDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.optionContainer.setVisibility(containerVisibility);
            this.optionEdit.setVisibility(editVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editMode
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
