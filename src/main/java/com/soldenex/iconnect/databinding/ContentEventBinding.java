/*
 * Gives typed access to the views of the event-creation screen without binding any data to them.
 * The constructor finds all 24 views in one pass: the root at slot 0 through its binding tag and
 * slots 1 to 23 by id. The dirty-flag word keeps a single bit meaning rebind all, and each pass
 * only clears it.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.indosat.digioffice.iconnect.R;

public class ContentEventBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is reached by id; each number is that view's slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.create_event_header, 1);
        sViewsWithIds.put(R.id.tv_event_header, 2);
        sViewsWithIds.put(R.id.tv_event_name, 3);
        sViewsWithIds.put(R.id.event_name_image_layout, 4);
        sViewsWithIds.put(R.id.event_image, 5);
        sViewsWithIds.put(R.id.close_event_name_image, 6);
        sViewsWithIds.put(R.id.tv_event_details_header, 7);
        sViewsWithIds.put(R.id.tv_event_details, 8);
        sViewsWithIds.put(R.id.event_details_image_layout, 9);
        sViewsWithIds.put(R.id.event_details_image, 10);
        sViewsWithIds.put(R.id.close_event_details_image, 11);
        sViewsWithIds.put(R.id.tv_event_date_header, 12);
        sViewsWithIds.put(R.id.tv_event_date, 13);
        sViewsWithIds.put(R.id.tv_event_location_header, 14);
        sViewsWithIds.put(R.id.ed_event_location, 15);
        sViewsWithIds.put(R.id.event_rsvp_on_off, 16);
        sViewsWithIds.put(R.id.layout_rsvp, 17);
        sViewsWithIds.put(R.id.tv_rsvp_closing_header, 18);
        sViewsWithIds.put(R.id.tv_rsvp_closing_day, 19);
        sViewsWithIds.put(R.id.tv_rsvp_group_selector, 20);
        sViewsWithIds.put(R.id.spinner_holder, 21);
        sViewsWithIds.put(R.id.id_spinner_rsvp_for_group, 22);
        sViewsWithIds.put(R.id.create_event_button, 23);
    }
    // views
    public final android.widget.ImageButton ibCloseEventDetailsImage;
    public final android.widget.ImageButton ibCloseEventName;
    public final android.widget.Button btnCreateEvent;
    public final android.widget.TextView tvCreateEventHeader;
    public final android.widget.EditText etEventLocation;
    public final android.widget.ImageButton ivEventDetailsImage;
    public final android.widget.RelativeLayout layoutEventDetailsImage;
    public final android.widget.ImageButton ivEventImage;
    public final android.widget.RelativeLayout layoutEventNameImage;
    public final android.widget.Switch swRsvp;
    public final android.widget.Spinner spinnerRsvpGroup;
    public final android.widget.RelativeLayout layoutRsvp;
    private final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.RelativeLayout spinnerHolder;
    public final android.widget.TextView tvEventDate;
    public final android.widget.TextView tvEventDateHeader;
    public final android.widget.TextView tvEventDetails;
    public final android.widget.TextView tvEventDetailsHeader;
    public final android.widget.TextView tvEventHeader;
    public final android.widget.TextView tvEventLocationHeader;
    public final android.widget.TextView tvEventName;
    public final android.widget.TextView tvRsvpClosingDay;
    public final android.widget.TextView tvRsvpClosingHeader;
    public final android.widget.TextView tvRsvpGroupSelector;
    private long dirtyFlags = -1;
    /**
     * Builds the binding over an inflated root; each cast assumes the layout places that view type
     * at that id and throws ClassCastException otherwise.
     */
    public ContentEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 24 slots: the root at 0 plus the 23 ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.ibCloseEventDetailsImage = (android.widget.ImageButton) bindings[11];
        this.ibCloseEventName = (android.widget.ImageButton) bindings[6];
        this.btnCreateEvent = (android.widget.Button) bindings[23];
        this.tvCreateEventHeader = (android.widget.TextView) bindings[1];
        this.etEventLocation = (android.widget.EditText) bindings[15];
        this.ivEventDetailsImage = (android.widget.ImageButton) bindings[10];
        this.layoutEventDetailsImage = (android.widget.RelativeLayout) bindings[9];
        this.ivEventImage = (android.widget.ImageButton) bindings[5];
        this.layoutEventNameImage = (android.widget.RelativeLayout) bindings[4];
        this.swRsvp = (android.widget.Switch) bindings[16];
        this.spinnerRsvpGroup = (android.widget.Spinner) bindings[22];
        this.layoutRsvp = (android.widget.RelativeLayout) bindings[17];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared; the
        // other views keep whatever tag the layout gave them.
        this.scrollView.setTag(null);
        this.spinnerHolder = (android.widget.RelativeLayout) bindings[21];
        this.tvEventDate = (android.widget.TextView) bindings[13];
        this.tvEventDateHeader = (android.widget.TextView) bindings[12];
        this.tvEventDetails = (android.widget.TextView) bindings[8];
        this.tvEventDetailsHeader = (android.widget.TextView) bindings[7];
        this.tvEventHeader = (android.widget.TextView) bindings[2];
        this.tvEventLocationHeader = (android.widget.TextView) bindings[14];
        this.tvEventName = (android.widget.TextView) bindings[3];
        this.tvRsvpClosingDay = (android.widget.TextView) bindings[19];
        this.tvRsvpClosingHeader = (android.widget.TextView) bindings[18];
        this.tvRsvpGroupSelector = (android.widget.TextView) bindings[20];
        // Lets the binding be fetched later from the root view.
        setRootTag(root);
        // Replaces the starting -1 with the single bit 0x1 and schedules a pass, which only clears
        // it.
        invalidateAll();
    }

    /**
     * With no variables, 0x1 is the only bit this class ever sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings zeros the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are stored; any id yields true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Takes and clears the flags under the lock; no view is written because the layout binds no
     * expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Only a root tagged for this layout is accepted; any other tag, null included, throws before
     * a binding is made.
     */
    public static ContentEventBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentEventBinding(bindingComponent, view);
    }


}
