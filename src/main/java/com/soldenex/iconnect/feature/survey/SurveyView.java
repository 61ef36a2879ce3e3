/*
 * Marker view contract for the survey host screen; it adds nothing to BaseView.
 */
package com.soldenex.iconnect.feature.survey;

import com.soldenex.iconnect.feature.base.BaseView;

public interface SurveyView extends BaseView {

}
