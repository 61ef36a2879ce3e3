/*
 * Abstract support DialogFragment that connects injection through a misc-feature component, a
 * data-binding layout and a view model to the lifecycle. onCreate injects and builds a progress
 * dialog that cannot be cancelled. onCreateView inflates the subclass layout, and onViewCreated
 * attaches this view to the view model and binds it. onStart and onStop are forwarded to the view
 * model. onDestroyView dismisses the dialog and detaches, and onDestroy sets the dialog to null.
 */
package com.soldenex.iconnect.feature.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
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
import com.soldenex.iconnect.component.MiscFeatureInjector;

/**
 * Base for data-bound dialog fragments. The subclass gives the layout and must set viewModel in
 * inject(), because onViewCreated and onStart use it.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment implements BaseView {
    protected VM viewModel;
    protected B binding;

    /**
     * Package-private, with the same lifecycle as the dialog in the other base classes: created in
     * onCreate, dismissed in onDestroyView and set to null in onDestroy.
     */
    AlertDialog progressDialog;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void inject(MiscFeatureInjector injector);

    @Override
    public void showProgress(boolean isShowProgress) {
        // BaseView progress requests reuse toggleProgress, so there is a single dialog per
        // fragment.
        toggleProgress(isShowProgress);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes right after super.onCreate, so the view model is ready before the view
        // is built.
        MiscFeatureInjector injector = Injector.createFeatureComponent(this);
        inject(injector);

        // The dialog's only content is this spinner. setCancelable(false) means back presses and
        // outside taps cannot close it, so only toggleProgress(false) or onDestroyView take it off
        // screen.
        ProgressBar pb = new ProgressBar(getContext());
        pb.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(),R.drawable.progress_box));


        progressDialog = new AlertDialog.Builder(getContext(),R.style.CenterCircleProgressTheme)
                .setView(pb).setCancelable(false).create();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView creates a new CompositeDisposable in the view model on every view creation.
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
        // The Snackbar needs binding.getRoot(), so calls before onCreateView meet a null binding.
        Snackbar.make(binding.getRoot(), msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Relies on the dialog built in onCreate; the field is null once onDestroy has run.
     */
    public void toggleProgress(boolean showProgress) {
        // hide() leaves the dialog reusable, while onDestroyView dismisses it for good.
        if (showProgress) progressDialog.show();
        else progressDialog.hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        // The view model stops before the keyboard is hidden and before super.onStop, which is the
        // reverse of onStart.
        viewModel.onStop();
        hideKeyboard();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // dismiss releases the dialog window with the view. detachView then clears the view
        // model's subscriptions and its view reference.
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
        // Requires an attached activity. With nothing focused, a new View provides the token
        // argument for hideSoftInputFromWindow.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
