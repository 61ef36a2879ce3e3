/*
 * Callbacks through which the presenter delivers loaded skills or values, in addition to the
 * progress and message calls inherited from BaseView.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import com.soldenex.iconnect.endorsements.Value;
import com.soldenex.iconnect.feature.base.BaseView;
import com.soldenex.iconnect.endorsements.Skill;

import java.util.ArrayList;

public interface SkillsOrValuesView extends BaseView {
    void showSkills(ArrayList<Skill> skills);
    void showValues(ArrayList<Value> values);
}
