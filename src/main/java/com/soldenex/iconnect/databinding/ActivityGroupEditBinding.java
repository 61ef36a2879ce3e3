/*
 * Binds the group edit screen. The constructor resolves eight view slots and keeps references to
 * the collapsing toolbar, header image, member list, toolbar and two nested card bindings inside
 * the bottom layout. There are no variables. Dirty bits are set only when a card reports a change,
 * and each pass executes both card bindings. invalidateAll and hasPendingBindings also reach into
 * both cards.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.indosat.digioffice.iconnect.R;

public class ActivityGroupEditBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 1, the bottom layout, hosts both includes: the about header card's binding goes to
        // slot 2 and the exit footer card's to slot 3.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1,
            new String[] {"card_about_group_header", "card_exit_footer"},
            new int[] {2, 3},
            new int[] {R.layout.card_about_group_header, R.layout.card_exit_footer});
        // Views located by resource id take slots 4 to 7; slots 0 and 1 are found by their tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.collapsing_toolbar_layout, 4);
        VIEWS_WITH_IDS.put(R.id.edit_group_image, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.group_members, 7);
    }

    // views
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView editGroupImage;
    public final CardAboutGroupHeaderBinding cardAboutGroupHeader;
    public final CardExitFooterBinding cardExitFooter;
    public final RecyclerView groupMembers;
    public final Toolbar toolbar;
    private final CoordinatorLayout rootLayout;
    private final LinearLayout bottomLayout;
    // 0x1 exit footer, 0x2 about header, 0x4 invalidate all
    private long dirtyFlags = -1L;

    public ActivityGroupEditBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observable local fields, matching onFieldChange: 0 for the exit footer and
        // 1 for the about header.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
        this.editGroupImage = (ImageView) bindings[5];
        this.cardAboutGroupHeader = (CardAboutGroupHeaderBinding) bindings[2];
        setContainedBinding(this.cardAboutGroupHeader);
        this.cardExitFooter = (CardExitFooterBinding) bindings[3];
        setContainedBinding(this.cardExitFooter);
        this.groupMembers = (RecyclerView) bindings[7];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Once these views are held, the tags used to find them are cleared.
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // This runs last because it calls invalidateAll on both card bindings, which must already
        // be assigned.
        invalidateAll();
    }

    public static ActivityGroupEditBinding bind(View root, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException.
        if (!"layout/activity_group_edit_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityGroupEditBinding(bindingComponent, root);
    }

    private boolean onChangeCardAboutGroupHeader(CardAboutGroupHeaderBinding cardAboutGroupHeader, int fieldId) {
        // Only property id 0 sets the header bit 0x2 and asks for a rebind; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardExitFooter(CardExitFooterBinding cardExitFooter, int fieldId) {
        // Only property id 0 sets the footer bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object root) {
        // The layout has no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardExitFooter((CardExitFooterBinding) object, fieldId);
            case 1:
                return onChangeCardAboutGroupHeader((CardAboutGroupHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change during this pass counts
        // toward the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both cards run on each pass regardless of which bits were set.
        executeBindingsOn(cardAboutGroupHeader);
        executeBindingsOn(cardExitFooter);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any pending bits are overwritten by the invalidate-all bit 0x4.
                dirtyFlags = 0x4L;
        }
        cardAboutGroupHeader.invalidateAll();
        cardExitFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so this is true until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardAboutGroupHeader.hasPendingBindings()) {
            return true;
        }
        if (cardExitFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
