/*
 * Presents a full-screen white dialog for editing work details: either designation, department and
 * company, or mobile, second contact and email, depending on the edit type argument. newInstance
 * packs the values into arguments. onCreateView turns them into a ProfileDetailsModel and inflates
 * the data-bound layout, which onViewCreated then binds to that model. onCreate injects the
 * session and ApiService before the view exists, and onStart wires the update button to send a
 * WorkProfile through api.updateUser. A successful response goes to onContactUpdated, which stores
 * the designation in the session, asks ProfileActivity to reload and dismisses the dialog.
 */
package com.soldenex.iconnect.feature.profile.edit;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.databinding.UserEditDialogBinding;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.StatusUtils;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.feature.profile.model.ProfileDetailsModel;
import com.soldenex.iconnect.di2.Injector;
import com.soldenex.iconnect.profile.WorkProfile;

import org.json.JSONObject;

public class ProfileContactDialog extends DialogFragment {
    /**
     * session and api are package-private so that ProfileContactDialogMembersInjector can set them
     * during onCreate.
     */
    SessionManager session;
    ApiService api;
    UserEditDialogBinding binding;
    private ProfileDetailsModel profileDetailsModel;
    private int profileEditType;

    public static ProfileContactDialog newInstance(int profileEditType, String department, String mail, String designation,
                                                   String mobile, String contact2, String company) {
        ProfileContactDialog fragment = new ProfileContactDialog();
        Bundle args = new Bundle();
        args.putInt("PROFILE_EDIT_TYPE", profileEditType);
        args.putString("USER_DEPARTMENT", department);
        args.putString("USER_EMAIL", mail);
        args.putString("USER_DESIGNATION", designation);
        args.putString("USER_MOBILE", mobile);
        args.putString("USER_CONTACT2", contact2);
        args.putString("USER_COMPANY", company);
        fragment.setArguments(args);
        return fragment;
    }

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    private void showSnackbar(String message) {
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing edit type defaults to 0, which is the designation, department and company
        // layout.
        profileEditType = getArguments().getInt("PROFILE_EDIT_TYPE", 0);

        profileDetailsModel = new ProfileDetailsModel();
        profileDetailsModel.setDepartment(getArguments().getString("USER_DEPARTMENT"));
        profileDetailsModel.setEmail(getArguments().getString("USER_EMAIL"));
        // The designation argument is stored through setName, and nameInput is later read back as
        // the designation (title) when saving.
        profileDetailsModel.setName(getArguments().getString("USER_DESIGNATION"));
        profileDetailsModel.setMobile(getArguments().getString("USER_MOBILE"));
        profileDetailsModel.setPhone(getArguments().getString("USER_CONTACT2"));
        profileDetailsModel.setOffice(getArguments().getString("USER_COMPANY"));

        // binding is assigned here and used by onViewCreated, onStart, onContactUpdated and
        // showSnackbar, so all of them rely on onCreateView having run.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setUserProfile(profileDetailsModel);
    }

    void onContactUpdated(JSONObject response) {
        // Only a non-empty designation is copied to the session, so a cleared field leaves the
        // stored value unchanged.
        if (binding.nameInput.getText() != null && !StatusUtils.isNullOrEmpty(binding.nameInput.getText().toString()))
            session.setUserDesignation(binding.nameInput.getText().toString());

        // Returns early once the dialog has lost its activity or dialog, because reloading and
        // dismissing need both. The session write above happens either way.
        if (getActivity() == null || getDialog() == null) return;
        ((ProfileActivity) getActivity()).reloadProfile();
        showToast("Profile Updated");
        getDialog().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onStart wires the button that uses api.
        Injector.createScreenComponent((Fragment) this).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        // Type 0 shows the work fields; any other value shows the contact fields.
        if (profileEditType == 0) {
            binding.titleHolder.setVisibility(View.VISIBLE);
            binding.departmentHolder.setVisibility(View.VISIBLE);
            binding.officeHolder.setVisibility(View.VISIBLE);
            binding.contact1Holder.setVisibility(View.GONE);
            binding.contact2Holder.setVisibility(View.GONE);
            binding.emailHolder.setVisibility(View.GONE);
            binding.updateButton.setText(R.string.update_personal_details);
        } else {
            binding.titleHolder.setVisibility(View.GONE);
            binding.departmentHolder.setVisibility(View.GONE);
            binding.officeHolder.setVisibility(View.GONE);
            binding.contact1Holder.setVisibility(View.VISIBLE);
            binding.contact2Holder.setVisibility(View.VISIBLE);
            binding.emailHolder.setVisibility(View.VISIBLE);
            binding.updateButton.setText(R.string.update_contact_details);
        }

        // Every input is read and sent, including those hidden by the edit type.
        binding.updateButton.setOnClickListener(v -> {
            String contact1 = binding.contact1Input.getText().toString();
            String office = binding.officeInput.getText().toString();
            String contact2 = binding.contact2Input.getText().toString();
            String email = binding.emailInput.getText().toString();
            String title = binding.nameInput.getText().toString();
            String department = binding.departmentInput.getText().toString();

            WorkProfile profile = new WorkProfile();
            profile.setDepartment(department);
            profile.setMail(email);
            profile.setDesignation(title);
            profile.setMobile(contact1);
            profile.setContact2(contact2);
            profile.setCompany(office);

            // The subscription is not kept. The error path shows a snackbar only while a dialog
            // still exists, since the snackbar attaches to the binding's root view.
            CallObservables.toObservable(api.updateUser(profile)).subscribe(this::onContactUpdated,
                    error -> {
                        if (getDialog() != null) showSnackbar(error.getMessage());
                    });
        });
    }
}
