/*
 * Declares one inject overload per screen activity, so a per-activity component can fill each
 * activity's dependencies. Injector.createActivityComponent returns an instance built with the
 * parent AppComponent and an ActivityModule wrapping the calling activity. That activity then
 * passes itself to the overload matching its class. The interface holds no state and sets no call
 * order among its methods.
 */
package com.soldenex.iconnect.component;

import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.events.EventsActivity;
import com.soldenex.iconnect.feature.events.create_event.CreateEventActivity;
import com.soldenex.iconnect.feature.events.manage_events.EditEventActivity;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.feature.events.rsvp_responses.RSVPResponseActivity;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdateActivity;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditActivity;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.feature.indosat_life.IndosatLifeActivity;
import com.soldenex.iconnect.feature.indosat_life.gallery_item.GalleryItemActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.messages.MessageActivity;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.notifications.NotificationActivity;
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryActivity;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.feature.recipient.RecipientActivity;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserActivity;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemActivity;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.feature.settings.SettingsActivity;
import com.soldenex.iconnect.feature.survey.SurveyActivity;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreateActivity;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditActivity;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultActivity;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivity;

/**
 * Java picks an overload at compile time from the argument's static type, so a caller must pass a
 * reference typed as one of the listed classes or a subclass of one. A plain AppCompatActivity
 * reference matches none of them and does not compile.
 */
public interface ActivityInjector {

    /**
     * Each method returns nothing. Its only effect is whatever the implementing component writes
     * into the given activity's members.
     */
    void inject(DashboardActivity activity);

    void inject(EditorActivity activity);

    void inject(EventsActivity activity);

    void inject(CreateEventActivity activity);

    void inject(EditEventActivity activity);

    void inject(RSVPNewEventActivity activity);

    void inject(RSVPResponseActivity activity);

    void inject(GroupCreateUpdateActivity activity);

    void inject(GroupEditActivity activity);

    void inject(GroupFeedActivity activity);

    void inject(GroupsListActivity activity);

    void inject(IndosatLifeActivity activity);

    void inject(GalleryItemActivity activity);

    /**
     * createActivityComponent passes Injector's static app component as the parent, and that field
     * stays null until Injector.initialize runs. So even the launch activity depends on that setup
     * having happened first.
     */
    void inject(SplashActivity activity);

    void inject(MessageActivity activity);

    void inject(DirectMessageActivity activity);

    void inject(NotificationActivity activity);

    void inject(PeopleDirectoryActivity activity);

    void inject(ProfileActivity activity);

    void inject(RecipientActivity activity);

    void inject(ContainerAppUserActivity activity);

    void inject(RecognitionItemActivity activity);

    void inject(RecognitionUserActivity activity);

    void inject(SkillsOrValuesSelectorActivity activity);

    void inject(SettingsActivity activity);

    void inject(SurveyActivity activity);

    void inject(SurveyCreateActivity activity);

    void inject(SurveyDetailActivity activity);

    void inject(SurveyEditActivity activity);

    void inject(SurveyResultActivity activity);

    void inject(TimelineActivity activity);

    void inject(SingleFeedActivity activity);

    /**
     * An activity class that is neither listed here nor a subclass of a listed one has no overload
     * to call. A new screen therefore needs its own method added to this interface.
     */
    void inject(OtherUserTimelineActivity activity);

}
