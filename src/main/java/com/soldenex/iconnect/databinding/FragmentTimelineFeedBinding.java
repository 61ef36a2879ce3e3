/*
 * Binds the timeline feed fragment's layout and highlights category chips (all, general, idea,
 * fun, help, official) according to a String category. setCategory stores the value and sets bit
 * 0, and invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock and,
 * if either bit was set, compares the category with each chip's label string resource. Matching
 * chips get the selected chip background and the rest get the plain one. The category is not
 * observed, so only the setter or a full invalidate changes the chips.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentTimelineFeedBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.TextView allChip;
    public final android.widget.HorizontalScrollView categoryContainer;
    public final android.widget.TextView funChip;
    public final android.support.v4.widget.ContentLoadingProgressBar contentLoadingProgressBar;
    public final android.support.v4.widget.SwipeRefreshLayout fragmentGroupListSwipeRefresh;
    public final android.widget.TextView generalChip;
    public final android.support.v7.widget.RecyclerView groupFeedRecyclerView;
    public final android.widget.TextView helpChip;
    public final android.widget.TextView ideaChip;
    private final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView officialChip;
    /**
     * The category label is compared with each chip's string, and a null or unmatched value leaves
     * every chip plain.
     */
    private String mCategory;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 are views found by id. Slot 0 is the root and slots 1 to 6 are the six
        // chips, all found through their layout tags.
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.category_container, 7);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.fragment_group_list_swipe_refresh, 8);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.group_feed_recycler_view, 9);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.content_loading_progress_bar, 10);
    }
    public FragmentTimelineFeedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observer slots are reserved, since the category is a plain String.
        super(bindingComponent, root, 0);
        // The eleven slots are the root, the six chips and the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.allChip = (android.widget.TextView) bindings[1];
        // Each chip's layout tag is cleared once the chip is captured, so only the root keeps a
        // tag, the one set by setRootTag.
        this.allChip.setTag(null);
        this.categoryContainer = (android.widget.HorizontalScrollView) bindings[7];
        this.funChip = (android.widget.TextView) bindings[4];
        this.funChip.setTag(null);
        this.contentLoadingProgressBar = (android.support.v4.widget.ContentLoadingProgressBar) bindings[10];
        this.fragmentGroupListSwipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[8];
        this.generalChip = (android.widget.TextView) bindings[2];
        this.generalChip.setTag(null);
        this.groupFeedRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.helpChip = (android.widget.TextView) bindings[5];
        this.helpChip.setTag(null);
        this.ideaChip = (android.widget.TextView) bindings[3];
        this.ideaChip.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.officialChip = (android.widget.TextView) bindings[6];
        this.officialChip.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies backgrounds even if setCategory is never called.
        invalidateAll();
    }
    // Binds an inflated view after checking that it carries this layout's tag.
    public static FragmentTimelineFeedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_timeline_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTimelineFeedBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets the 0x3 mask in executeBindings, so a full refresh redraws all
                // six chips from the current category.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 33 is routed to setCategory, and any other id returns false.
            case 33 :
                setCategory((String) variable);
                return true;
        }
        return false;
    }

    public void setCategory(String Category) {
        // The value is stored before the flag is set and the rebind is requested, so the pass that
        // follows reads the new category.
        this.mCategory = Category;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that id 33 changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every notification, since no observer was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means that a setCategory call during the
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable funBackground = null;
        android.graphics.drawable.Drawable officialBackground = null;
        android.graphics.drawable.Drawable ideaBackground = null;
        android.graphics.drawable.Drawable helpBackground = null;
        android.graphics.drawable.Drawable generalBackground = null;
        android.graphics.drawable.Drawable allBackground = null;
        java.lang.String category = mCategory;

        // Example: if the category equals the text_idea string, isIdea becomes true and the other
        // five stay false, so ideaChip gets chip_selected_background and the rest get
        // chip_background. A null category skips every comparison, so all six flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {

                    // Each chip flag defaults to false, which picks the plain background, and each
                    // flag is computed on its own from a separate string comparison.
                    boolean isHelp = false;
                    boolean isAll = false;
                    boolean isIdea = false;
                    boolean isOfficial = false;
                    boolean isGeneral = false;
                    boolean isFun = false;
                    // read category != null
                    if (category != null) {
                        // read category.equals(helpChip.getResources().getString(R.string.text_help))
                        isHelp = category.equals(helpChip.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_help));
                        // read category.equals(allChip.getResources().getString(R.string.text_all))
                        isAll = category.equals(allChip.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_all));
                        // read category.equals(ideaChip.getResources().getString(R.string.text_idea))
                        isIdea = category.equals(ideaChip.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_idea));
                        // read category.equals(officialChip.getResources().getString(R.string.text_official))
                        isOfficial = category.equals(officialChip.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_official));
                        // read category.equals(generalChip.getResources().getString(R.string.text_general))
                        isGeneral = category.equals(generalChip.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_general));
                        // read category.equals(funChip.getResources().getString(R.string.text_fun))
                        isFun = category.equals(funChip.getResources().getString(com.indosat.digioffice.iconnect.R.string.text_fun));
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(isHelp) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isAll) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isIdea) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOfficial) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isGeneral) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isFun) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read isHelp ? getDrawableFromResource(helpChip, R.drawable.chip_selected_background) : getDrawableFromResource(helpChip, R.drawable.chip_background)
                    helpBackground = isHelp ? getDrawableFromResource(helpChip, com.indosat.digioffice.iconnect.R.drawable.chip_selected_background) : getDrawableFromResource(helpChip, com.indosat.digioffice.iconnect.R.drawable.chip_background);
                    // read isAll ? getDrawableFromResource(allChip, R.drawable.chip_selected_background) : getDrawableFromResource(allChip, R.drawable.chip_background)
                    allBackground = isAll ? getDrawableFromResource(allChip, com.indosat.digioffice.iconnect.R.drawable.chip_selected_background) : getDrawableFromResource(allChip, com.indosat.digioffice.iconnect.R.drawable.chip_background);
                    // read isIdea ? getDrawableFromResource(ideaChip, R.drawable.chip_selected_background) : getDrawableFromResource(ideaChip, R.drawable.chip_background)
                    ideaBackground = isIdea ? getDrawableFromResource(ideaChip, com.indosat.digioffice.iconnect.R.drawable.chip_selected_background) : getDrawableFromResource(ideaChip, com.indosat.digioffice.iconnect.R.drawable.chip_background);
                    // read isOfficial ? getDrawableFromResource(officialChip, R.drawable.chip_selected_background) : getDrawableFromResource(officialChip, R.drawable.chip_background)
                    officialBackground = isOfficial ? getDrawableFromResource(officialChip, com.indosat.digioffice.iconnect.R.drawable.chip_selected_background) : getDrawableFromResource(officialChip, com.indosat.digioffice.iconnect.R.drawable.chip_background);
                    // read isGeneral ? getDrawableFromResource(generalChip, R.drawable.chip_selected_background) : getDrawableFromResource(generalChip, R.drawable.chip_background)
                    generalBackground = isGeneral ? getDrawableFromResource(generalChip, com.indosat.digioffice.iconnect.R.drawable.chip_selected_background) : getDrawableFromResource(generalChip, com.indosat.digioffice.iconnect.R.drawable.chip_background);
                    // read isFun ? getDrawableFromResource(funChip, R.drawable.chip_selected_background) : getDrawableFromResource(funChip, R.drawable.chip_background)
                    funBackground = isFun ? getDrawableFromResource(funChip, com.indosat.digioffice.iconnect.R.drawable.chip_selected_background) : getDrawableFromResource(funChip, com.indosat.digioffice.iconnect.R.drawable.chip_background);
        }
        // Backgrounds are set only in passes where bit 0 or bit 1 was set, and otherwise the chips
        // keep their last drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            // The order of these calls does not matter, because each chip's drawable was chosen
            // independently above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.allChip, allBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.funChip, funBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.generalChip, generalBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.helpChip, helpBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ideaChip, ideaBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.officialChip, officialBackground);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
        flag 2 (0x4L): funChip
        flag 3 (0x8L): funChip
        flag 4 (0x10L): officialChip
        flag 5 (0x20L): officialChip
        flag 6 (0x40L): ideaChip
        flag 7 (0x80L): ideaChip
        flag 8 (0x100L): helpChip
        flag 9 (0x200L): helpChip
        flag 10 (0x400L): generalChip
        flag 11 (0x800L): generalChip
        flag 12 (0x1000L): allChip
        flag 13 (0x2000L): allChip
    flag mapping end*/
}
