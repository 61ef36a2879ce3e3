/*
 * Presenter that picks which option list the fragment shows, based on the tapped tab, and supplies
 * the feeling and activity strings from AppConstants.
 */
package com.soldenex.iconnect.feature.editor.feeling;

import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.AppConstants;

import java.util.ArrayList;

public class FeelingPresenter extends BaseViewModel<FeelingView> {
    
    FeelingPresenter(){}

    public void onTabClick(View view) {
        // Only feeling_button selects feelings with tab 0; any other view id falls through to
        // activities with tab 1.
        switch (view.getId()){
            case R.id.feeling_button:
                this.view.showOptions(getFeelings(),0);
                break;

            default:
                this.view.showOptions(getActivities(),1);
                break;
        }
    }

    ArrayList<String> getFeelings(){
        // Returns the AppConstants list itself, so the fragment's position lookups read the same
        // list the options were built from.
        return AppConstants.moodOptions;
    }

    ArrayList<String> getActivities(){
        return AppConstants.statusOptions;
    }
}
