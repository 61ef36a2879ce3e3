/*
 * Binds the RSVP options card: a title, a radio group with yes, maybe and no buttons, and a reply
 * button, all exposed to callers. One variable, an EventDetail, can be handed in through
 * setVariable or setRsvp. The binding pass reads nothing from it and writes no views, so choosing
 * and reading answers is left to code that uses the public fields. Bit 0x2 is the invalidate bit,
 * and bit 0x1 is listed for the rsvp value.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CardRsvpOptionsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.tv_semi_title, 1);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.radio_group, 2);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.id_radio_yes, 3);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.id_radio_may_be, 4);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.id_radio_no, 5);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.button_rsvp_reply, 6);
    }
    // views
    public final android.widget.Button replyButton;
    public final android.widget.RadioButton mayBeRadio;
    public final android.widget.RadioButton noRadio;
    public final android.widget.RadioButton yesRadio;
    private final android.support.v7.widget.CardView rsvpCard;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.TextView semiTitle;
    // variables
    private com.soldenex.iconnect.event.detail.EventDetail rsvp;

    public CardRsvpOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: only slot 0, the root card, is found by tag, and slots 1 to 6 come from the
        // id map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.replyButton = (android.widget.Button) bindings[6];
        this.mayBeRadio = (android.widget.RadioButton) bindings[4];
        this.noRadio = (android.widget.RadioButton) bindings[5];
        this.yesRadio = (android.widget.RadioButton) bindings[3];
        this.rsvpCard = (android.support.v7.widget.CardView) bindings[0];
        this.rsvpCard.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.semiTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static CardRsvpOptionsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag names the cardview_rsvp_options layout; any other tag, or a null tag,
        // throws.
        if (!"layout/cardview_rsvp_options_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardRsvpOptionsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Id 4 is the rsvp variable; other ids return false.
        if (4 == variableId) {
            setRsvp((com.soldenex.iconnect.event.detail.EventDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRsvp(com.soldenex.iconnect.event.detail.EventDetail rsvp) {
        // Only stores the value: no flag is raised, no change is notified and no rebind is
        // requested.
        this.rsvp = rsvp;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rsvp
        flag 1 (0x2L): null
    flag mapping end*/
}
