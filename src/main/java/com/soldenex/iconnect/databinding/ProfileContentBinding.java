/*
 * Binds a profile screen's views to two variables, a ProfileDetailsModel and an image URL string,
 * and exposes most of those views as public fields. The constructor takes each view from the array
 * that mapBindings builds and then marks everything dirty. setProfile and setImageUrl each store a
 * value, set a bit in dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits under the object lock and updates only the views whose bits are set: profile fields
 * fill the text views, content descriptions and profile image, and the image URL drives
 * avatarView. The profile is also watched through observer slot 0, so its own change notifications
 * set its bit again.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.profile.model.ProfileDetailsModel;
import com.soldenex.iconnect.util.ViewBindings;

public class ProfileContentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids that carry no binding tag to binding slots 20 to 24, so mapBindings can
     * place them in the array by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton shareButton;
    public final Button timelineButton;
    public final ImageButton editButton;
    public final FrameLayout container;
    public final ImageButton moreButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView skillsList;
    public final TextView skillsHeaderView;
    public final TextView valuesList;
    public final TextView valuesHeaderView;
    private final ImageView avatarView;
    public final ImageButton editProfileButton;
    public final TextView emailView;
    public final TextView phoneView;
    public final TextView addressView;
    public final TextView birthdayView;
    public final TextView genderView;
    public final TextView departmentView;
    public final TextView jobTitleView;
    public final TextView bioView;
    public final ImageView profileImage;
    public final TextView locationView;
    public final TextView phoneButton;
    public final TextView emailButton;
    public final TextView mobileView;
    public final TextView favouriteQuoteView;
    /**
     * Read only by executeBindings, which passes it to avatarView when bit 2 or bit 4 is set.
     */
    private String imageUrl;
    /**
     * Also registered as the observable in local field slot 0, which routes its change events to
     * onChangeProfile.
     */
    private ProfileDetailsModel profile;
    /**
     * Bit 1 means the profile changed, bit 2 means the image URL changed and bit 4 means a full
     * refresh. The -1 start value is replaced by 4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.button_view_timeline, 20);
        sViewsWithIds.put(R.id.list_recognition_skills_header, 21);
        sViewsWithIds.put(R.id.list_recognition_skills, 22);
        sViewsWithIds.put(R.id.list_recognition_values_header, 23);
        sViewsWithIds.put(R.id.list_recognition_values, 24);
    }

    public ProfileContentBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed local field; setProfile uses its slot 0.
        super(bindingComponent, root, 1);
        // 27 binding slots in all: indices 0-19 and 25-26 come from binding tags, 20-24 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.shareButton = (ImageButton) bindings[15];
        // Views found through binding tags have that tag cleared after mapping. Views mapped by id
        // through sViewsWithIds, such as timelineButton and the four skills and values views, keep
        // their tags.
        this.shareButton.setTag(null);
        this.timelineButton = (Button) bindings[20];
        this.editButton = (ImageButton) bindings[11];
        this.editButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.moreButton = (ImageButton) bindings[18];
        this.moreButton.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.skillsList = (TextView) bindings[22];
        this.skillsHeaderView = (TextView) bindings[21];
        this.valuesList = (TextView) bindings[24];
        this.valuesHeaderView = (TextView) bindings[23];
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.editProfileButton = (ImageButton) bindings[7];
        this.editProfileButton.setTag(null);
        this.emailView = (TextView) bindings[17];
        this.emailView.setTag(null);
        this.phoneView = (TextView) bindings[16];
        this.phoneView.setTag(null);
        this.addressView = (TextView) bindings[12];
        this.addressView.setTag(null);
        this.birthdayView = (TextView) bindings[13];
        this.birthdayView.setTag(null);
        this.genderView = (TextView) bindings[9];
        this.genderView.setTag(null);
        this.departmentView = (TextView) bindings[8];
        this.departmentView.setTag(null);
        this.jobTitleView = (TextView) bindings[14];
        this.jobTitleView.setTag(null);
        this.bioView = (TextView) bindings[19];
        this.bioView.setTag(null);
        this.profileImage = (ImageView) bindings[4];
        this.profileImage.setTag(null);
        this.locationView = (TextView) bindings[10];
        this.locationView.setTag(null);
        this.phoneButton = (TextView) bindings[6];
        this.phoneButton.setTag(null);
        this.emailButton = (TextView) bindings[5];
        this.emailButton.setTag(null);
        this.mobileView = (TextView) bindings[25];
        this.mobileView.setTag(null);
        this.favouriteQuoteView = (TextView) bindings[26];
        this.favouriteQuoteView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets bit 4 so the first pass fills every bound view, even before any setter is called.
        invalidateAll();
    }

    public static ProfileContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the exact layout tag for content_profile; any other tag, including
        // null, throws before any view is cast.
        if (!"layout/content_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileContentBinding(bindingComponent, view);
    }

    /**
     * Only fieldId 0 marks the whole profile dirty (bit 1) and returns true. Any other field id
     * returns false and changes nothing, so notifications for single properties do not cause a
     * rebind here.
     */
    private boolean onChangeProfile(ProfileDetailsModel Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setProfile(ProfileDetailsModel Profile) {
        // Moves the slot 0 change listener to the new profile before the field is replaced, so
        // events from the old profile no longer reach onFieldChange.
        this.updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses id 27, the same id that setVariable routes to setProfile.
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            // Only bit 2 is set, so the next pass reloads avatarView and leaves the profile views
            // alone.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 goes to setImageUrl and id 27 goes to setProfile. The casts throw
        // ClassCastException on a wrong type, and any other id returns false.
        switch (variableId) {
            case 2:
                setImageUrl((String) variable);
                return true;
            case 27:
                setProfile((ProfileDetailsModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfile((ProfileDetailsModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String imageUrl = null;
        // Copies and clears the bits in one locked step. A setter that runs on another thread
        // after this point sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        imageUrl = this.imageUrl;
        ProfileDetailsModel profile = this.profile;
        String photoUrl = null;
        String birthday = null;
        String jobTitle = null;
        String bioTrimmed = null;
        String name = null;
        MessageSettings messageSettings = null;
        String bio = null;
        String email = null;
        String location = null;
        String gender = null;
        String address = null;
        String phone = null;
        String emailTrimmed = null;
        String title = null;
        String department = null;
        String mobile = null;
        String favouriteQuote = null;
        // Mask 5 is profile or full refresh. For example, a call to setProfile alone leaves flags
        // at 1: 1 & 5 is non-zero but 1 & 6 is zero, so the text views update and the avatar is
        // not reloaded. With a null profile every local stays null and the views receive null.
        if ((dirtyFlags & 5) != 0) {
            if (profile != null) {
                photoUrl = profile.getImageUrl();
                birthday = profile.getBirthday();
                // Both jobTitle and title come from getTitle, so titleView and jobTitleView show
                // the same value.
                jobTitle = profile.getTitle();
                name = profile.getName();
                messageSettings = profile.getEditor();
                bio = profile.getAboutMe();
                email = profile.getEmail();
                location = profile.getLocation();
                gender = profile.getGender();
                address = profile.getAddress();
                phone = profile.getPhone();
                title = profile.getTitle();
                department = profile.getDepartment();
                mobile = profile.getMobile();
                favouriteQuote = profile.getFavouriteQuote();
            }
            // Only bio and email are trimmed; the other strings reach their views unchanged. A
            // null stays null rather than failing on trim.
            bioTrimmed = bio != null ? bio.trim() : null;
            emailTrimmed = email != null ? email.trim() : null;
        }
        if ((dirtyFlags & 5) != 0) {
            // setContentDescription exists from API level 4, so older builds skip these four
            // buttons. All four use the profile name.
            if (getBuildSdkInt() >= 4) {
                this.shareButton.setContentDescription(name);
                this.editButton.setContentDescription(name);
                this.moreButton.setContentDescription(name);
                this.editProfileButton.setContentDescription(name);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, emailTrimmed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, phone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, address);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, birthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderView, gender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentView, department);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitleView, jobTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bioView, bioTrimmed);
            // The image here comes from the profile's own getImageUrl. avatarView is fed
            // separately from the imageUrl variable.
            ViewBindings.loadImageCropped(this.profileImage, photoUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, location);
            // The same MessageSettings goes to both buttons, through setIntroText for phoneButton
            // and setEditorText for emailButton.
            ViewBindings.setIntroText(this.phoneButton, messageSettings);
            ViewBindings.setEditorText(this.emailButton, messageSettings);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, mobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteQuoteView, favouriteQuote);
        }
        // Mask 6 is the image URL or a full refresh.
        if ((dirtyFlags & 6) != 0) {
            ViewBindings.loadImage(this.avatarView, imageUrl);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 is inside both masks 5 and 6, so it alone forces
            // every view to update.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
