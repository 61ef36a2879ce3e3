/*
 * Provides the shared shell for screens that use data binding. A subclass supplies its layout id
 * and an inject step. onCreate then injects dependencies, builds a progress dialog the user cannot
 * cancel, inflates the bound layout and attaches the view model, whose onStart and onStop follow
 * onResume and onPause. Subclasses that call setupNavigation get a drawer whose items map by
 * position to screens in onItemClick, and setupFabMenu wires an arc menu that expands and
 * collapses with animations. Status changes from the drawer header and the Exit item both go
 * through updateUserStatus, which posts to the server and on success either stores the new label
 * or logs out.
 */
package com.soldenex.iconnect.feature.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.status.StatusRequest;
import com.soldenex.iconnect.databinding.ArcMenuBaseBinding;
import com.soldenex.iconnect.databinding.NavigationViewHolderBinding;
import com.soldenex.iconnect.di2.Injector;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.dashboard.NavigatorAdapter;
import com.soldenex.iconnect.feature.events.EventsActivity;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.feature.indosat_life.IndosatLifeActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.messages.MessageActivity;
import com.soldenex.iconnect.feature.notifications.NotificationActivity;
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryActivity;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.feature.settings.SettingsActivity;
import com.soldenex.iconnect.feature.survey.SurveyActivity;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.model.icon.IconItem;
import com.soldenex.iconnect.model.post.ViewState;
import com.soldenex.iconnect.services.UpdateFCMToken;
import com.soldenex.iconnect.util.AnimationValues;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.StatusUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * B is the binding class generated for the subclass layout and VM its view model. viewModel is set
 * by inject and binding by setContentView, both inside onCreate, so neither may be used before
 * that.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity
        implements BaseView, NavigatorAdapter.OnItemClickListener {
    protected VM viewModel;
    /**
     * Created in onCreate and set to null in onDestroy; setProgressVisible ignores calls while it
     * is null.
     */
    AlertDialog progressDialog;
    protected B binding;
    protected AppResources session;
    protected SessionManager preferences;
    /**
     * In this class only updateUserStatus uses the API client.
     */
    ApiService networkHelper;

    /**
     * Collapses the arc items and clears the main button's selected flag. toggleFabMenu reads that
     * flag to pick a direction, so the next tap on the button expands the menu again.
     */
    protected void closeFabMenu(ArcMenuBaseBinding baseBinding) {
        collapseFabMenu(baseBinding);
        baseBinding.fabMenuButton.setSelected(false);
    }

    /**
     * Call this after onCreate, because the drawer header reads the injected preferences. The
     * recycler is filled from buildDrawerItems, whose positions must match the cases in
     * onItemClick.
     */
    public void setupNavigation(NavigationViewHolderBinding viewHolderBinding, DrawerLayout drawerLayout, Toolbar toolbar) {
        // A fixed size fits here because the item list is built once and never changes afterwards.
        viewHolderBinding.drawerRecycler.setHasFixedSize(true);
        viewHolderBinding.drawerRecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        viewHolderBinding.drawerRecycler.setLayoutManager(mLayoutManager);
        NavigatorAdapter navigatorAdapter = new NavigatorAdapter(this, buildDrawerItems());
        viewHolderBinding.drawerRecycler.setAdapter(navigatorAdapter);

        // Tapping the status area opens a popup built from user_status_menu; setForceShowIcon
        // makes the item icons appear in it.
        viewHolderBinding.headerBinding.userStatusHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuBuilder popup = new MenuBuilder(v.getContext());
                MenuInflater inflater = new MenuInflater(v.getContext());
                inflater.inflate(R.menu.user_status_menu, popup);
                MenuPopupHelper mp = new MenuPopupHelper(v.getContext(), popup, v);
                mp.setForceShowIcon(true);
                popup.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {

                    }

                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        // Returns true only for the three status items, marking the selection as
                        // handled; any other item is reported as unhandled.
                        boolean b = true;
                        switch (item.getItemId()) {
                            case R.id.user_status_available:
                                // StatusUtils.getStatusLabel maps codes 0, 1 and 2 to Available,
                                // Busy and Away.
                                updateStatusUi(viewHolderBinding, "0");
                                break;
                            case R.id.user_status_busy:
                                updateStatusUi(viewHolderBinding, "1");
                                break;
                            case R.id.user_status_away:
                                updateStatusUi(viewHolderBinding, "2");
                                break;

                            default:
                                b = false;
                                break;
                        }

                        return b;
                    }
                });
                mp.show();
            }
        });
        setupDrawer(viewHolderBinding, drawerLayout, toolbar);
    }

    /**
     * Updates the header icon, status indicator and label right away, before the server answers.
     * It then posts the code in mode 0, so a successful call stores the label and shows a
     * confirmation message.
     */
    private void updateStatusUi(NavigationViewHolderBinding viewHolderBinding, String status) {
        String statusToPost = status;
        viewHolderBinding.headerBinding.setStatus(StatusUtils.getStatusLabel(statusToPost));
        viewHolderBinding.headerBinding.statusIcon.setImageResource(StatusUtils.getStatusIconRes(statusToPost));
        viewHolderBinding.headerBinding.onlineIcon.setBackground(ContextCompat.getDrawable(this, StatusUtils.getStatusIconRes(statusToPost)));
        updateUserStatus(status, 0);
    }

    /**
     * Only DashboardActivity syncs the toggle, so only it shows the drawer indicator; on every
     * other screen the navigation button acts as Back. The check compares the runtime simple class
     * name, so a subclass of DashboardActivity would be treated as an ordinary screen.
     */
    private void setupDrawer(NavigationViewHolderBinding viewHolderBinding, DrawerLayout drawerLayout, Toolbar toolbar) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setStatusBarBackgroundColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        drawerLayout.addDrawerListener(toggle);
        if (getClass().getSimpleName().equalsIgnoreCase("DashboardActivity")) {
            toggle.syncState();
        }
        toolbar.setNavigationOnClickListener(view -> {
            // On other screens the toolbar icon calls onBackPressed, which may route to the
            // dashboard. On the dashboard it only opens the drawer and never closes it.
            if (!getClass().getSimpleName().equalsIgnoreCase("DashboardActivity")) {
                onBackPressed();
            } else if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        viewHolderBinding.headerBinding.setUserName(preferences.getUserName());
        viewHolderBinding.headerBinding.setEmail(preferences.getUserDesignation());
        viewHolderBinding.headerBinding.setAvatarUrl(preferences.getUserImageUrl());
        // Preferences hold labels such as Offline or Busy, since clearUserData and
        // updateUserStatus write labels. getStatusIconRes accepts labels as well as codes, so no
        // conversion is needed here.
        viewHolderBinding.headerBinding.onlineIcon.setBackground(ContextCompat.getDrawable(this, StatusUtils.getStatusIconRes(preferences.getOnlineStatus())));
        viewHolderBinding.headerBinding.setStatus(preferences.getOnlineStatus());
        viewHolderBinding.headerBinding.statusIcon.setImageResource(StatusUtils.getStatusIconRes(preferences.getOnlineStatus()));

    }

    /**
     * Builds one collapse animator per arc child and plays them all together for 400 ms with an
     * anticipate curve. The holder is hidden only when the whole set ends, so the items stay
     * visible while they fly back.
     */
    private void collapseFabMenu(ArcMenuBaseBinding baseBinding) {
        List<Animator> animList = new ArrayList<>();

        for (int i = baseBinding.arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createCollapseAnimator(baseBinding, baseBinding.arcLayout.getChildAt(i)));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AnticipateInterpolator());
        animatorSet.playTogether(animList);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                baseBinding.fabArcMenuHolder.setVisibility(View.INVISIBLE);
            }
        });
        animatorSet.start();
    }

    /**
     * Moves the item onto the main button by translating it by the offset between them, then
     * animates that offset back to zero while rotating from 0f to 720f. For example, with the
     * button at x=300 and the item at x=180, diffX is 120: the item starts 120 px to the right and
     * slides back to its laid-out spot.
     */
    private Animator createExpandAnimator(ArcMenuBaseBinding baseBinding, View item) {

        float diffX = baseBinding.fabMenuButton.getX() - item.getX();
        float diffY = baseBinding.fabMenuButton.getY() - item.getY();

        item.setRotation(0f);
        item.setTranslationX(diffX);
        item.setTranslationY(diffY);

        return ObjectAnimator.ofPropertyValuesHolder(item, AnimationValues.createRotationValues(0f, 720f),
                AnimationValues.createTranslationXValues(diffX, 0f), AnimationValues.createTranslationYValues(diffY, 0f));
    }

    /**
     * The holder is made visible before the animation starts so the items are drawn as they
     * overshoot outward. The 400 ms duration matches collapse.
     */
    private void expandFabMenu(ArcMenuBaseBinding baseBinding) {
        baseBinding.fabArcMenuHolder.setVisibility(View.VISIBLE);

        List<Animator> animList = new ArrayList<>();

        for (int i = 0, len = baseBinding.arcLayout.getChildCount(); i < len; i++) {
            animList.add(createExpandAnimator(baseBinding, baseBinding.arcLayout.getChildAt(i)));

        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(animList);
        animatorSet.start();
    }

    /**
     * Mirrors createExpandAnimator: translation runs from 0 to the button offset, and rotation
     * runs from 720f back to 0f.
     */
    private Animator createCollapseAnimator(ArcMenuBaseBinding baseBinding, final View item) {

        float diffX = baseBinding.fabMenuButton.getX() - item.getX();
        float diffY = baseBinding.fabMenuButton.getY() - item.getY();

        Animator animator = ObjectAnimator.ofPropertyValuesHolder(item, AnimationValues.createRotationValues(720f, 0f),
                AnimationValues.createTranslationXValues(0f, diffX), AnimationValues.createTranslationYValues(0f, diffY));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Resetting translation to zero after the collapse matters because getX includes
                // translation. Without the reset, the next expand would compute its offset from
                // the collapsed position instead of the laid-out one.
                item.setTranslationX(0f);
                item.setTranslationY(0f);
            }
        });
        return animator;
    }

    /**
     * The button's selected flag means the menu is open, so a selected button collapses the menu;
     * the flag is flipped afterwards. The rotation animation on the main button plays in both
     * directions.
     */
    private void toggleFabMenu(ArcMenuBaseBinding baseBinding, View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotation);
        baseBinding.fabMenuButton.startAnimation(animation);
        if (v.isSelected()) {
            collapseFabMenu(baseBinding);
        } else {
            expandFabMenu(baseBinding);
        }
        v.setSelected(!v.isSelected());
    }

    /**
     * Dispatches by view id. The main button toggles the menu, and each arc button opens its
     * screen without closing the menu first. Ids not listed do nothing.
     */
    private void handleMenuClick(ArcMenuBaseBinding baseBinding, View v) {
        switch (v.getId()) {
            case R.id.fab_menu_button:
                toggleFabMenu(baseBinding, v);
                break;
            case R.id.id_btn_timeline:
                Intent intent0 = new Intent(this, TimelineActivity.class);
                // onItemClick builds the same GROUP_FEED_SETTER extra, with count 2 and label
                // Timeline, for drawer position 2, so the two must be changed together.
                ViewState viewState = new ViewState(false);
                viewState.setCount(2);
                viewState.setLabel("Timeline");
                intent0.putExtra("GROUP_FEED_SETTER", viewState);
                startActivity(intent0);
                break;
            case R.id.id_btn_indosatlife:
                startActivity(new Intent(this, IndosatLifeActivity.class));
                break;
            case R.id.id_btn_survey:
                startActivity(new Intent(this, SurveyActivity.class));
                break;
            case R.id.id_btn_events:
                startActivity(new Intent(this, EventsActivity.class));
                break;
            case R.id.id_btn_recognition:
                startActivity(new Intent(this, SkillsOrValuesSelectorActivity.class));
                break;
            case R.id.id_btn_msg:
                startActivity(new Intent(this, MessageActivity.class));
                break;
        }
    }

    /**
     * The holder starts GONE; after a collapse it is left INVISIBLE. A tap on the holder
     * background closes the menu. The main button and every arc child share handleMenuClick, which
     * tells them apart by id.
     */
    public void setupFabMenu(ArcMenuBaseBinding binding) {
        binding.fabArcMenuHolder.setVisibility(View.GONE);
        binding.fabArcMenuHolder.setOnClickListener(v -> {
            closeFabMenu(binding);
        });
        binding.fabMenuButton.setOnClickListener(v -> {
            handleMenuClick(binding, v);
        });
        int size = binding.arcLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            binding.arcLayout.getChildAt(i).setOnClickListener(v -> {
                handleMenuClick(binding, v);
            });
        }
    }

    /**
     * hide keeps the dialog for later reuse; only onDestroy dismisses it. Once onDestroy has set
     * it to null, calls here do nothing.
     */
    public void setProgressVisible(boolean value) {
        if (progressDialog != null) {
            if (value) {
                progressDialog.show();
            } else {
                progressDialog.hide();
            }
        }
    }

    /**
     * Layout resource that onCreate inflates through DataBindingUtil.
     */
    protected abstract int getLayoutId();

    /**
     * Runs first in onCreate with a new activity component. viewModel, preferences and
     * networkHelper must be set by this call, because later code uses them without null checks.
     */
    protected abstract void inject(ActivityInjector networkComponent);

    /**
     * Clears the title and shows the up arrow; taps on the arrow arrive in onOptionsItemSelected
     * as android.R.id.home.
     */
    protected void setupActionBar(Toolbar toolbar) {
        setupToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void showMessage(String msg) {
        // Uses binding's root view, so it only works after onCreate has set the content view.
        Snackbar.make(binding.getRoot(), msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showToast(String toastMsg) {
        Toast.makeText(getBaseContext(), toastMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True only when all six stored values are non-null and non-empty. After clearUserData it
     * returns false, because name, image, token and designation become empty; the user id is not
     * cleared.
     */
    protected boolean hasUserData() {
        String userName = preferences.getUserName();
        String imgUrl = preferences.getUserImageUrl();
        String id = preferences.getUserId();
        String token = preferences.getUserToken();
        String status = preferences.getOnlineStatus();
        String desig = preferences.getUserDesignation();
        return !StatusUtils.isNullOrEmpty(userName) && !StatusUtils.isNullOrEmpty(imgUrl) && !StatusUtils.isNullOrEmpty(id) && !StatusUtils.isNullOrEmpty(token) && !StatusUtils.isNullOrEmpty(status) && !StatusUtils.isNullOrEmpty(desig);
    }

    protected void clearUserData() {
        preferences.setUserImageUrl("");
        preferences.setUserToken("");
        preferences.setUserDesignation("");
        preferences.setUserName("");
        // Stores the label Offline rather than a code, matching the labels that updateUserStatus
        // stores.
        preferences.setOnlineStatus("Offline");
    }

    public void startFcmTokenUpdate() {
        startService(new Intent(this, UpdateFCMToken.class));
    }

    /**
     * The two arrays are parallel and must keep the same length and order. The loop indexes both
     * by position, and onItemClick maps positions 0 to 12 to actions. The 10 is only an initial
     * capacity; the list grows to 13 items.
     */
    public ArrayList<IconItem> buildDrawerItems() {
        ArrayList<IconItem> iconItems = new ArrayList<>(10);
        int[] iconResources = {R.drawable.ic_dashboard_black_24dp, R.drawable.ic_myprofile, R.drawable.ic_timeline,
                R.drawable.ic_recognitions, R.drawable.ic_survey, R.drawable.ic_events,
                R.drawable.ic_indosat_life, R.drawable.ic_groups, R.drawable.ic_message, R.drawable.ic_people_directory, R.drawable.ic_notifications, R.drawable.ic_settings, R.drawable.ic_exit};
        String[] titles = {"Dashboard", "My Profile", "Timeline", "Recognitions", "Survey", "Events",
                "Indosat Life", "Groups", "Message", "People Directory", "Notifications", "Settings", "Exit"};

        for (int i = 0; i < titles.length; i++) {
            IconItem iconItem = new IconItem();
            iconItem.setIconRes(iconResources[i]);
            iconItem.setText(titles[i]);
            iconItems.add(iconItem);
        }

        return iconItems;
    }


    @Override
    public void onBackPressed() {
        // Screens in this list return to the dashboard by starting it on a cleared task. Any other
        // screen, including the dashboard itself, just finishes. Matching is by simple class name,
        // so a new top-level screen has to be added here by name.
        String activityName = getClass().getSimpleName();
        List<String> filter = Arrays.asList("EventsActivity", "GroupsListActivity", "IndosatLifeActivity",
                "MessageActivity", "NotificationActivity", "PeopleDirectoryActivity", "ProfileActivity", "SkillsOrValuesSelectorActivity", "SettingsActivity", "SurveyActivity", "TimelineActivity");
        if (filter.contains(activityName)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so the dashboard becomes
            // the only activity in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because viewModel is used a few lines later.
        inject(Injector.createActivityComponent(this));
        // The dialog shows only the custom spinner and cannot be cancelled by the user;
        // setProgressVisible shows and hides it.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminateDrawable(ContextCompat.
                getDrawable(this, R.drawable.progress_box));
        progressDialog = new AlertDialog.Builder
                (this, R.style.CenterCircleProgressTheme)
                .setView(progressBar)
                .setCancelable(false)
                .create();
        // setContentView creates binding before the view model is attached and placed into the
        // layout.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel.attachView(this);
        // binds the view model to the layout's variable with id 45
        binding.setVariable(45, viewModel);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here avoids leaking its window if the activity is destroyed while
        // it is showing. Setting the field to null turns later setProgressVisible calls into
        // no-ops.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        viewModel.detachView();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The Calligraphy wrapping has to happen in attachBaseContext, because the base context is
        // fixed before onCreate runs.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * Clears stored user data, hides the dialog and restarts at SplashActivity on a cleared task,
     * so Back cannot return to signed-in screens.
     */
    private void logout() {
        clearUserData();
        setProgressVisible(false);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgress(boolean value) {
        setProgressVisible(value);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        // The view model is stopped on pause rather than on stop, pairing with onStart in
        // onResume. The keyboard is hidden before the activity leaves the foreground.
        viewModel.onStop();
        hideKeyboard();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onStart();
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (position) {
            case 0:
                Intent intent0 = new Intent(this, DashboardActivity.class);
                startActivity(intent0);
                break;
            case 1:
                Intent intent1 = new Intent(this, ProfileActivity.class);
                // Opens the profile of the signed-in user by passing the stored user id.
                intent1.putExtra("USER_ID", preferences.getUserId());
                startActivity(intent1);
                break;
            case 2:
                Intent intent3 = new Intent(this, TimelineActivity.class);
                ViewState viewState = new ViewState(false);
                viewState.setCount(2);
                viewState.setLabel("Timeline");
                intent3.putExtra("GROUP_FEED_SETTER", viewState);
                startActivity(intent3);
                break;
            case 3:
                Intent intent4 = new Intent(this, SkillsOrValuesSelectorActivity.class);
                startActivity(intent4);
                break;
            case 4:
                Intent intent5 = new Intent(this, SurveyActivity.class);
                startActivity(intent5);
                break;
            case 5:
                Intent intent6 = new Intent(this, EventsActivity.class);
                startActivity(intent6);
                break;
            case 6:
                Intent intent7 = new Intent(this, IndosatLifeActivity.class);
                startActivity(intent7);
                break;
            case 7:
                Intent intent8 = new Intent(this, GroupsListActivity.class);
                startActivity(intent8);
                break;
            case 8:
                Intent intent9 = new Intent(this, MessageActivity.class);
                startActivity(intent9);
                break;

            case 9:
                Intent intent10 = new Intent(this, PeopleDirectoryActivity.class);
                startActivity(intent10);
                break;
            case 10:
                Intent intent11 = new Intent(this, NotificationActivity.class);
                startActivity(intent11);
                break;
            case 11:
                Intent intent12 = new Intent(this, SettingsActivity.class);
                startActivity(intent12);
                break;
            case 12:
                setProgressVisible(true);
                updateUserStatus("3", 1);

        }
    }

    /**
     * i picks the action on success: 0 stores the label for the code and shows a message, any
     * other value logs out. For example, status 2 with i equal to 0 stores Away. On failure the
     * progress dialog is hidden and the error text is shown. The subscription is added to the view
     * model's compositeDisposable.
     */
    void updateUserStatus(final String status, int i) {
        StatusRequest statusRequest = new StatusRequest();
        statusRequest.setStatus(status);
        Disposable subscribe = CallObservables.toObservable(
                networkHelper.updateStatus(statusRequest))
                .subscribe(r -> {
                    if (i == 0) {
                        preferences.setOnlineStatus(StatusUtils.getStatusLabel(status));
                        showMessage("Status Updated");
                    } else {
                        logout();
                    }

                }, error -> {
                    showProgress(false);
                    showMessage(error.getMessage());
                });
        viewModel.compositeDisposable.add(subscribe);
    }
}
