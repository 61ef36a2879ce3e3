/*
 * Abstract plain support Fragment that connects injection through a screen component, a
 * data-binding layout and a view model to the lifecycle. It also receives an AppResources instance
 * as dataManager. onCreate injects and builds a progress dialog that cannot be cancelled.
 * onCreateView inflates the subclass layout, and onViewCreated attaches the view model and binds
 * it. Later callbacks forward start and stop to the view model and tear down the dialog and view
 * model when the view and then the fragment are destroyed.
 */
package com.soldenex.iconnect.feature.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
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
import com.soldenex.iconnect.component.FeatureInjector;
import com.soldenex.iconnect.util.AppResources;

/**
 * Data-bound tab fragment base. Besides viewModel, injection also fills dataManager. inject() must
 * set both before onViewCreated.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements BaseView {

    protected VM viewModel;
    protected B binding;
    protected AppResources dataManager;

    /**
     * Package-private, built in onCreate, dismissed in onDestroyView and set to null in onDestroy.
     */
    AlertDialog progressDialog;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * onViewCreated, onStart, onStop and onDestroyView use viewModel without a null check, so a
     * missing assignment here fails at the first of those calls.
     */
    protected abstract void inject(FeatureInjector featureInjector);

    /**
     * Relies on the dialog created in onCreate; after onDestroy the field is null.
     */
    public void toggleProgress(boolean showProgress) {
        if (showProgress) progressDialog.show();
        else progressDialog.hide();
    }

    @Override
    public void showProgress(boolean isShowProgress) {
        // Progress requests through BaseView go through the same dialog as toggleProgress.
        toggleProgress(isShowProgress);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is inflated, so the fields are ready for onViewCreated.
        FeatureInjector injector = Injector.createScreenComponent(this);
        inject(injector);
        // The dialog holds only the spinner. It cannot be cancelled, so toggleProgress(false) or
        // onDestroyView are the only ways to remove it.
        ProgressBar pb = new ProgressBar(getContext());
        pb.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(),R.drawable.progress_box));

        progressDialog = new AlertDialog.Builder(getContext(),R.style.CenterCircleProgressTheme)
                .setView(pb).setCancelable(false).create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView gives the view model a fresh CompositeDisposable every time a view is
        // created.
        viewModel.attachView(this);
        // data-binding variable id
        binding.setVariable(45,viewModel);
    }

    public void showMessage(String msg) {
        // binding is null before onCreateView, so the Snackbar can only be anchored while the view
        // exists.
        Snackbar.make(binding.getRoot(), msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        // The order mirrors onStart: the view model stops first, then the keyboard is hidden, and
        // super.onStop runs last.
        viewModel.onStop();
        hideKeyboard();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // dismiss frees the dialog window with the view. detachView then clears the view model's
        // subscriptions and its view reference.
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
        // Needs an attached activity. When no view has focus, a new View supplies the window token
        // passed to hideSoftInputFromWindow.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
