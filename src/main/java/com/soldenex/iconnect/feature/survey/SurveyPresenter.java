/*
 * Presenter for the survey host screen. It keeps one fixed image address, exposes it through
 * getImageUrl and holds no other state.
 */
package com.soldenex.iconnect.feature.survey;

import com.soldenex.iconnect.feature.base.BaseViewModel;

public class SurveyPresenter extends BaseViewModel<SurveyView> {

    private String imageUrl = "https://portal.example/survey_final.png";

    SurveyPresenter() {
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
