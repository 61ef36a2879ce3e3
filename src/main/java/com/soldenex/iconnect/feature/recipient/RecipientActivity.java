/*
 * Hosts a recipient picker. On creation it reads the request type, the preselected recipients and
 * an optional show-all-groups flag from the launching intent. It then titles the toolbar and puts
 * either a people picker or a group picker fragment in the recipientViewHolder container. Request
 * type 0 picks people, and any other value picks groups. The group fragment sets the activity
 * result and finishes the activity, while the activity itself handles only the up button.
 */
package com.soldenex.iconnect.feature.recipient;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.ActivityRecipientBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.recipient.model.Recipient;
import com.soldenex.iconnect.feature.recipient.group.RecipientGroupFragment;
import com.soldenex.iconnect.feature.recipient.picker.RecipientFragment;
import com.soldenex.iconnect.util.IntentKeys;

import java.util.ArrayList;

public class RecipientActivity extends BaseActivity<ActivityRecipientBinding, RecipientPresenterProvider> implements RecipientView {


    /**
     * Uses replace, not add. Because onCreate calls this on each creation, replace also swaps out
     * a fragment the manager restored after recreation instead of stacking a second one.
     */
    private void showRecipientsFragment(int requestType, ArrayList<Recipient> recipients, boolean canShowAllGroups) {
        if (requestType == 0) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(binding.recipientViewHolder.getId(), RecipientFragment.newInstance(recipients))
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(binding.recipientViewHolder.getId(), RecipientGroupFragment.newInstance(recipients, canShowAllGroups))
                    .commit();
        }
    }


    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which means the people picker.
        int requestType = getIntent()
                .getIntExtra("FETCH_REQUEST_TYPE", 0);
        ArrayList<Recipient> recipients = getIntent()
                .getParcelableArrayListExtra(IntentKeys.EXTRA_RECIPIENT_DATA);
        // True only when the extra is absent. When it is present its value is used, with false as
        // getBooleanExtra's fallback.
        boolean canShowAllGroups = true;
        if (getIntent().hasExtra("CAN_SHOW_ALL_GROUPS")) {
            canShowAllGroups = getIntent().getBooleanExtra("CAN_SHOW_ALL_GROUPS", false);
        }


        setupActionBar(binding.toolbar);

        if (requestType == 0) {
            binding.toolbarTitle.setText(R.string.label_select_people);
        } else {
            binding.toolbarTitle.setText(R.string.label_select_group);
        }
        showRecipientsFragment(requestType, recipients, canShowAllGroups);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates recipient_menu; the group fragment later hides its search item and handles its
        // action_done item.
        getMenuInflater()
                .inflate(R.menu.recipient_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without setting a result, so the caller receives RESULT_CANCELED
        // unless a result was set earlier.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
