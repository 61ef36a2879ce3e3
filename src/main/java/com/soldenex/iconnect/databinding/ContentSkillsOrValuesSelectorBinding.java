/*
 * Binds a skills-or-values selector screen whose only bound value is an image URL, loaded into the
 * ImageView in slot 1. setImageUrl, reached directly or through setVariable with id 2, stores the
 * URL, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings loads the
 * image when either bit is set. The buttons, markers, recycler view and header views are only
 * exposed as fields for callers to set up.
 */
package com.soldenex.iconnect.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.soldenex.iconnect.util.ViewBindings;
import com.indosat.digioffice.iconnect.R;

public class ContentSkillsOrValuesSelectorBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnAddSkill;
    public final Button btnNext;
    public final Button btnSkills;
    public final Button btnValues;
    public final ImageView headerImage;
    private String mImageUrl;
    private long mDirtyFlags;
    public final TextView labelHeaderText;
    public final RecyclerView recyclerViewSkillsValues;
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    public final LinearLayout selectionHolder;
    public final LinearLayout typeHolder;
    public final View viewSkillsMarker;
    public final View viewValuesMarker;
    
    static {
        IncludedLayouts includedLayouts = null;
        // There are no included layouts, so mapBindings fills the 13 slots from layout tags and
        // the id map alone.
        sIncludes = includedLayouts;
        sViewsWithIds = new SparseIntArray();
        SparseIntArray sparseIntArray = sViewsWithIds;
        // Slots 2 to 12 are found by id only, and none of them receives a bound value here.
        sparseIntArray.put(R.id.label_header_text, 2);
        sparseIntArray.put(R.id.header_image, 3);
        sparseIntArray.put(R.id.selection_holder, 4);
        sparseIntArray.put(R.id.type_holder, 5);
        sparseIntArray.put(R.id.button_type_values, 6);
        sparseIntArray.put(R.id.view_values_marker, 7);
        sparseIntArray.put(R.id.button_type_skills, 8);
        sparseIntArray.put(R.id.view_skills_marker, 9);
        sparseIntArray.put(R.id.add_skill_button, 10);
        sparseIntArray.put(R.id.recycler_view_skills_values, 11);
        sparseIntArray.put(R.id.btn_next, 12);
    }
    
    public ContentSkillsOrValuesSelectorBinding(final DataBindingComponent bindingComponent, final View view) {
        // 0 because no observable fields or child bindings are tracked.
        super(bindingComponent, view, 0);
        // All bits are set until invalidateAll, at the end of the constructor, narrows them to
        // 0x2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.btnAddSkill = (Button)bindings[10];
        this.btnNext = (Button)bindings[12];
        this.btnSkills = (Button)bindings[8];
        this.btnValues = (Button)bindings[6];
        this.headerImage = (ImageView)bindings[3];
        this.labelHeaderText = (TextView)bindings[2];
        this.mboundView0 = (FrameLayout)bindings[0];
        // Slots 0 and 1 are cleared of their tags after mapping, and the other views are left as
        // found.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.recyclerViewSkillsValues = (RecyclerView)bindings[11];
        this.selectionHolder = (LinearLayout)bindings[4];
        this.typeHolder = (LinearLayout)bindings[5];
        this.viewSkillsMarker = (View)bindings[9];
        this.viewValuesMarker = (View)bindings[7];
        setRootTag(view);
        invalidateAll();
    }
    
    public static ContentSkillsOrValuesSelectorBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown instead of
        // binding the wrong views.
        if (!"layout/content_skills_or_values_selector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentSkillsOrValuesSelectorBinding(bindingComponent, view);
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a URL set during this pass still leaves its
            // bit for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mImageUrl = this.mImageUrl;
        // Mask 0x3 means a new URL (0x1) or full invalidation (0x2). A null URL is still passed to
        // loadImage, which decides what is shown.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewBindings.loadImage(this.mboundView1, mImageUrl);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, one above the URL bit 0x1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public void setImageUrl(final String mImageUrl) {
        this.mImageUrl = mImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 2 is accepted. The cast to String means a value of another type throws
        // ClassCastException instead of being ignored.
        switch (variableId) {
            default: {
                return false;
            }
            case 2: {
                this.setImageUrl((String)variable);
                return true;
            }
        }
    }
}
