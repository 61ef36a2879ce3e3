/*
 * Turns an inflated root view plus its layout resource id into the binding object for that layout.
 * getDataBinding is a single switch in which each case names exactly one binding class and then
 * either returns it or throws. No case falls through, and an id with no case drops out to null. A
 * bound class such as ActivityRecognitionItemBinding checks the root's tag in its own bind method
 * and then builds bindings for its included layouts, whose ids also have cases in this switch. No
 * state is kept between calls, and the view-array overload returns null whatever it is given.
 */
package android.databinding;

import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.databinding.CardRsvpOptionsBinding;
import com.soldenex.iconnect.databinding.ContentEditEventBinding;
import com.soldenex.iconnect.databinding.ContentManageEventsBinding;
import com.soldenex.iconnect.databinding.ContentMessageBinding;
import com.soldenex.iconnect.databinding.ContentNotificationBinding;
import com.soldenex.iconnect.databinding.RecognitionUserBinding;
import com.soldenex.iconnect.databinding.ContentRsvpnewEventBinding;
import com.soldenex.iconnect.databinding.ContentShowEventBinding;
import com.soldenex.iconnect.databinding.ContentSurveyEditBinding;
import com.soldenex.iconnect.databinding.ArcMenuBinding;
import com.soldenex.iconnect.databinding.ArcMenuAltBinding;
import com.soldenex.iconnect.databinding.ProfileRecognitionItemBinding;
import com.soldenex.iconnect.databinding.RecognitionUserItemBinding;
import com.soldenex.iconnect.databinding.NavigationViewHolderBinding;
import com.soldenex.iconnect.databinding.OptionLayoutBinding;

/**
 * Maps a layout resource id to the binding class for that layout. Most cases call that class's
 * static bind with the view and component. The exception is fab_arc_menu, which has two variants
 * told apart by the root view's tag.
 */
class DataBinderMapper {

    final static int BINDER_COUNT = 19;
    public static final int TARGET_MIN_SDK = 19;

    
    /**
     * The mapper has no fields, so one instance can serve every lookup, and any two instances
     * behave the same for the same arguments.
     */
    public DataBinderMapper() {
    }

