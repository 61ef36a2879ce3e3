/*
 * Supplies the three survey tabs. The tab count and all titles come from the titles array, and the
 * tab index picks the fragment.
 */
package com.soldenex.iconnect.feature.survey;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.soldenex.iconnect.feature.survey.list.SurveyListFragment;
import com.soldenex.iconnect.feature.survey.manage.list.SurveyManageFragment;

class SurveyPagerAdapter extends FragmentPagerAdapter {
    /**
     * The first two titles are also passed to the list fragment as its type, and that fragment
     * compares them as text. Renaming one here changes which request and which click target that
     * tab uses.
     */
    private String[] titles = new String[]{"Open Survey", "View Results", "Manage Survey"};

    SurveyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0: return SurveyListFragment.newInstance(titles[i]);
            case 1: return SurveyListFragment.newInstance(titles[i]);
            // Every index other than 0 and 1 (here only 2) gets the manage fragment.
            default: return SurveyManageFragment.newInstance();
        }

    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles[i];
    }
}
