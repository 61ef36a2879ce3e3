/*
 * Shows a full-screen white dialog that edits either the birthday and about-me text or the
 * favourite quote, as chosen by an edit type passed in the newInstance arguments. onViewCreated
 * reads those arguments, shows one field group and fills in all three inputs. onStart wires a date
 * picker on the birthday field and an update button that hands every input to the presenter's
 * saveProfile. On success the presenter calls onProfileUpdated, which makes the hosting
 * ProfileActivity reload and closes the dialog. The profileExists flag goes from the arguments to
 * saveProfile, where it picks between creating and updating the profile.
 */
package com.soldenex.iconnect.feature.profile.edit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.DialogProfileEditBinding;
import com.soldenex.iconnect.component.MiscFeatureInjector;
import com.soldenex.iconnect.feature.base.BaseFragment;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.profile2.ProfileResponse;

import java.util.Calendar;
import java.util.Locale;

public class ProfileAboutDialog extends BaseFragment<DialogProfileEditBinding, ProfileAboutPresenter> implements ProfileAboutView {
    /**
     * Read from the arguments in onViewCreated. It is false when the argument is absent, which
     * makes the save create a profile rather than update one.
     */
    private boolean profileExists;

    public static ProfileAboutDialog newInstance(boolean profileExists, int profileEditType, String birthday, String about,
                                                 String favouriteQuote) {
        ProfileAboutDialog fragment = new ProfileAboutDialog();
        Bundle args = new Bundle();
        args.putBoolean("DOES_PROFILE_EXISTS", profileExists);
        args.putInt("PROFILE_EDIT_TYPE", profileEditType);
        args.putString("PROFILE_USER_BIRTHDAY", birthday);
        args.putString("PROFILE_USER_ABOUT_ME", about);
        args.putString("PROFILE_USER_FAVOURITE_QUOTE", favouriteQuote);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Edit type 0, which is also the default when the key is missing, shows birthday and
        // about-me; every other value shows only the favourite quote.
        int profileEditType = getArguments().getInt("PROFILE_EDIT_TYPE", 0);
        profileExists = getArguments().getBoolean("DOES_PROFILE_EXISTS", false);

        if (profileEditType == 0) {
            binding.birthdayHolder.setVisibility(View.VISIBLE);
            binding.aboutMeHolder.setVisibility(View.VISIBLE);
            binding.favouriteQuoteHolder.setVisibility(View.GONE);
            binding.updateButton.setText(R.string.update_about_me);
        } else {
            binding.birthdayHolder.setVisibility(View.GONE);
            binding.aboutMeHolder.setVisibility(View.GONE);
            binding.favouriteQuoteHolder.setVisibility(View.VISIBLE);
            binding.updateButton.setText(R.string.update_favourite_quote);
        }

        String birthday = getArguments().getString("PROFILE_USER_BIRTHDAY");
        String about = getArguments().getString("PROFILE_USER_ABOUT_ME");
        String favouriteQuote = getArguments().getString("PROFILE_USER_FAVOURITE_QUOTE");

        // All three inputs are filled even when hidden, so the update button, which reads every
        // input, resends the untouched values rather than blanks.
        binding.birthdayText.setText(birthday);
        binding.aboutMeInput.setText(about);
        binding.favouriteQuoteInput.setText(favouriteQuote);
    }

    @Override
    public void onProfileUpdated(ProfileResponse response) {
        // The cast requires the host activity to be a ProfileActivity; any other host throws
        // ClassCastException here.
        toggleProgress(false);
        ((ProfileActivity) getActivity()).reloadProfile();
        showToast("Profile Updated");
        getDialog().dismiss();
    }

    @Override
    protected void inject(MiscFeatureInjector _injector) {
        _injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_profile_edit;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        // setOnClickListener replaces any earlier listener, so running onStart again does not
        // stack handlers. The picker opens on today's date.
        binding.birthdayText.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // DatePicker months are zero-based, hence the +1. For example, day 5 of monthOfYear 2
            // in 1990 becomes 05/03/1990.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year1, monthOfYear, dayOfMonth)
                    -> binding.birthdayText.setText(String.format(Locale.US, "%02d", dayOfMonth) + "/"
                    + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "/" + year1), year, month, day);
            datePickerDialog.getDatePicker().setCalendarViewShown(false);
            datePickerDialog.setTitle("Select Birthday");
            // Caps the picker at one second before now, so no future date can be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        });

        binding.updateButton.setOnClickListener(v -> {
            String birthday = binding.birthdayText.getText().toString();
            String about = binding.aboutMeInput.getText().toString();
            String favouriteQuote = binding.favouriteQuoteInput.getText().toString();

            // Progress stays on until onProfileUpdated or the presenter's error path turns it off.
            toggleProgress(true);
            viewModel.saveProfile(profileExists, birthday, about, favouriteQuote);
        });
    }
}
