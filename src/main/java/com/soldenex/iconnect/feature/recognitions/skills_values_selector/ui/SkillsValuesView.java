/*
 * Adds onRecognitionPosted to BaseView; the presenter calls it once a recognition is posted.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui;

import com.soldenex.iconnect.feature.base.BaseView;

public interface SkillsValuesView extends BaseView {
    void onRecognitionPosted();

}
