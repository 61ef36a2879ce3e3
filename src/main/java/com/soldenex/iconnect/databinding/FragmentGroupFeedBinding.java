/*
 * Binds the group feed layout and highlights the category chip whose label matches a selected
 * category string. Its root container holds six tagged chip text views, plus a scroll view, a
 * refresh layout, the feed list and a progress bar that are found by id. setCategory stores the
 * string, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. The next executeBindings
 * pass compares the string with each chip's label resource, giving matching chips the selected
 * background and all others the plain one. A null category leaves every chip plain.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;

public class FragmentGroupFeedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView allTextView;
    @NonNull
    public final ContentLoadingProgressBar contentLoadingProgressBar;
    @NonNull
    public final HorizontalScrollView categoryScrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView funTextView;
    @NonNull
    public final TextView generalTextView;
    @NonNull
    public final RecyclerView groupFeedRecyclerView;
    @NonNull
    public final TextView helpTextView;
    @NonNull
    public final TextView ideaTextView;
    @NonNull
    public final TextView officialTextView;
    /**
     * The root view at slot 0; it is private, so outside code reaches it through getRoot.
     */
    @NonNull
    private final LinearLayout categoryContainer;
    /**
     * Null until setCategory is called; each pass compares it with the chip labels.
     */
    @Nullable
    private String category;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four id-only views fill slots 7 to 10, after the root at 0 and the six tagged chips at 1
        // to 6.
        sViewsWithIds.put(R.id.category_container, 7);
        sViewsWithIds.put(R.id.fragment_group_list_swipe_refresh, 8);
        sViewsWithIds.put(R.id.group_feed_recycler_view, 9);
        sViewsWithIds.put(R.id.content_loading_progress_bar, 10);
    }

    public FragmentGroupFeedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: root, six chips and four id-mapped views.
        @NonNull final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.allTextView = (TextView) bindings[1];
        this.allTextView.setTag(null);
        // The scroll-view field takes slot 7, which is the slot registered above for the view with
        // id category_container.
        this.categoryScrollView = (HorizontalScrollView) bindings[7];
        this.funTextView = (TextView) bindings[4];
        this.funTextView.setTag(null);
        this.generalTextView = (TextView) bindings[2];
        this.generalTextView.setTag(null);
        this.helpTextView = (TextView) bindings[5];
        this.helpTextView.setTag(null);
        this.ideaTextView = (TextView) bindings[3];
        this.ideaTextView.setTag(null);
        this.officialTextView = (TextView) bindings[6];
        this.officialTextView.setTag(null);
        // Slots 8 to 10 hold the refresh layout, the feed list and the progress bar, and their
        // tags are left alone because they were found by id.
        this.contentLoadingProgressBar = (ContentLoadingProgressBar) bindings[10];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        this.groupFeedRecyclerView = (RecyclerView) bindings[9];
        // The root, at slot 0, becomes the private container and has its binding tag cleared.
        this.categoryContainer = (LinearLayout) bindings[0];
        this.categoryContainer.setTag(null);
        this.setRootTag(root);
        // Sets the flags so that the first pass paints all six chip backgrounds.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentGroupFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged for this layout throws instead of being bound.
        if (!"layout/fragment_group_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGroupFeedBinding(bindingComponent, view);
    }

    public void setCategory(@Nullable final String category) {
        // No observer is registered here, because a String raises no change notices; a new
        // category must come through this setter again.
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Same id that setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any other id returns false, meaning the variable is not declared here.
        if (33 != variableId) {
            return false;
        }
        setCategory((String) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Always false, since nothing is registered for change notices.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setCategory call during the pass sets bits
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable funBackground = null;
        Drawable officialBackground = null;
        Drawable ideaBackground = null;
        Drawable helpBackground = null;
        Drawable generalBackground = null;
        Drawable allBackground = null;
        @Nullable
        final String category = this.category;

        // Bit 1 from setCategory or bit 2 from invalidateAll makes the chips be recomputed; e.g.
        // the constructor leaves 2, and 2 & 3 is nonzero.
        if ((dirtyFlags & 3) != 0) {
            boolean isFun;
            boolean isAll;
            boolean isIdea;
            boolean isHelp;
            boolean isOfficial;
            boolean isGeneral;
            // the chip whose label equals the selected category is highlighted
            if (category != null) {
                // The check is exact and case-sensitive against each label string from the chip's
                // resources; e.g. a category equal to the text_help string makes only isHelp true,
                // unless another label has the same text, in which case both chips match.
                isHelp = category.equals(helpTextView.getResources().getString(R.string.text_help));
                isAll = category.equals(allTextView.getResources().getString(R.string.text_all));
                isIdea = category.equals(ideaTextView.getResources().getString(R.string.text_idea));
                isOfficial = category.equals(officialTextView.getResources().getString(R.string.text_official));
                isGeneral = category.equals(generalTextView.getResources().getString(R.string.text_general));
                isFun = category.equals(funTextView.getResources().getString(R.string.text_fun));
            } else {
                // Without a category, no chip counts as selected.
                isFun = false;
                isGeneral = false;
                isOfficial = false;
                isIdea = false;
                isAll = false;
                isHelp = false;
            }
            // Each pair of bits records, in the local copy only, which branch one chip took; for
            // help, 512 means selected and 256 means not.
            if ((dirtyFlags & 3) != 0) {
                if (isHelp) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isAll) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isIdea) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isOfficial) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isGeneral) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isFun) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Each background is loaded through its own chip's resources; e.g. with isHelp true
            // the help chip gets chip_selected_background, and with it false it gets
            // chip_background.
            helpBackground = isHelp ? getDrawableFromResource(helpTextView, R.drawable.chip_selected_background) : getDrawableFromResource(helpTextView, R.drawable.chip_background);
            allBackground = isAll ? getDrawableFromResource(allTextView, R.drawable.chip_selected_background) : getDrawableFromResource(allTextView, R.drawable.chip_background);
            ideaBackground = isIdea ? getDrawableFromResource(ideaTextView, R.drawable.chip_selected_background) : getDrawableFromResource(ideaTextView, R.drawable.chip_background);
            officialBackground = isOfficial ? getDrawableFromResource(officialTextView, R.drawable.chip_selected_background) : getDrawableFromResource(officialTextView, R.drawable.chip_background);
            generalBackground = isGeneral ? getDrawableFromResource(generalTextView, R.drawable.chip_selected_background) : getDrawableFromResource(generalTextView, R.drawable.chip_background);
            funBackground = isFun ? getDrawableFromResource(funTextView, R.drawable.chip_selected_background) : getDrawableFromResource(funTextView, R.drawable.chip_background);
        }
        // Uses the same mask as the computation, so the backgrounds are applied only when they
        // were just computed. All six are set on each such pass, so a chip highlighted before goes
        // back to plain.
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.allTextView, allBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.funTextView, funBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.generalTextView, generalBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.helpTextView, helpBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ideaTextView, ideaBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.officialTextView, officialBackground);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind and is cleared with the rest at the start of the next
            // pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit waits for the next executeBindings.
            return dirtyFlags != 0;
        }
    }
}
