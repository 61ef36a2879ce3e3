/*
 * Declares one inject overload per screen class, and each overload fills that fragment's or
 * dialog's injectable members. Java picks the overload from the argument's static type at compile
 * time. A caller must therefore pass a reference declared as the concrete screen class.
 */
package com.soldenex.iconnect.component;

import com.soldenex.iconnect.feature.editor.emoticon.EmoticonFragment;
import com.soldenex.iconnect.feature.editor.feeling.FeelingFragment;
import com.soldenex.iconnect.feature.editor.font.FontOptionFragment;
import com.soldenex.iconnect.feature.editor.gallery.GalleryFragment;
import com.soldenex.iconnect.feature.editor.location.LocationFragment;
import com.soldenex.iconnect.feature.events.list.EventListFragment;
import com.soldenex.iconnect.feature.events.manage.ManageEventsFragment;
import com.soldenex.iconnect.feature.group.group_feed.comments.CommentsDialogFragment;
import com.soldenex.iconnect.feature.group.group_feed.view.GroupFeedFragment;
import com.soldenex.iconnect.feature.group.group_list.tab.GroupsFragment;
import com.soldenex.iconnect.feature.messages.contacts.MessageContactFragment;
import com.soldenex.iconnect.feature.people_directory.dialog.PeopleDirectoryDialog;
import com.soldenex.iconnect.feature.profile.edit.ProfileContactDialog;
import com.soldenex.iconnect.feature.recipient.group.RecipientGroupFragment;
import com.soldenex.iconnect.feature.recipient.picker.RecipientFragment;
import com.soldenex.iconnect.feature.survey.list.SurveyListFragment;
import com.soldenex.iconnect.feature.survey.manage.list.SurveyManageFragment;
import com.soldenex.iconnect.feature.timeline.feed.other.OtherUserTimelineFragment;
import com.soldenex.iconnect.feature.timeline.feed.TimelineFeedFragment;

/**
 * FeatureInjectorImpl implements this by handing each overload's argument to a members injector
 * that it builds once, when it is constructed.
 */
public interface FeatureInjector {
  /** Injects objects into their dependency trees */
  void inject(LocationFragment locationFragment);

  void inject(EmoticonFragment emoticonFragment);

  void inject(FeelingFragment feelingFragment);

  void inject(FontOptionFragment fontOptionFragment);

  void inject(GalleryFragment galleryFragment);

  void inject(ManageEventsFragment fragment);

  void inject(EventListFragment fragment);

  /**
   * Dialogs sit alongside fragments here. A new screen type needs its own overload here and a
   * matching implementation before it can be injected this way.
   */
  void inject(CommentsDialogFragment fragment);

  void inject(GroupFeedFragment fragment);

  void inject(GroupsFragment fragment);

  void inject(MessageContactFragment fragment);

  void inject(PeopleDirectoryDialog fragment);

  void inject(ProfileContactDialog fragment);

  void inject(RecipientGroupFragment recipientGroupFragment);

  void inject(RecipientFragment fragment);

  void inject(SurveyManageFragment fragment);

  void inject(SurveyListFragment fragment);

  void inject(TimelineFeedFragment fragment);

  void inject(OtherUserTimelineFragment fragment);
}
