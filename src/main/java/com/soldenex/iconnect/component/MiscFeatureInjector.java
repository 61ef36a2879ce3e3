/*
 * Declares inject overloads for a media dialog fragment, the profile-about dialog and the
 * skills-and-values selector dialog, one overload per screen type.
 */
package com.soldenex.iconnect.component;

import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutDialog;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog;

public interface MiscFeatureInjector {

  void inject(MediaDialogFragment mediaDialogFragment);

  void inject(ProfileAboutDialog presenter);

  void inject(SkillsValuesSelectorDialog skillsValuesSelectorDialog);
}
