/*
 * Abstract bottom-sheet dialog that connects dependency injection, a data-binding layout and a
 * view model to the fragment lifecycle. onCreate has the subclass inject itself through a feed
 * component and builds a progress dialog that the user cannot cancel. onCreateView inflates the
 * subclass layout, and onViewCreated attaches this view to the view model and hands the view model
 * to the binding. onStart and onStop are forwarded to the view model. onDestroyView dismisses the
 * dialog and detaches the view model, and onDestroy drops the dialog.
 */
package com.soldenex.iconnect.feature.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.di2.Injector;
import com.soldenex.iconnect.component.ManageFeedInjector;

public abstract class BaseBottomSheet<B extends ViewDataBinding, VM extends BaseViewModel> extends BottomSheetDialogFragment implements BaseView {
    protected VM viewModel;
    protected B binding;

    /**
     * Package-private and owned by this class: built in onCreate, dismissed in onDestroyView and
     * set to null in onDestroy.
     */
    AlertDialog progressDialog;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * The implementation must assign viewModel here, because onViewCreated, onStart, onStop and
     * onDestroyView all use it without a null check.
     */
    protected abstract void inject(ManageFeedInjector manageFeedInjector);

    @Override
    public void showProgress(boolean isShowProgress) {
        // Progress requests that come through BaseView use the same dialog as direct calls to
        // toggleProgress.
        toggleProgress(isShowProgress);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, so viewModel is set before onCreateView and
        // onViewCreated need it.
        ManageFeedInjector injector = Injector.createFeedComponent(this);
        inject(injector);

        // The spinner is the only content of the dialog. setCancelable(false) stops back presses
        // and outside taps from closing it, so only toggleProgress(false) or onDestroyView takes
        // it off screen.
        ProgressBar pb = new ProgressBar(getContext());
        pb.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(),R.drawable.progress_box));


        progressDialog = new AlertDialog.Builder(getContext(),R.style.CenterCircleProgressTheme)
                .setView(pb).setCancelable(false).create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView also creates a new CompositeDisposable in the view model, so each created
        // view gets its own subscription container.
        viewModel.attachView(this);
        // data-binding variable id
        binding.setVariable(45,viewModel);
    }

    /**
     * Show Toast message
     *
     * @param msg toast message
     */
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Show Snack bar
     *
     * @param msg message to show
     */
    public void showMessage(String msg) {
        // The Snackbar is anchored to the binding root, so this only works between onCreateView
        // and the end of the view's life.
        Snackbar.make(binding.getRoot(), msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Relies on the dialog built in onCreate; the field is null after onDestroy.
     */
    public void toggleProgress(boolean showProgress) {
        if (showProgress)
            progressDialog.show();
        else
            progressDialog.hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        // Teardown runs in the reverse order of onStart: the view model stops first and
        // super.onStop runs last.
        viewModel.onStop();
        hideKeyboard();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // dismiss releases the dialog window together with the view. detachView then clears the
        // view model's disposables and its view reference.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        viewModel.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        progressDialog = null;
        super.onDestroy();
    }

    private void hideKeyboard() {
        // Uses getActivity(), so the fragment must still be attached. When nothing has focus, a
        // new View supplies the window token argument, and flag 0 asks for no special hide
        // behaviour.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
