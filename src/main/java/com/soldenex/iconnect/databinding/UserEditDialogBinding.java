/*
 * Fills the profile editing dialog's six text inputs from an observable ProfileDetailsModel and
 * exposes the surrounding holders, labels and update button as fields. setUserProfile registers
 * the model as local field 0, sets dirty bit 0x1 and schedules a pass. When the model reports a
 * change with field id 0, onFieldChange sets the same bit again. executeBindings then reads name,
 * department, office, email, mobile and phone from the model and writes them into the inputs. A
 * change reported for a single property id is ignored; only the whole-object notification
 * refreshes the inputs.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.profile.model.ProfileDetailsModel;

public class UserEditDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids start at 7 because slots 1 to 6 are the six data-bound EditTexts, reached through their
     * tags. Slots 8 and 10 come from the generic ids textView2 and textView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout contact1Holder;
    public final LinearLayout contact2Holder;
    public final LinearLayout departmentHolder;
    public final LinearLayout emailHolder;
    public final LinearLayout officeHolder;
    public final TextView departmentLabel;
    public final TextView officeLabel;
    public final LinearLayout titleHolder;
    public final EditText departmentInput;
    public final EditText nameInput;
    public final EditText contact1Input;
    public final EditText contact2Input;
    public final EditText officeInput;
    public final EditText emailInput;
    public final Button updateButton;
    /**
     * Null until setUserProfile is called. A null model leaves every input bound to null text.
     */
    private ProfileDetailsModel userProfile;
    private final ScrollView scrollRoot;
    /**
     * -1 sets both the model bit and the full-refresh bit, so the first pass always fills the
     * inputs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title_holder, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.department_holder, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.office_holder, 11);
        sViewsWithIds.put(R.id.email_holder, 12);
        sViewsWithIds.put(R.id.contact_1_holder, 13);
        sViewsWithIds.put(R.id.contact_2_holder, 14);
        sViewsWithIds.put(R.id.user_update_button, 15);
    }

    public UserEditDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Local field count 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses in setUserProfile.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.contact1Holder = (LinearLayout) bindings[13];
        this.contact2Holder = (LinearLayout) bindings[14];
        this.departmentHolder = (LinearLayout) bindings[9];
        this.emailHolder = (LinearLayout) bindings[12];
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.officeHolder = (LinearLayout) bindings[11];
        this.departmentLabel = (TextView) bindings[10];
        // Slot 8, id textView2, becomes officeLabel, and slot 10, id textView, becomes
        // departmentLabel. Only the field names say which label is which.
        this.officeLabel = (TextView) bindings[8];
        this.titleHolder = (LinearLayout) bindings[7];
        this.departmentInput = (EditText) bindings[3];
        this.departmentInput.setTag(null);
        this.nameInput = (EditText) bindings[6];
        // Each bound input was found through its tag, which is cleared here once the view is
        // captured.
        this.nameInput.setTag(null);
        this.contact1Input = (EditText) bindings[2];
        this.contact1Input.setTag(null);
        this.contact2Input = (EditText) bindings[1];
        this.contact2Input.setTag(null);
        this.officeInput = (EditText) bindings[4];
        this.officeInput.setTag(null);
        this.emailInput = (EditText) bindings[5];
        this.emailInput.setTag(null);
        this.updateButton = (Button) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings treats it the same as a
            // model change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 27 is the userProfile variable id, also passed to notifyPropertyChanged. Other
            // ids return false.
            case 27:
                setUserProfile((ProfileDetailsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserProfile(ProfileDetailsModel UserProfile) {
        // Registering first moves the change listener from the previous model to the new one, so a
        // replaced model no longer triggers passes. Passing null only unregisters.
        updateRegistration(0, UserProfile);
        this.userProfile = UserProfile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeUserProfile((ProfileDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfile(ProfileDetailsModel UserProfile, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userProfileOffice = null;
        ProfileDetailsModel userProfile = this.userProfile;
        java.lang.String userProfileName = null;
        java.lang.String userProfileDepartment = null;
        java.lang.String userProfileContact1 = null;
        java.lang.String userProfileEmail = null;
        java.lang.String userProfileContact2 = null;

        // Example: with a null model all six strings stay null and each setText below receives
        // null. Note the pairing: contact1Input takes getMobile() and contact2Input takes
        // getPhone().
        if ((dirtyFlags & 0x3L) != 0) {


            if (userProfile != null) {
                // read userProfile.getOffice()
                userProfileOffice = userProfile.getOffice();
                // read userProfile.getName()
                userProfileName = userProfile.getName();
                // read userProfile.getDepartment()
                userProfileDepartment = userProfile.getDepartment();
                // read userProfile.getMobile()
                userProfileContact1 = userProfile.getMobile();
                // read userProfile.getEmail()
                userProfileEmail = userProfile.getEmail();
                // read userProfile.getPhone()
                userProfileContact2 = userProfile.getPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows. A rebind with unchanged data therefore leaves the input, and its
            // cursor, as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentInput, userProfileDepartment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, userProfileName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contact1Input, userProfileContact1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contact2Input, userProfileContact2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.officeInput, userProfileOffice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, userProfileEmail);
        }
    }

    public static UserEditDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not tagged "layout/dialog_user_edit_0", including untagged ones, with a
        // RuntimeException quoting the tag.
        if (!"layout/dialog_user_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserEditDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