    /**
     * A layout id with no case here yields null. DataBindingUtil passes that null on unchanged as
     * its own result.
     */
    public ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Switching on layoutId compiles only because each R.layout value is a compile-time
        // constant. The compiler rejects two cases with the same value, so a layout id can be tied
        // to at most one binding class here. The order of the cases has no effect on which one
        // matches.
        switch (layoutId) {
            case R.layout.activity_container_app_user:
                // Every bind-style case passes the view and the component through in the same
                // order and returns the new object typed as ViewDataBinding. A caller that needs
                // the fields of the concrete class has to cast the result to it.
                return com.soldenex.iconnect.databinding.ActivityContainerAppUserBinding.bind(view, bindingComponent);
            case R.layout.activity_create_events:
                return com.soldenex.iconnect.databinding.ActivityCreateEventsBinding.bind(view, bindingComponent);
            case R.layout.activity_dashboard:
                return com.soldenex.iconnect.databinding.ActivityDashboardBinding.bind(view, bindingComponent);
            case R.layout.activity_direct_message:
                // activity_direct_message and activity_message are distinct ids with distinct
                // classes, ActivityDirectMessageBinding here and ActivityMessageBinding further
                // down.
                return com.soldenex.iconnect.databinding.ActivityDirectMessageBinding.bind(view, bindingComponent);
            case R.layout.activity_edit_event:
                return com.soldenex.iconnect.databinding.ActivityEditEventBinding.bind(view, bindingComponent);
            case R.layout.activity_editor:
                return com.soldenex.iconnect.databinding.ActivityEditorBinding.bind(view, bindingComponent);
            case R.layout.activity_events:
                return com.soldenex.iconnect.databinding.ActivityEventsBinding.bind(view, bindingComponent);
            case R.layout.activity_gallery_item:
                return com.soldenex.iconnect.databinding.ActivityGalleryItemBinding.bind(view, bindingComponent);
            case R.layout.activity_group_create_update:
                return com.soldenex.iconnect.databinding.ActivityGroupCreateUpdateBinding.bind(view, bindingComponent);
            case R.layout.activity_group_edit:
                return com.soldenex.iconnect.databinding.ActivityGroupEditBinding.bind(view, bindingComponent);
            case R.layout.activity_group_feed:
                return com.soldenex.iconnect.databinding.ActivityGroupFeedBinding.bind(view, bindingComponent);
            case R.layout.activity_groups:
                // The four activity_group layouts are four ids with four classes, each named by
                // turning the layout name into camel case and appending Binding.
                return com.soldenex.iconnect.databinding.ActivityGroupsBinding.bind(view, bindingComponent);
            case R.layout.activity_indosat_life:
                // This layout binds to ActivityCompanyLifeBinding, whose name does not follow the
                // layout's, so renaming either side means editing this line by hand.
                return com.soldenex.iconnect.databinding.ActivityCompanyLifeBinding.bind(view, bindingComponent);
            case R.layout.activity_message:
                return com.soldenex.iconnect.databinding.ActivityMessageBinding.bind(view, bindingComponent);
            case R.layout.activity_notification:
                return com.soldenex.iconnect.databinding.ActivityNotificationBinding.bind(view, bindingComponent);
            case R.layout.activity_other_user_timeline:
                return com.soldenex.iconnect.databinding.ActivityOtherUserTimelineBinding.bind(view, bindingComponent);
            case R.layout.activity_people_directory_new:
                return com.soldenex.iconnect.databinding.ActivityPeopleDirectoryNewBinding.bind(view, bindingComponent);
            case R.layout.activity_profile:
                return com.soldenex.iconnect.databinding.ActivityProfileBinding.bind(view, bindingComponent);
            case R.layout.activity_recipient:
                return com.soldenex.iconnect.databinding.ActivityRecipientBinding.bind(view, bindingComponent);
            case R.layout.activity_recognition_item:
                // ActivityRecognitionItemBinding.bind compares the view's tag with
                // layout/activity_recognition_item_0 and throws a RuntimeException for any other
                // tag. Its constructor then builds bindings for two included layouts,
                // content_recognition_item and navigation_view_holder, which are also cases in
                // this switch.
                return com.soldenex.iconnect.databinding.ActivityRecognitionItemBinding.bind(view, bindingComponent);
            case R.layout.activity_recognition_user:
                // The content_recognition_user layout maps further down to RecognitionUserBinding,
                // a separate class from this one, so the two must not be swapped.
                return com.soldenex.iconnect.databinding.ActivityRecognitionUserBinding.bind(view, bindingComponent);
            case R.layout.activity_rsvp_new_event:
                // activity_rsvp_new_event and content_rsvpnew_event are spelled differently and
                // bind ActivityRsvpNewEventBinding and ContentRsvpnewEventBinding, whose
                // capitalisation follows each layout's own spelling.
                return com.soldenex.iconnect.databinding.ActivityRsvpNewEventBinding.bind(view, bindingComponent);
            case R.layout.activity_rsvp_response:
                return com.soldenex.iconnect.databinding.ActivityRsvpResponseBinding.bind(view, bindingComponent);
            case R.layout.activity_settings:
                return com.soldenex.iconnect.databinding.ActivitySettingsBinding.bind(view, bindingComponent);
            case R.layout.activity_show_event:
                return com.soldenex.iconnect.databinding.ActivityShowEventBinding.bind(view, bindingComponent);
            case R.layout.activity_single_feed:
                // activity_single_feed and activity_single_feed_new are separate ids bound to
                // separate classes, ActivitySingleFeedBinding here and SingleFeedActivityBinding
                // in the next case.
                return com.soldenex.iconnect.databinding.ActivitySingleFeedBinding.bind(view, bindingComponent);
            // Several layouts bind to classes whose names differ from the layout name, so look up
            // the class here rather than deriving it from the layout name.
            case R.layout.activity_single_feed_new:
                return com.soldenex.iconnect.databinding.SingleFeedActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_skills_or_values_selector:
                // Both skills_or_values layouts appear. The activity one maps to
                // SkillsValuesSelectorActivityBinding here, and the content one maps to
                // ContentSkillsOrValuesSelectorBinding, which keeps the layout's wording.
                return com.soldenex.iconnect.databinding.SkillsValuesSelectorActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_splash:
                return com.soldenex.iconnect.databinding.SplashActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_survey:
                return com.soldenex.iconnect.databinding.ActivitySurveyBinding.bind(view, bindingComponent);
            case R.layout.activity_survey_create:
                return com.soldenex.iconnect.databinding.ActivitySurveyCreateBinding.bind(view, bindingComponent);
            case R.layout.activity_survey_detail:
                return com.soldenex.iconnect.databinding.ActivitySurveyDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_survey_edit:
                // ActivitySurveyEditBinding here and ContentSurveyEditBinding further down are
                // distinct classes for two distinct layouts, each with its own case.
                return com.soldenex.iconnect.databinding.ActivitySurveyEditBinding.bind(view, bindingComponent);
            case R.layout.activity_survey_result:
                return com.soldenex.iconnect.databinding.ActivitySurveyResultBinding.bind(view, bindingComponent);
            case R.layout.activity_timeline:
                return com.soldenex.iconnect.databinding.ActivityTimelineBinding.bind(view, bindingComponent);
            case R.layout.card_about_group_header:
                return com.soldenex.iconnect.databinding.CardAboutGroupHeaderBinding.bind(view, bindingComponent);
            case R.layout.card_exit_footer:
                return com.soldenex.iconnect.databinding.CardExitFooterBinding.bind(view, bindingComponent);
            case R.layout.cardview_rsvp_options:
                // Cases written with a short class name resolve through the imports at the top.
                // Those imports come from the same package as the fully qualified names, so both
                // spellings make the same call. This layout starts with cardview_, while its class
                // starts with Card.
                return CardRsvpOptionsBinding.bind(view, bindingComponent);
            case R.layout.content_container_app_user:
                // Most content_ layouts keep Content as the class prefix, but content_profile,
                // content_recognition_item, content_recognition_user and content_rsvp_response
                // below drop it.
                return com.soldenex.iconnect.databinding.ContentContainerAppUserBinding.bind(view, bindingComponent);
            case R.layout.content_dashboard:
                return com.soldenex.iconnect.databinding.ContentDashboardBinding.bind(view, bindingComponent);
            case R.layout.content_edit_event:
                return ContentEditEventBinding.bind(view, bindingComponent);
            case R.layout.content_event:
                return com.soldenex.iconnect.databinding.ContentEventBinding.bind(view, bindingComponent);
            case R.layout.content_manage_events:
                return ContentManageEventsBinding.bind(view, bindingComponent);
            case R.layout.content_message:
                return ContentMessageBinding.bind(view, bindingComponent);
            case R.layout.content_notification:
                return ContentNotificationBinding.bind(view, bindingComponent);
            case R.layout.content_people_directory_new:
                return com.soldenex.iconnect.databinding.ContentPeopleDirectoryNewBinding.bind(view, bindingComponent);
            case R.layout.content_profile:
                // content_profile binds ProfileContentBinding, with the two words swapped relative
                // to the layout name.
                return com.soldenex.iconnect.databinding.ProfileContentBinding.bind(view, bindingComponent);
            case R.layout.content_recognition_item:
                // RecognitionItemBinding is also the type of the content field in
                // ActivityRecognitionItemBinding, which passes its endorsement into it through
                // setReply when the outer binding executes.
                return com.soldenex.iconnect.databinding.RecognitionItemBinding.bind(view, bindingComponent);
            case R.layout.content_recognition_user:
                return RecognitionUserBinding.bind(view, bindingComponent);
            case R.layout.content_rsvp_response:
                // content_rsvp_response and included_rsvp_response_view are two ids with two
                // classes, RsvpResponseBinding here and RsvpResponseViewBinding further down.
                return com.soldenex.iconnect.databinding.RsvpResponseBinding.bind(view, bindingComponent);
            case R.layout.content_rsvpnew_event:
                return ContentRsvpnewEventBinding.bind(view, bindingComponent);
            case R.layout.content_show_event:
                return ContentShowEventBinding.bind(view, bindingComponent);
            case R.layout.content_skills_or_values_selector:
                return com.soldenex.iconnect.databinding.ContentSkillsOrValuesSelectorBinding.bind(view, bindingComponent);
            case R.layout.content_survey_edit:
                return ContentSurveyEditBinding.bind(view, bindingComponent);
            case R.layout.dialog_add_skills:
                return com.soldenex.iconnect.databinding.DialogAddSkillsBinding.bind(view, bindingComponent);
            case R.layout.dialog_comments:
                return com.soldenex.iconnect.databinding.DialogCommentsBinding.bind(view, bindingComponent);
            case R.layout.dialog_edit_comment:
                return com.soldenex.iconnect.databinding.DialogEditCommentBinding.bind(view, bindingComponent);
            case R.layout.dialog_full_screen_media:
                return com.soldenex.iconnect.databinding.DialogFullScreenMediaBinding.bind(view, bindingComponent);
            case R.layout.dialog_manage_feed:
                return com.soldenex.iconnect.databinding.DialogManageFeedBinding.bind(view, bindingComponent);
            case R.layout.dialog_manage_survey_delete:
                return com.soldenex.iconnect.databinding.DialogManageSurveyDeleteBinding.bind(view, bindingComponent);
            case R.layout.dialog_people_directory:
                return com.soldenex.iconnect.databinding.DialogPeopleDirectoryBinding.bind(view, bindingComponent);
            case R.layout.dialog_profile_edit:
                return com.soldenex.iconnect.databinding.DialogProfileEditBinding.bind(view, bindingComponent);
            case R.layout.dialog_recognize:
                // From here the dialog cases change pattern: this case and the next two move
                // Dialog to the end of the class name, unlike the dialog cases above them.
                return com.soldenex.iconnect.databinding.RecognizeDialogBinding.bind(view, bindingComponent);
            case R.layout.dialog_single_feed:
                return com.soldenex.iconnect.databinding.SingleFeedDialogBinding.bind(view, bindingComponent);
            case R.layout.dialog_user_edit:
                return com.soldenex.iconnect.databinding.UserEditDialogBinding.bind(view, bindingComponent);
            case R.layout.drawer:
                return com.soldenex.iconnect.databinding.DrawerBinding.bind(view, bindingComponent);
            // fab_arc_menu exists as a default and a layout-v21 version with different binding
            // classes, so the tag on the root view decides which one to construct. A view with no
            // tag, or with any other tag, throws instead of binding.
            case R.layout.fab_arc_menu:
                // The tag is read once, and the same value is used in both comparisons and in the
                // error text.
                final Object tag = view.getTag();
                // Without this check a null tag would still fail both equals calls, since a string
                // literal's equals returns false for null, but it would then surface as the
                // IllegalArgumentException. This check keeps a missing tag apart from a wrong one.
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // The whole tag is matched with equals. A tag of another type or with other text
                // fails both checks and reaches the IllegalArgumentException below.
                if ("layout/fab_arc_menu_0".equals(tag)) {
                    // This branch calls the constructor itself, because the check above has
                    // already chosen which of the two classes fits the view.
                    return new ArcMenuBinding(bindingComponent, view);
                }
                if ("layout-v21/fab_arc_menu_0".equals(tag)) {
                    // The layout-v21 variant gets ArcMenuAltBinding. Both classes come back as
                    // ViewDataBinding, so a caller cannot assume one concrete class for this
                    // layout id.
                    return new ArcMenuAltBinding(bindingComponent, view);
                }
                // Throwing ends the case, so control never runs on into the
                // fragment_editor_check_in case below.
                throw new IllegalArgumentException("The tag for fab_arc_menu is invalid. Received: " + tag);
            case R.layout.fragment_editor_check_in:
                // fragment_editor_check_in and fragment_editor_emoticons drop the Fragment prefix
                // in their classes, while the three fragment_editor cases after them keep it.
                return com.soldenex.iconnect.databinding.EditorCheckInBinding.bind(view, bindingComponent);
            case R.layout.fragment_editor_emoticons:
                return com.soldenex.iconnect.databinding.EditorEmoticonsBinding.bind(view, bindingComponent);
            case R.layout.fragment_editor_feeling_or_activity:
                return com.soldenex.iconnect.databinding.FragmentEditorFeelingOrActivityBinding.bind(view, bindingComponent);
            case R.layout.fragment_editor_font_option:
                return com.soldenex.iconnect.databinding.FragmentEditorFontOptionBinding.bind(view, bindingComponent);
            case R.layout.fragment_editor_gallery:
                return com.soldenex.iconnect.databinding.FragmentEditorGalleryBinding.bind(view, bindingComponent);
            case R.layout.fragment_events:
                return com.soldenex.iconnect.databinding.FragmentEventsBinding.bind(view, bindingComponent);
            case R.layout.fragment_group_feed:
                return com.soldenex.iconnect.databinding.FragmentGroupFeedBinding.bind(view, bindingComponent);
            case R.layout.fragment_groups:
                return com.soldenex.iconnect.databinding.FragmentGroupsBinding.bind(view, bindingComponent);
            case R.layout.fragment_manage_events:
                return com.soldenex.iconnect.databinding.FragmentManageEventsBinding.bind(view, bindingComponent);
            case R.layout.fragment_manage_survey:
                return com.soldenex.iconnect.databinding.FragmentManageSurveyBinding.bind(view, bindingComponent);
            case R.layout.fragment_message_contact:
                return com.soldenex.iconnect.databinding.FragmentMessageContactBinding.bind(view, bindingComponent);
            case R.layout.fragment_recipient_group:
                return com.soldenex.iconnect.databinding.FragmentRecipientGroupBinding.bind(view, bindingComponent);
            case R.layout.fragment_recipient_user:
                return com.soldenex.iconnect.databinding.FragmentRecipientUserBinding.bind(view, bindingComponent);
            case R.layout.fragment_rsvp:
                return com.soldenex.iconnect.databinding.FragmentRsvpBinding.bind(view, bindingComponent);
            case R.layout.fragment_survey_list:
                return com.soldenex.iconnect.databinding.FragmentSurveyListBinding.bind(view, bindingComponent);
            case R.layout.fragment_timeline_feed:
                return com.soldenex.iconnect.databinding.FragmentTimelineFeedBinding.bind(view, bindingComponent);
            case R.layout.included_rsvp_response_view:
                return com.soldenex.iconnect.databinding.RsvpResponseViewBinding.bind(view, bindingComponent);
            case R.layout.item_comment:
                // The item_ layouts put Item after the subject in the class name, as
                // CommentItemBinding and GroupMemberItemBinding do.
                return com.soldenex.iconnect.databinding.CommentItemBinding.bind(view, bindingComponent);
            case R.layout.item_group_member:
                return com.soldenex.iconnect.databinding.GroupMemberItemBinding.bind(view, bindingComponent);
            case R.layout.item_option_survey_result:
                // item_option_survey_result and list_item_survey_result_option are two ids bound
                // to two classes, SurveyResultOptionItemBinding here and
                // ListItemSurveyResultOptionBinding further down, despite their similar names.
                return com.soldenex.iconnect.databinding.SurveyResultOptionItemBinding.bind(view, bindingComponent);
            case R.layout.item_people_selected:
                return com.soldenex.iconnect.databinding.SelectedPeopleItemBinding.bind(view, bindingComponent);
            case R.layout.item_survey_vote_option:
                return com.soldenex.iconnect.databinding.SurveyVoteOptionItemBinding.bind(view, bindingComponent);
            case R.layout.list_header_timeline_feed:
                return com.soldenex.iconnect.databinding.TimelineFeedHeaderBinding.bind(view, bindingComponent);
            case R.layout.list_item_announcement:
                return com.soldenex.iconnect.databinding.AnnouncementItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_editor_image:
                return com.soldenex.iconnect.databinding.EditorImageItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_emoticon:
                return com.soldenex.iconnect.databinding.EmoticonItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_empty_data:
                return com.soldenex.iconnect.databinding.EmptyDataItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_empty_data_new:
                // list_item_empty_data and list_item_empty_data_new map to EmptyDataItemBinding
                // and EmptyDataNewItemBinding; the new variant is a separate class, not a mode of
                // the first.
                return com.soldenex.iconnect.databinding.EmptyDataNewItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_empty_footer_view:
                return com.soldenex.iconnect.databinding.EmptyFooterViewBinding.bind(view, bindingComponent);
            case R.layout.list_item_event:
                // The event item, divider and header layouts are three ids with three classes, and
                // all three drop the ListItem prefix.
                return com.soldenex.iconnect.databinding.EventItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_event_divider:
                return com.soldenex.iconnect.databinding.EventDividerBinding.bind(view, bindingComponent);
            case R.layout.list_item_event_header:
                return com.soldenex.iconnect.databinding.EventHeaderBinding.bind(view, bindingComponent);
            case R.layout.list_item_feeling_or_activity:
                return com.soldenex.iconnect.databinding.FeelingItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_font_option:
                return com.soldenex.iconnect.databinding.FontOptionItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_font_option_color:
                // Neighbouring list_item_ cases disagree on naming: the font option layout becomes
                // FontOptionItemBinding above, while its colour variant here keeps the ListItem
                // prefix.
                return com.soldenex.iconnect.databinding.ListItemFontOptionColorBinding.bind(view, bindingComponent);
            case R.layout.list_item_gallery:
                return com.soldenex.iconnect.databinding.ListItemGalleryBinding.bind(view, bindingComponent);
            case R.layout.list_item_gallery_images:
                return com.soldenex.iconnect.databinding.ListItemGalleryImagesBinding.bind(view, bindingComponent);
            case R.layout.list_item_group:
                return com.soldenex.iconnect.databinding.ListItemGroupBinding.bind(view, bindingComponent);
            case R.layout.list_item_group_create_header:
                return com.soldenex.iconnect.databinding.ListItemGroupCreateHeaderBinding.bind(view, bindingComponent);
            case R.layout.list_item_group_feed_comment_view:
                return com.soldenex.iconnect.databinding.ListItemGroupFeedCommentViewBinding.bind(view, bindingComponent);
            case R.layout.list_item_image_slide:
                return com.soldenex.iconnect.databinding.ListItemImageSlideBinding.bind(view, bindingComponent);
            case R.layout.list_item_manage_event:
                // The manage event and manage survey lists each have three layouts (an item, a
                // create header and a plain header), and all six keep the ListItem prefix in their
                // class names.
                return com.soldenex.iconnect.databinding.ListItemManageEventBinding.bind(view, bindingComponent);
            case R.layout.list_item_manage_event_create_header:
                return com.soldenex.iconnect.databinding.ListItemManageEventCreateHeaderBinding.bind(view, bindingComponent);
            case R.layout.list_item_manage_event_header:
                return com.soldenex.iconnect.databinding.ListItemManageEventHeaderBinding.bind(view, bindingComponent);
            case R.layout.list_item_manage_survey:
                return com.soldenex.iconnect.databinding.ListItemManageSurveyBinding.bind(view, bindingComponent);
            case R.layout.list_item_manage_survey_create_header:
                return com.soldenex.iconnect.databinding.ListItemManageSurveyCreateHeaderBinding.bind(view, bindingComponent);
            case R.layout.list_item_manage_survey_header:
                return com.soldenex.iconnect.databinding.ListItemManageSurveyHeaderBinding.bind(view, bindingComponent);
            case R.layout.list_item_message_contact:
                return com.soldenex.iconnect.databinding.ListItemMessageContactBinding.bind(view, bindingComponent);
            case R.layout.list_item_message_incoming:
                return com.soldenex.iconnect.databinding.ListItemMessageIncomingBinding.bind(view, bindingComponent);
            case R.layout.list_item_message_outgoing:
                // The incoming message layout keeps ListItemMessageIncomingBinding, but the
                // outgoing one becomes OutgoingMessageItemBinding, so the pair does not share a
                // naming pattern.
                return com.soldenex.iconnect.databinding.OutgoingMessageItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_navigator:
                return com.soldenex.iconnect.databinding.NavigatorItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_notification_view:
                return com.soldenex.iconnect.databinding.NotificationItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_people_directory:
                return com.soldenex.iconnect.databinding.PeopleDirectoryItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_profile_recognition:
                return ProfileRecognitionItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_recipient:
                return com.soldenex.iconnect.databinding.RecipientItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_recognition_user:
                // list_item_recognition_user here and list_item_recognize_user a few cases down
                // are distinct layouts, bound to RecognitionUserItemBinding and
                // ListItemRecognizeUserBinding respectively.
                return RecognitionUserItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_recognize_skills_or_values:
                return com.soldenex.iconnect.databinding.RecognizeSkillsItemBinding.bind(view, bindingComponent);
            case R.layout.list_item_recognize_user:
                return com.soldenex.iconnect.databinding.ListItemRecognizeUserBinding.bind(view, bindingComponent);
            case R.layout.list_item_skills_or_values:
                return com.soldenex.iconnect.databinding.ListItemSkillsOrValuesBinding.bind(view, bindingComponent);
            case R.layout.list_item_survey:
                return com.soldenex.iconnect.databinding.ListItemSurveyBinding.bind(view, bindingComponent);
            case R.layout.list_item_survey_result_option:
                return com.soldenex.iconnect.databinding.ListItemSurveyResultOptionBinding.bind(view, bindingComponent);
            case R.layout.list_item_timeline_comment_header:
                return com.soldenex.iconnect.databinding.ListItemTimelineCommentHeaderBinding.bind(view, bindingComponent);
            case R.layout.list_item_timeline_feed:
                // list_item_timeline_feed here and single_item_timeline_feed further down are
                // separate layouts with separate classes, and the same holds for the two timeline
                // recognition view layouts.
                return com.soldenex.iconnect.databinding.ListItemTimelineFeedBinding.bind(view, bindingComponent);
            case R.layout.list_item_timeline_recognition_view:
                return com.soldenex.iconnect.databinding.ListItemTimelineRecognitionViewBinding.bind(view, bindingComponent);
            case R.layout.list_item_timeline_survey_result:
                return com.soldenex.iconnect.databinding.ListItemTimelineSurveyResultBinding.bind(view, bindingComponent);
            case R.layout.list_item_user_preview:
                return com.soldenex.iconnect.databinding.ListItemUserPreviewBinding.bind(view, bindingComponent);
            case R.layout.navigation_header:
                return com.soldenex.iconnect.databinding.NavigationHeaderBinding.bind(view, bindingComponent);
            case R.layout.navigation_view_holder:
                // NavigationViewHolderBinding is the type of the navigationView field in
                // ActivityRecognitionItemBinding, whose invalidateAll, hasPendingBindings and
                // executeBindings each reach into it.
                return NavigationViewHolderBinding.bind(view, bindingComponent);
            case R.layout.notification_count_layout:
                return com.soldenex.iconnect.databinding.NotificationCountLayoutBinding.bind(view, bindingComponent);
            case R.layout.option_layout:
                // option_layout and notification_count_layout keep the word Layout inside their
                // class names.
                return OptionLayoutBinding.bind(view, bindingComponent);
            case R.layout.single_item_timeline_feed:
                return com.soldenex.iconnect.databinding.SingleItemTimelineFeedBinding.bind(view, bindingComponent);
            case R.layout.single_item_timeline_recognition_view:
                return com.soldenex.iconnect.databinding.SingleItemTimelineRecognitionViewBinding.bind(view, bindingComponent);
            case R.layout.single_item_timeline_survey_result:
                // This last case binds TimelineSurveyResultBinding without the SingleItem prefix
                // that the two cases above it keep. After it, unmatched ids leave the switch.
                return com.soldenex.iconnect.databinding.TimelineSurveyResultBinding.bind(view, bindingComponent);
        }
        // Ids not matched by any case, including layouts without bindings, end here.
        return null;
    }

    /**
     * Always returns null, whatever views or layout id are given. Multi-view results from
     * DataBindingUtil's bindChildren therefore come back null.
     */
    ViewDataBinding getDataBindingForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
