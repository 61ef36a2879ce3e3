/*
 * Draws one color choice in a font options list: a frame filled with the option's color and a
 * check mark over it that is visible only when the option is selected. setOption keeps the
 * FontOptionItem, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the item's
 * text and selected state and pushes them into the two views. A hidden check mark is set
 * INVISIBLE, not GONE, so it keeps its space in the layout.
 */
package com.soldenex.iconnect.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.soldenex.iconnect.feature.editor.font.FontOptionItem;

public class ListItemFontOptionColorBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout colorView;
    private final ImageView checkView;
    // variables
    private FontOptionItem mOption;
    /**
     * Bit 0x1 marks a new option and bit 0x2 a full invalidation; the binding pass treats either
     * one the same way.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemFontOptionColorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.colorView = (FrameLayout) bindings[0];
        this.colorView.setTag(null);
        this.checkView = (ImageView) bindings[1];
        this.checkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate bit is left, so setOption can later OR in its own bit 0x1
            // without the two being confused.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 22 is the option, and any other id changes nothing and returns false. A
        // value of another type throws ClassCastException at the cast.
        if (22 == variableId) {
            setOption((FontOptionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(FontOptionItem Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear that property 22 changed; the views themselves
        // only change when executeBindings runs.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionModelSelected = false;
        String optionModelText = null;
        int colorViewBackgroundColor = 0;
        int checkViewVisibility = 0;
        FontOptionItem model = mOption;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 is 2,
        // so the first pass runs the color and visibility steps.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.selected
                optionModelSelected = model.isSelected();
                // read model.text
                optionModelText = model.getText();
            }

            // model.text holds the color of this option
            colorViewBackgroundColor = Color.parseColor(optionModelText);
            if ((dirtyFlags & 0x3L) != 0) {
                if (optionModelSelected) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read model.selected ? VISIBLE : INVISIBLE
            checkViewVisibility = ((optionModelSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The parsed color int is wrapped in a drawable before it becomes the frame's
            // background, and the check view gets the visibility chosen above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.colorView, android.databinding.adapters.Converters.convertColorToDrawable(colorViewBackgroundColor));
            this.checkView.setVisibility(checkViewVisibility);
        }
    }

    public static ListItemFontOptionColorBinding bind(View v, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_font_option_color_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ListItemFontOptionColorBinding(bindingComponent, v);
    }

}
