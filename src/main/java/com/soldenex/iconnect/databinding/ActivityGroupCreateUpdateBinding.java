/*
 * Binds the group create/update form, with a GroupDraft model and a GroupCreateUpdatePresenter
 * driving what executeBindings writes into it. The constructor resolves eleven view slots.
 * setModel and setPresenter each set their own dirty bit and request a rebind. Only the presenter
 * is registered for property-change callbacks, which arrive in onFieldChange as local field 0 and
 * set the same bit. On each pass, executeBindings copies the draft's name, about text and image
 * URL into the form when the model bit is set. When the presenter bit is set, it wires the image
 * button and the create button to the presenter through two reused listener objects.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdatePresenter;
import com.soldenex.iconnect.feature.group.group_create_update.model.GroupDraft;

public class ActivityGroupCreateUpdateBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views located by resource id take slots 5 to 10. Slots 0 to 4 hold the root and the four
        // views the expressions write to; the constructor finds those by tag and then clears the
        // tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 6);
        VIEWS_WITH_IDS.put(R.id.create_group_name_label, 7);
        VIEWS_WITH_IDS.put(R.id.create_group_visibility, 8);
        VIEWS_WITH_IDS.put(R.id.group_visibility_description, 9);
        VIEWS_WITH_IDS.put(R.id.create_group_about_label, 10);
    }

    // views
    public final EditText groupAboutEditText;
    public final TextView aboutLabel;
    public final ImageButton groupImageButton;
    public final EditText groupNameEditText;
    public final TextView nameLabel;
    public final Button createButton;
    public final Spinner visibilitySpinner;
    public final TextView visibilityDescription;
    public final Toolbar toolbar;
    private final CoordinatorLayout rootLayout;
    public final TextView toolbarTitle;
    // variables
    private GroupDraft model;
    private GroupCreateUpdatePresenter presenter;
    private ButtonClickListener buttonClickListener;
    private ImageClickListener imageClickListener;
    // 0x1 presenter, 0x2 model, 0x4 invalidate all
    private long dirtyFlags = -1L;

    public ActivityGroupCreateUpdateBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable local field, the presenter, which setPresenter registers at
        // index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.groupAboutEditText = (EditText) bindings[3];
        this.groupAboutEditText.setTag(null);
        this.aboutLabel = (TextView) bindings[10];
        this.groupImageButton = (ImageButton) bindings[1];
        this.groupImageButton.setTag(null);
        this.groupNameEditText = (EditText) bindings[2];
        this.groupNameEditText.setTag(null);
        this.nameLabel = (TextView) bindings[7];
        this.createButton = (Button) bindings[4];
        this.createButton.setTag(null);
        this.visibilitySpinner = (Spinner) bindings[8];
        this.visibilityDescription = (TextView) bindings[9];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarTitle = (TextView) bindings[6];
        setRootTag(root);
        // The all-ones starting flags become the invalidate-all bit 0x4, so the first pass fills
        // in both the form text and the click listeners.
        invalidateAll();
    }

    public static ActivityGroupCreateUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is rejected with a RuntimeException.
        if (!"layout/activity_group_create_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupCreateUpdateBinding(bindingComponent, view);
    }

    private boolean onChangePresenter(GroupCreateUpdatePresenter Presenter, int fieldId) {
        // Only property id 0 sets the presenter bit and returns true; any other id returns false,
        // so a change to one named presenter property requests no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The draft is stored without a change registration, so edits made inside the same GroupDraft
     * object appear only after setModel is called again or the binding is invalidated.
     */
    public void setModel(GroupDraft Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 12 is the same id that setVariable routes to setModel.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPresenter(GroupCreateUpdatePresenter Presenter) {
        // Registering the presenter under local field 0 before storing it is what lets
        // onChangePresenter be reached later.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 goes to setModel and id 45 to setPresenter; any other id returns false so the
        // caller knows it was not taken.
        if (12 == variableId) {
            setModel((GroupDraft) variable);
        } else if (45 == variableId) {
            setPresenter((GroupCreateUpdatePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is observed; every other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((GroupCreateUpdatePresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock lets a change made during this pass set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelAbout = null;
        java.lang.String modelImageUrl = null;
        ImageClickListener presenterOnImageClickAndroidWidgetImageClickListener = null;
        GroupDraft model = this.model;
        ButtonClickListener presenterOnSaveClickAndroidViewButtonClickListener = null;
        GroupCreateUpdatePresenter presenter = this.presenter;

        // Mask 0x6 is the model bit 0x2 plus the invalidate-all bit 0x4. After setModel alone the
        // flags are 0x2, so this block and the text writes run, while both 0x5 blocks are skipped
        // and the click listeners stay unchanged.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model the three strings stay null and are passed as null to the
                // setters below.
                if (model != null) {
                    // read model.description
                    modelName = model.getName();
                    // read model.name
                    modelAbout = model.getAbout();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
        }
        // Mask 0x5 is the presenter bit 0x1 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null presenter both listener locals stay null, so the setters below
                // remove any click handler.
                if (presenter != null) {
                    // read presenter::onSaveClick
                    if (buttonClickListener == null) {
                        buttonClickListener = new ButtonClickListener();
                    }
                    // Each listener object is created once and kept; later passes only point it at
                    // the current presenter.
                    presenterOnSaveClickAndroidViewButtonClickListener = buttonClickListener.withPresenter(presenter);
                    // read presenter::onImageClick
                    if (imageClickListener == null) {
                        imageClickListener = new ImageClickListener();
                    }
                    presenterOnImageClickAndroidWidgetImageClickListener = imageClickListener.withPresenter(presenter);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // This uses the same 0x6 mask as the read block above, so the strings read there
                // are the ones written here.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.groupAboutEditText, modelAbout);
                com.soldenex.iconnect.util.ViewBindings.loadImageIfPresent(this.groupImageButton, modelImageUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameEditText, modelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // These use the same 0x5 mask as the listener block above.
                this.groupImageButton.setOnClickListener(presenterOnImageClickAndroidWidgetImageClickListener);
                this.createButton.setOnClickListener(presenterOnSaveClickAndroidViewButtonClickListener);
        }
    }
    // Listener Stub Implementations

    public static class ButtonClickListener implements android.view.View.OnClickListener {
        /**
         * withPresenter sets this field, and onClick calls through it.
         */
        private GroupCreateUpdatePresenter presenter;

        public ButtonClickListener withPresenter(GroupCreateUpdatePresenter presenter) {
            this.presenter = presenter;
            // For a null presenter the field is still overwritten, but null is returned so the
            // caller installs no listener at all.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the presenter's onSaveClick.
            this.presenter.onSaveClick(arg0);
        }
    }
    public static class ImageClickListener implements android.view.View.OnClickListener {
        private GroupCreateUpdatePresenter presenter;

        public ImageClickListener withPresenter(GroupCreateUpdatePresenter presenter) {
            this.presenter = presenter;
            // As in ButtonClickListener, a null presenter yields a null listener.
            return (presenter == null) ? null : this;
        }

            @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the presenter's onImageClick.
            this.presenter.onImageClick(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is part of both the 0x6 and 0x5 masks, so the next pass rewrites the
                // text, the image and both listeners.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no nested bindings, so only this binding's own flags decide the answer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
