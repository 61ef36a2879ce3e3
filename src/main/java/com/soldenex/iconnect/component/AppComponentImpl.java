/*
 * Fills the dependency fields of each screen activity, using Dagger's Provider and MembersInjector
 * types. A caller gets an AppComponentBuilder from builder(), sets both an ActivityModule and a
 * parent AppComponent, and calls build(). The private constructor then runs initialize once. That
 * method builds four providers that read from the parent component and two that come from the
 * module, and chains them into per-screen presenter injectors, presenter providers and activity
 * injectors. After that, each inject overload only forwards its activity to the matching injector
 * field, so the wiring stays fixed for the life of the instance.
 */
package com.soldenex.iconnect.component;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.di.ActivityModule;
import com.soldenex.iconnect.di.ClientFactory;
import com.soldenex.iconnect.di.FragmentManagerFactory;
import com.soldenex.iconnect.feature.dashboard.DashboardActivity;
import com.soldenex.iconnect.feature.dashboard.DashboardActivityMembersInjector;
import com.soldenex.iconnect.feature.dashboard.DashboardPresenter;
import com.soldenex.iconnect.feature.dashboard.DashboardPresenterProvider;
import com.soldenex.iconnect.feature.dashboard.DashboardPresenter_MembersInjector;
import com.soldenex.iconnect.feature.editor.EditorActivity;
import com.soldenex.iconnect.feature.editor.EditorActivity_MembersInjector;
import com.soldenex.iconnect.feature.editor.EditorPresenter;
import com.soldenex.iconnect.feature.editor.EditorPresenterProvider;
import com.soldenex.iconnect.feature.events.EventsActivity;
import com.soldenex.iconnect.feature.events.EventsActivityInjector;
import com.soldenex.iconnect.feature.events.EventsPresenter;
import com.soldenex.iconnect.feature.events.EventsPresenterFactory;
import com.soldenex.iconnect.feature.events.create_event.CreateEventActivity;
import com.soldenex.iconnect.feature.events.create_event.CreateEventActivityMembersInjector;
import com.soldenex.iconnect.feature.events.create_event.CreateEventPresenter;
import com.soldenex.iconnect.feature.events.create_event.CreateEventPresenterFactory;
import com.soldenex.iconnect.feature.events.create_event.CreateEventPresenterMembersInjector;
import com.soldenex.iconnect.feature.events.manage_events.EditEventActivity;
import com.soldenex.iconnect.feature.events.manage_events.EditEventActivityMembersInjector;
import com.soldenex.iconnect.feature.events.manage_events.EditEventPresenter;
import com.soldenex.iconnect.feature.events.manage_events.EditEventPresenterFactory;
import com.soldenex.iconnect.feature.events.manage_events.EditEventPresenterMembersInjector;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventActivity_MembersInjector;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventPresenter;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventPresenter_Factory;
import com.soldenex.iconnect.feature.events.rsvp.RSVPNewEventPresenter_MembersInjector;
import com.soldenex.iconnect.feature.events.rsvp_responses.RSVPResponseActivity;
import com.soldenex.iconnect.feature.events.rsvp_responses.RSVPResponseActivity_MembersInjector;
import com.soldenex.iconnect.feature.events.rsvp_responses.RSVPResponsePresenter;
import com.soldenex.iconnect.feature.events.rsvp_responses.RSVPResponsePresenter_Factory;
import com.soldenex.iconnect.feature.events.rsvp_responses.RSVPResponsePresenter_MembersInjector;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdateActivity;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdateActivityMembersInjector;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdatePresenter;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdatePresenterFactory;
import com.soldenex.iconnect.feature.group.group_create_update.GroupCreateUpdatePresenterMembersInjector;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditActivity;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditActivityMembersInjector;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditPresenter_Factory;
import com.soldenex.iconnect.feature.group.group_edit.GroupEditPresenter_MembersInjector;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedActivity_MembersInjector;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedPresenter;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedPresenter_Factory;
import com.soldenex.iconnect.feature.group.group_feed.GroupFeedPresenter_MembersInjector;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity;
import com.soldenex.iconnect.feature.group.group_list.GroupsListActivity_MembersInjector;
import com.soldenex.iconnect.feature.group.group_list.GroupsListPresenter;
import com.soldenex.iconnect.feature.group.group_list.GroupsListPresenter_Factory;
import com.soldenex.iconnect.feature.group.group_list.GroupsListPresenter_MembersInjector;
import com.soldenex.iconnect.feature.indosat_life.IndosatLifeActivity;
import com.soldenex.iconnect.feature.indosat_life.IndosatLifeActivity_MembersInjector;
import com.soldenex.iconnect.feature.indosat_life.IndosatLifePresenter;
import com.soldenex.iconnect.feature.indosat_life.IndosatLifePresenter_Factory;
import com.soldenex.iconnect.feature.indosat_life.IndosatLifePresenter_MembersInjector;
import com.soldenex.iconnect.feature.indosat_life.gallery_item.GalleryItemActivity;
import com.soldenex.iconnect.feature.indosat_life.gallery_item.GalleryItemActivity_MembersInjector;
import com.soldenex.iconnect.feature.indosat_life.gallery_item.GalleryItemPresenter;
import com.soldenex.iconnect.feature.indosat_life.gallery_item.GalleryItemPresenter_Factory;
import com.soldenex.iconnect.feature.indosat_life.gallery_item.GalleryItemPresenter_MembersInjector;
import com.soldenex.iconnect.feature.launch.SplashActivity;
import com.soldenex.iconnect.feature.launch.SplashActivity_MembersInjector;
import com.soldenex.iconnect.feature.launch.SplashPresenter;
import com.soldenex.iconnect.feature.launch.SplashPresenter_Factory;
import com.soldenex.iconnect.feature.launch.SplashPresenter_MembersInjector;
import com.soldenex.iconnect.feature.messages.MessageActivity;
import com.soldenex.iconnect.feature.messages.MessageActivity_MembersInjector;
import com.soldenex.iconnect.feature.messages.MessagePresenter;
import com.soldenex.iconnect.feature.messages.MessagePresenter_Factory;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivity;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessageActivityMembersInjector;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessagePresenter;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessagePresenterFactory;
import com.soldenex.iconnect.feature.messages.direct_message.DirectMessagePresenterMembersInjector;
import com.soldenex.iconnect.feature.notifications.NotificationActivity;
import com.soldenex.iconnect.feature.notifications.NotificationActivityMembersInjector;
import com.soldenex.iconnect.feature.notifications.NotificationPresenter;
import com.soldenex.iconnect.feature.notifications.NotificationPresenter_Factory;
import com.soldenex.iconnect.feature.notifications.NotificationPresenter_MembersInjector;
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryActivity;
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryActivity_MembersInjector;
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryPresenter;
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryPresenter_Factory;
import com.soldenex.iconnect.feature.people_directory.PeopleDirectoryPresenter_MembersInjector;
import com.soldenex.iconnect.feature.profile.ProfileActivity;
import com.soldenex.iconnect.feature.profile.ProfileActivityMembersInjector;
import com.soldenex.iconnect.feature.profile.ProfilePresenter;
import com.soldenex.iconnect.feature.profile.ProfilePresenterFactory;
import com.soldenex.iconnect.feature.profile.ProfilePresenterMembersInjector;
import com.soldenex.iconnect.feature.recipient.RecipientActivity;
import com.soldenex.iconnect.feature.recipient.RecipientInjectorFactory;
import com.soldenex.iconnect.feature.recipient.RecipientPresenterProvider;
import com.soldenex.iconnect.feature.recipient.RecipientSourceProvider;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserActivity;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserActivityMembersInjector;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserPresenter;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserPresenterFactory;
import com.soldenex.iconnect.feature.recognitions.container_app_user.ContainerAppUserPresenterMembersInjector;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemActivity;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemActivityMembersInjector;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemPresenter;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemPresenterFactory;
import com.soldenex.iconnect.feature.recognitions.item.RecognitionItemPresenterMembersInjector;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserActivity;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserActivityMembersInjector;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserPresenter;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserPresenterFactory;
import com.soldenex.iconnect.feature.recognitions.select_user.RecognitionUserPresenterMembersInjector;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesPresenter;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesPresenterFactory;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesPresenterInjector;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivity;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.SkillsOrValuesSelectorActivityInjector;
import com.soldenex.iconnect.feature.settings.SettingsActivity;
import com.soldenex.iconnect.feature.settings.SettingsActivityMembersInjector;
import com.soldenex.iconnect.feature.settings.SettingsPresenter;
import com.soldenex.iconnect.feature.settings.SettingsPresenter_Factory;
import com.soldenex.iconnect.feature.settings.SettingsPresenter_MembersInjector;
import com.soldenex.iconnect.feature.survey.SurveyActivity;
import com.soldenex.iconnect.feature.survey.SurveyActivityMembersInjector;
import com.soldenex.iconnect.feature.survey.SurveyPresenter;
import com.soldenex.iconnect.feature.survey.SurveyPresenter_Factory;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreateActivity;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreateActivity_MembersInjector;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreatePresenter;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreatePresenter_Factory;
import com.soldenex.iconnect.feature.survey.survey_create.SurveyCreatePresenter_MembersInjector;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivity;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailActivityInjector;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailPresenter;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailPresenterFactory;
import com.soldenex.iconnect.feature.survey.survey_details.SurveyDetailPresenterInjector;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditActivity;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditActivityInjector;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditPresenter;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditPresenterFactory;
import com.soldenex.iconnect.feature.survey.survey_edit_delete.SurveyEditPresenterInjector;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultActivity;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultActivityInjector;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultPresenter;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultPresenterFactory;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultPresenterInjector;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivity;
import com.soldenex.iconnect.feature.timeline.current_user.TimelineActivityMembersInjector;
import com.soldenex.iconnect.feature.timeline.current_user.TimelinePresenter;
import com.soldenex.iconnect.feature.timeline.current_user.TimelinePresenter_Factory;
import com.soldenex.iconnect.feature.timeline.current_user.TimelinePresenter_MembersInjector;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.ActivityMembersInjector;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.PresenterFactory;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.PresenterMembersInjector;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedActivity;
import com.soldenex.iconnect.feature.timeline.manage_feed.single_item.SingleFeedPresenter;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivity;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelineActivityInjector;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelinePresenter;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelinePresenterFactory;
import com.soldenex.iconnect.feature.timeline.other_user.OtherUserTimelinePresenterInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.SessionManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Instances come only from AppComponentBuilder.build(), because the constructor is private and
 * build() refuses to run until both inputs are set.
 */
public final class AppComponentImpl implements ActivityInjector {
  /**
   * Yields the ApiService from the parent component's getApiClient(). Every activity injector
   * takes it, and so does every presenter members injector that is not a no-op, so it has to exist
   * before any of them is built.
   */
  private Provider<ApiService> apiServiceProvider;
  /**
   * Yields the SessionManager from the parent's getPreferences(). Every activity injector takes it
   * as its third argument. Among the presenter injectors, only the splash and settings ones take
   * it.
   */
  private Provider<SessionManager> sessionManagerProvider;
  /**
   * Members injector for SplashPresenter, fed the API and session providers. It is read only when
   * launchPresenterProvider is built.
   */
  private MembersInjector<SplashPresenter> launchPresenterSource;
  /**
   * Provider of SplashPresenter built on launchPresenterSource. splashInjector takes this
   * provider, not the members injector, as its first argument.
   */
  private Provider<SplashPresenter> launchPresenterProvider;
  /**
   * Yields AppResources, which ConfigProvider takes from the parent's getSessionManager(). Every
   * activity injector takes it second, and the group create/update presenter injector also takes
   * it.
   */
  private Provider<AppResources> appResourcesProvider;
  private MembersInjector<SplashActivity> splashInjector;
  /**
   * Yields the FilePathResolver from the parent's getUserRepository(). It goes to the presenter
   * injectors for dashboard, profile, group feed, timeline, other-user timeline, direct message,
   * survey create, recognition item, edit event and create event. It also goes to the direct
   * message activity injector.
   */
  private Provider<FilePathResolver> filePathResolverProvider;
  /**
   * From here on, most screens keep three fields: a presenter members injector, a presenter
   * provider built on it, and an activity injector that takes that provider first. Most fields
   * named ...SourceProvider hold a MembersInjector. The five typed as Provider (editor, message,
   * survey, recipient, events) are built on a no-op injector and have no separate presenter
   * injector field.
   */
  private MembersInjector<DashboardPresenter> dashboardSourceProvider;
  private Provider<DashboardPresenter> dashboardFactory;
  private MembersInjector<DashboardActivity> dashboardInjector;
  private MembersInjector<ProfilePresenter> profileSourceProvider;
  private Provider<ProfilePresenter> profileFactory;
  /**
   * Provider of RxPermissions, created from the ActivityModule through ClientFactory. Only the
   * profile, group create/update and direct message activity injectors take it.
   */
  private Provider<com.tbruyelle.rxpermissions2.RxPermissions> imageLoaderProvider;
  private MembersInjector<ProfileActivity> profileInjector;
  /**
   * Provider of EditorPresenter, created with MembersInjectors.noOp(). The injector passed in sets
   * nothing on the presenter.
   */
  private Provider<EditorPresenter> editorSourceProvider;
  /**
   * Support-library FragmentManager provider created from the ActivityModule. Only editorInjector
   * takes it.
   */
  private Provider<android.support.v4.app.FragmentManager> fragmentManagerProvider;
  private MembersInjector<EditorActivity> editorInjector;
  private MembersInjector<GroupsListPresenter> groupsListSourceProvider;
  private Provider<GroupsListPresenter> groupsListFactory;
  private MembersInjector<GroupsListActivity> groupsListInjector;
  private MembersInjector<GroupFeedPresenter> groupFeedSourceProvider;
  private Provider<GroupFeedPresenter> groupFeedFactory;
  private MembersInjector<GroupFeedActivity> groupFeedInjector;
  private MembersInjector<GroupCreateUpdatePresenter> groupCreateUpdateSourceProvider;
  private Provider<GroupCreateUpdatePresenter> groupCreateUpdateFactory;
  private MembersInjector<GroupCreateUpdateActivity> groupCreateUpdateInjector;
  /**
   * Declared without a type argument, as is groupEditFactory below. The compiler therefore checks
   * nothing about what these two hold, and the unchecked suppression on initialize covers their
   * use.
   */
  private MembersInjector groupEditSourceProvider;
  private Provider groupEditFactory;
  private MembersInjector<GroupEditActivity> groupEditInjector;
  private MembersInjector<TimelinePresenter> timelineSourceProvider;
  private Provider<TimelinePresenter> timelineFactory;
  private MembersInjector<TimelineActivity> timelineInjector;
  private MembersInjector<SingleFeedPresenter> singleFeedSourceProvider;
  private Provider<SingleFeedPresenter> singleFeedFactory;
  private MembersInjector<SingleFeedActivity> singleFeedInjector;
  private MembersInjector<OtherUserTimelinePresenter> otherUserTimelineSourceProvider;
  private Provider<OtherUserTimelinePresenter> otherUserTimelineFactory;
  private MembersInjector<OtherUserTimelineActivity> otherUserTimelineInjector;
  private MembersInjector<PeopleDirectoryPresenter> peopleDirectorySourceProvider;
  private Provider<PeopleDirectoryPresenter> peopleDirectoryFactory;
  private MembersInjector<PeopleDirectoryActivity> peopleDirectoryInjector;
  /**
   * Provider of MessagePresenter built on a no-op members injector. The message screen has no
   * presenter injector field of its own.
   */
  private Provider<MessagePresenter> messageSourceProvider;
  private MembersInjector<MessageActivity> messageInjector;
  private MembersInjector<DirectMessagePresenter> directMessageSourceProvider;
  private Provider<DirectMessagePresenter> directMessageFactory;
  private MembersInjector<DirectMessageActivity> directMessageInjector;
  /**
   * Provider of SurveyPresenter, built the same no-op way as the message and editor providers.
   */
  private Provider<SurveyPresenter> surveySourceProvider;
  private MembersInjector<SurveyActivity> surveyInjector;
  private MembersInjector<SurveyCreatePresenter> surveyCreateSourceProvider;
  private Provider<SurveyCreatePresenter> surveyCreateFactory;
  private MembersInjector<SurveyCreateActivity> surveyCreateInjector;
  private MembersInjector<SurveyEditPresenter> surveyEditSourceProvider;
  private Provider<SurveyEditPresenter> surveyEditFactory;
  private MembersInjector<SurveyEditActivity> surveyEditInjector;
  private MembersInjector<SurveyDetailPresenter> surveyDetailSourceProvider;
  private Provider<SurveyDetailPresenter> surveyDetailFactory;
  private MembersInjector<SurveyDetailActivity> surveyDetailInjector;
  private MembersInjector<SurveyResultPresenter> surveyResultSourceProvider;
  private Provider<SurveyResultPresenter> surveyResultFactory;
  private MembersInjector<SurveyResultActivity> surveyResultInjector;
  /**
   * Holds a Provider whose type argument is RecipientPresenterProvider. It is created by
   * RecipientSourceProvider with a no-op members injector, and recipientInjector takes it as its
   * first argument.
   */
  private Provider<RecipientPresenterProvider> recipientSourceProvider;
  private MembersInjector<RecipientActivity> recipientInjector;
  private MembersInjector<SkillsOrValuesPresenter> skillsSelectorSourceProvider;
  private Provider<SkillsOrValuesPresenter> skillsSelectorFactory;
  private MembersInjector<SkillsOrValuesSelectorActivity> skillsSelectorInjector;
  private MembersInjector<IndosatLifePresenter> indosatLifeSourceProvider;
  private Provider<IndosatLifePresenter> indosatLifeFactory;
  private MembersInjector<IndosatLifeActivity> indosatLifeInjector;
  private MembersInjector<GalleryItemPresenter> galleryItemSourceProvider;
  private Provider<GalleryItemPresenter> galleryItemFactory;
  private MembersInjector<GalleryItemActivity> galleryItemInjector;
  private MembersInjector<RecognitionItemPresenter> recognitionItemSourceProvider;
  private Provider<RecognitionItemPresenter> recognitionItemFactory;
  private MembersInjector<RecognitionItemActivity> recognitionItemInjector;
  /**
   * Provider of EventsPresenter built on a no-op members injector. eventsInjector is the only
   * reader.
   */
  private Provider<EventsPresenter> eventsSourceProvider;
  private MembersInjector<EventsActivity> eventsInjector;
  private MembersInjector<RSVPNewEventPresenter> rsvpSourceProvider;
  private Provider<RSVPNewEventPresenter> rsvpFactory;
  private MembersInjector<RSVPNewEventActivity> rsvpInjector;
  private MembersInjector<EditEventPresenter> editEventSourceProvider;
  private Provider<EditEventPresenter> editEventFactory;
  private MembersInjector<EditEventActivity> editEventInjector;
  private MembersInjector<CreateEventPresenter> createEventSourceProvider;
  private Provider<CreateEventPresenter> createEventFactory;
  private MembersInjector<CreateEventActivity> createEventInjector;
  private MembersInjector<RSVPResponsePresenter> rsvpResponsesSourceProvider;
  private Provider<RSVPResponsePresenter> rsvpResponsesFactory;
  private MembersInjector<RSVPResponseActivity> rsvpResponsesInjector;
  private MembersInjector<SettingsPresenter> settingsSourceProvider;
  private Provider<SettingsPresenter> settingsFactory;
  private MembersInjector<SettingsActivity> settingsInjector;
  private MembersInjector<RecognitionUserPresenter> recognitionUserSourceProvider;
  private Provider<RecognitionUserPresenter> recognitionUserFactory;
  private MembersInjector<RecognitionUserActivity> recognitionUserInjector;
  private MembersInjector<ContainerAppUserPresenter> containerAppUserSourceProvider;
  private Provider<ContainerAppUserPresenter> containerAppUserFactory;
  private MembersInjector<ContainerAppUserActivity> containerAppUserInjector;
  private MembersInjector<NotificationPresenter> notificationSourceProvider;
  private Provider<NotificationPresenter> notificationFactory;
  private MembersInjector<NotificationActivity> notificationInjector;

  /**
   * The assert only runs when the JVM has assertions enabled. The real guarantee comes from
   * build(), which always passes itself and has already checked both of its fields.
   */
  private AppComponentImpl(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new builder with neither input set. Calling build() on it fails until both
   * setParentComponent and setAppModule have been called.
   */
  public static AppComponentBuilder builder() {
      return new AppComponentBuilder();
  }

  /**
   * Unchecked warnings are suppressed because every argument below goes through a raw (Provider)
   * cast, and two fields are raw-typed. Because of those casts the compiler does not compare a
   * provider's type with the parameter it fills, so two providers passed in the wrong order still
   * compile. Keep each argument list in the order its create method declares.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Each provider and injector here is built from fields assigned earlier in this method, so the
    // order of these assignments matters. A field that is read before its own assignment is still
    // null, and that null is what gets passed to the create call. For example, moving the
    // filePathResolverProvider assignment below the dashboard presenter injector would hand that injector a
    // null provider.
    this.apiServiceProvider = new ApiConfigProvider(builder.parentComponent);
    // The four parent-backed providers (this one plus the API, resources and file resolver
    // providers) store only the parent reference and call it again on each get(). Their
    // constructors make no call on the parent.
    this.sessionManagerProvider = new ClientProvider(builder.parentComponent);
    // The splash presenter injector takes the API provider, then the session provider. The
    // settings presenter injector is the only other one built from this pair.
    this.launchPresenterSource =
        SplashPresenter_MembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) sessionManagerProvider);
    // Wraps launchPresenterSource. This provider, not the injector, is what the splash activity's
    // injector receives.
    this.launchPresenterProvider = SplashPresenter_Factory.create(launchPresenterSource);
    // Assigned after the splash presenter pieces, which do not use it, and before splashInjector,
    // which does.
    this.appResourcesProvider = new ConfigProvider(builder.parentComponent);
    // The argument order here is presenter provider, resources, session, API. Every activity
    // injector in this method starts with those four in this order, and a few append more
    // providers at the end.
    this.splashInjector =
        SplashActivity_MembersInjector.create(
            (Provider) launchPresenterProvider,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    this.filePathResolverProvider = new ServiceProvider(builder.parentComponent);
    this.dashboardSourceProvider =
        DashboardPresenter_MembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) filePathResolverProvider);
    // Wraps dashboardSourceProvider so that dashboardInjector can take a presenter provider as its
    // first argument.
    this.dashboardFactory = DashboardPresenterProvider.create(dashboardSourceProvider);
    // Takes the usual four providers and nothing else, even though the dashboard presenter
    // injector also needs the file resolver.
    this.dashboardInjector =
        DashboardActivityMembersInjector.create(
            (Provider) dashboardFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // Takes the file resolver first and the API second, the reverse of the dashboard presenter
    // injector. The raw casts would not flag a swap, so match the create method's parameter order.
    this.profileSourceProvider =
        ProfilePresenterMembersInjector.create(
            (Provider) filePathResolverProvider,
            (Provider) apiServiceProvider);
    this.profileFactory = ProfilePresenterFactory.create(profileSourceProvider);
    // The RxPermissions provider is created from the module here, ahead of profileInjector, which
    // is the first injector to take it. The group create/update and direct message activity
    // injectors reuse the same provider later.
    this.imageLoaderProvider = ClientFactory.create(builder.appModule);
    this.profileInjector =
        ProfileActivityMembersInjector.create(
            (Provider) profileFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider,
            (Provider) imageLoaderProvider);
    // MembersInjectors.noOp() gives an injector whose injectMembers does nothing, so no field is
    // set on the editor presenter through this path. That is why the editor has no presenter
    // injector field.
    this.editorSourceProvider =
        EditorPresenterProvider.create(MembersInjectors.noOp());
    // The FragmentManager provider comes from the module, like the RxPermissions one. It is
    // assigned right before the only injector that reads it.
    this.fragmentManagerProvider = FragmentManagerFactory.create(builder.appModule);
    // Takes five providers: the usual four, then fragmentManagerProvider last.
    this.editorInjector =
        EditorActivity_MembersInjector.create(
            (Provider) editorSourceProvider,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider,
            (Provider) fragmentManagerProvider);
    // The group list presenter injector needs only the API provider.
    this.groupsListSourceProvider =
        GroupsListPresenter_MembersInjector.create((Provider) apiServiceProvider);
    this.groupsListFactory = GroupsListPresenter_Factory.create(groupsListSourceProvider);
    this.groupsListInjector =
        GroupsListActivity_MembersInjector.create(
            (Provider) groupsListFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The group feed presenter injector takes the API provider first and the file resolver second,
    // the same order as the dashboard presenter injector.
    this.groupFeedSourceProvider =
        GroupFeedPresenter_MembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) filePathResolverProvider);
    this.groupFeedFactory = GroupFeedPresenter_Factory.create(groupFeedSourceProvider);
    this.groupFeedInjector =
        GroupFeedActivity_MembersInjector.create(
            (Provider) groupFeedFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The group create/update presenter injector is the only presenter injector built with
    // appResourcesProvider, which it takes after the API provider.
    this.groupCreateUpdateSourceProvider =
        GroupCreateUpdatePresenterMembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) appResourcesProvider);
    this.groupCreateUpdateFactory =
        GroupCreateUpdatePresenterFactory.create(groupCreateUpdateSourceProvider);
    // Takes five providers: the usual four, then the RxPermissions provider.
    this.groupCreateUpdateInjector =
        GroupCreateUpdateActivityMembersInjector.create(
            (Provider) groupCreateUpdateFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider,
            (Provider) imageLoaderProvider);
    // Built from the API provider alone. The result is stored in the raw-typed
    // groupEditSourceProvider field.
    this.groupEditSourceProvider =
        GroupEditPresenter_MembersInjector.create((Provider) apiServiceProvider);
    // The factory's result goes into the raw groupEditFactory field. groupEditInjector then takes
    // it through the same raw cast as the other presenter providers.
    this.groupEditFactory = GroupEditPresenter_Factory.create(groupEditSourceProvider);
    this.groupEditInjector =
        GroupEditActivityMembersInjector.create(
            (Provider) groupEditFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The timeline presenter injector takes the API provider, then the file resolver.
    this.timelineSourceProvider =
        TimelinePresenter_MembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) filePathResolverProvider);
    this.timelineFactory = TimelinePresenter_Factory.create(timelineSourceProvider);
    this.timelineInjector =
        TimelineActivityMembersInjector.create(
            (Provider) timelineFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The single feed screen is wired through the single_item package classes imported under the
    // plain names PresenterMembersInjector, PresenterFactory and ActivityMembersInjector. Its
    // presenter injector needs only the API provider.
    this.singleFeedSourceProvider =
        PresenterMembersInjector.create((Provider) apiServiceProvider);
    this.singleFeedFactory = PresenterFactory.create(singleFeedSourceProvider);
    this.singleFeedInjector =
        ActivityMembersInjector.create(
            (Provider) singleFeedFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The other-user timeline presenter injector takes the API provider, then the file resolver,
    // like the current-user timeline.
    this.otherUserTimelineSourceProvider =
        OtherUserTimelinePresenterInjector.create(
            (Provider) apiServiceProvider,
            (Provider) filePathResolverProvider);
    this.otherUserTimelineFactory =
        OtherUserTimelinePresenterFactory.create(otherUserTimelineSourceProvider);
    this.otherUserTimelineInjector =
        OtherUserTimelineActivityInjector.create(
            (Provider) otherUserTimelineFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The people directory presenter injector needs only the API provider.
    this.peopleDirectorySourceProvider =
        PeopleDirectoryPresenter_MembersInjector.create((Provider) apiServiceProvider);
    this.peopleDirectoryFactory =
        PeopleDirectoryPresenter_Factory.create(peopleDirectorySourceProvider);
    this.peopleDirectoryInjector =
        PeopleDirectoryActivity_MembersInjector.create(
            (Provider) peopleDirectoryFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // Built on a no-op members injector, the same pattern as the editor.
    this.messageSourceProvider =
        MessagePresenter_Factory.create(MembersInjectors.noOp());
    this.messageInjector =
        MessageActivity_MembersInjector.create(
            (Provider) messageSourceProvider,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The file resolver comes first here and the API provider second, as for the profile presenter
    // injector.
    this.directMessageSourceProvider =
        DirectMessagePresenterMembersInjector.create(
            (Provider) filePathResolverProvider,
            (Provider) apiServiceProvider);
    this.directMessageFactory = DirectMessagePresenterFactory.create(directMessageSourceProvider);
    // Takes six providers, the most of any activity injector here: the usual four, then the file
    // resolver, then the RxPermissions provider.
    this.directMessageInjector =
        DirectMessageActivityMembersInjector.create(
            (Provider) directMessageFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider,
            (Provider) filePathResolverProvider,
            (Provider) imageLoaderProvider);
    // Another presenter provider built on a no-op injector. The survey list screen therefore has
    // no presenter injector field.
    this.surveySourceProvider =
        SurveyPresenter_Factory.create(MembersInjectors.noOp());
    this.surveyInjector =
        SurveyActivityMembersInjector.create(
            (Provider) surveySourceProvider,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // Like the profile and direct message presenter injectors, this one takes the file resolver
    // before the API provider.
    this.surveyCreateSourceProvider =
        SurveyCreatePresenter_MembersInjector.create(
            (Provider) filePathResolverProvider,
            (Provider) apiServiceProvider);
    this.surveyCreateFactory = SurveyCreatePresenter_Factory.create(surveyCreateSourceProvider);
    this.surveyCreateInjector =
        SurveyCreateActivity_MembersInjector.create(
            (Provider) surveyCreateFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The survey edit, detail and result presenter injectors each take only the API provider.
    this.surveyEditSourceProvider =
        SurveyEditPresenterInjector.create((Provider) apiServiceProvider);
    this.surveyEditFactory = SurveyEditPresenterFactory.create(surveyEditSourceProvider);
    this.surveyEditInjector =
        SurveyEditActivityInjector.create(
            (Provider) surveyEditFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    this.surveyDetailSourceProvider =
        SurveyDetailPresenterInjector.create((Provider) apiServiceProvider);
    this.surveyDetailFactory = SurveyDetailPresenterFactory.create(surveyDetailSourceProvider);
    this.surveyDetailInjector =
        SurveyDetailActivityInjector.create(
            (Provider) surveyDetailFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    this.surveyResultSourceProvider =
        SurveyResultPresenterInjector.create((Provider) apiServiceProvider);
    this.surveyResultFactory = SurveyResultPresenterFactory.create(surveyResultSourceProvider);
    this.surveyResultInjector =
        SurveyResultActivityInjector.create(
            (Provider) surveyResultFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // RecipientSourceProvider.create receives a no-op injector, and its result is stored as a
    // provider of RecipientPresenterProvider.
    this.recipientSourceProvider =
        RecipientSourceProvider.create(MembersInjectors.noOp());
    this.recipientInjector =
        RecipientInjectorFactory.create(
            (Provider) recipientSourceProvider,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The skills-or-values presenter injector takes only the API provider.
    this.skillsSelectorSourceProvider =
        SkillsOrValuesPresenterInjector.create((Provider) apiServiceProvider);
    this.skillsSelectorFactory =
        SkillsOrValuesPresenterFactory.create(skillsSelectorSourceProvider);
    this.skillsSelectorInjector =
        SkillsOrValuesSelectorActivityInjector.create(
            (Provider) skillsSelectorFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // This presenter injector takes only the API provider, and its activity injector below takes
    // the usual four.
    this.indosatLifeSourceProvider =
        IndosatLifePresenter_MembersInjector.create((Provider) apiServiceProvider);
    this.indosatLifeFactory = IndosatLifePresenter_Factory.create(indosatLifeSourceProvider);
    this.indosatLifeInjector =
        IndosatLifeActivity_MembersInjector.create(
            (Provider) indosatLifeFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    this.galleryItemSourceProvider =
        GalleryItemPresenter_MembersInjector.create((Provider) apiServiceProvider);
    this.galleryItemFactory = GalleryItemPresenter_Factory.create(galleryItemSourceProvider);
    this.galleryItemInjector =
        GalleryItemActivity_MembersInjector.create(
            (Provider) galleryItemFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The recognition item presenter injector takes the API provider, then the file resolver.
    this.recognitionItemSourceProvider =
        RecognitionItemPresenterMembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) filePathResolverProvider);
    this.recognitionItemFactory =
        RecognitionItemPresenterFactory.create(recognitionItemSourceProvider);
    this.recognitionItemInjector =
        RecognitionItemActivityMembersInjector.create(
            (Provider) recognitionItemFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The events presenter provider is built on a no-op injector, so the events screen has no
    // presenter injector field.
    this.eventsSourceProvider =
        EventsPresenterFactory.create(MembersInjectors.noOp());
    this.eventsInjector =
        EventsActivityInjector.create(
            (Provider) eventsSourceProvider,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The RSVP presenter injector takes only the API provider.
    this.rsvpSourceProvider =
        RSVPNewEventPresenter_MembersInjector.create((Provider) apiServiceProvider);
    this.rsvpFactory = RSVPNewEventPresenter_Factory.create(rsvpSourceProvider);
    this.rsvpInjector =
        RSVPNewEventActivity_MembersInjector.create(
            (Provider) rsvpFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The edit event presenter injector takes the API provider, then the file resolver, the same
    // pair as the create event one below.
    this.editEventSourceProvider =
        EditEventPresenterMembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) filePathResolverProvider);
    this.editEventFactory = EditEventPresenterFactory.create(editEventSourceProvider);
    this.editEventInjector =
        EditEventActivityMembersInjector.create(
            (Provider) editEventFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    this.createEventSourceProvider =
        CreateEventPresenterMembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) filePathResolverProvider);
    this.createEventFactory = CreateEventPresenterFactory.create(createEventSourceProvider);
    this.createEventInjector =
        CreateEventActivityMembersInjector.create(
            (Provider) createEventFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    this.rsvpResponsesSourceProvider =
        RSVPResponsePresenter_MembersInjector.create((Provider) apiServiceProvider);
    this.rsvpResponsesFactory =
        RSVPResponsePresenter_Factory.create(rsvpResponsesSourceProvider);
    this.rsvpResponsesInjector =
        RSVPResponseActivity_MembersInjector.create(
            (Provider) rsvpResponsesFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The settings presenter injector takes the API provider, then the session provider, the same
    // pair as the splash presenter injector.
    this.settingsSourceProvider =
        SettingsPresenter_MembersInjector.create(
            (Provider) apiServiceProvider,
            (Provider) sessionManagerProvider);
    this.settingsFactory = SettingsPresenter_Factory.create(settingsSourceProvider);
    this.settingsInjector =
        SettingsActivityMembersInjector.create(
            (Provider) settingsFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The recognition user presenter injector takes only the API provider.
    this.recognitionUserSourceProvider =
        RecognitionUserPresenterMembersInjector.create((Provider) apiServiceProvider);
    this.recognitionUserFactory =
        RecognitionUserPresenterFactory.create(recognitionUserSourceProvider);
    this.recognitionUserInjector =
        RecognitionUserActivityMembersInjector.create(
            (Provider) recognitionUserFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    // The container app-user presenter injector takes only the API provider.
    this.containerAppUserSourceProvider =
        ContainerAppUserPresenterMembersInjector.create((Provider) apiServiceProvider);
    this.containerAppUserFactory =
        ContainerAppUserPresenterFactory.create(containerAppUserSourceProvider);
    this.containerAppUserInjector =
        ContainerAppUserActivityMembersInjector.create(
            (Provider) containerAppUserFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
    this.notificationSourceProvider =
        NotificationPresenter_MembersInjector.create((Provider) apiServiceProvider);
    this.notificationFactory = NotificationPresenter_Factory.create(notificationSourceProvider);
    // The last injector built. Nothing after it in this method reads it, so its position only has
    // to follow notificationFactory and the shared providers.
    this.notificationInjector =
        NotificationActivityMembersInjector.create(
            (Provider) notificationFactory,
            (Provider) appResourcesProvider,
            (Provider) sessionManagerProvider,
            (Provider) apiServiceProvider);
  }

  /**
   * Overloads are chosen by the argument's static type at compile time, so each call reaches the
   * injector built for exactly that activity class. This one supplies the dashboard presenter
   * provider and the three shared providers.
   */
  @Override
  public void inject(DashboardActivity activity) {
    dashboardInjector.injectMembers(activity);
  }

  /**
   * Supplies the editor activity with its no-op-based presenter provider, the three shared
   * providers and the FragmentManager provider.
   */
  @Override
  public void inject(EditorActivity activity) {
    editorInjector.injectMembers(activity);
  }

  @Override
  public void inject(EventsActivity activity) {
    // The events activity gets the presenter provider built on a no-op injector, plus the three
    // shared providers.
    eventsInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreateEventActivity activity) {
    createEventInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditEventActivity activity) {
    // The edit event activity gets editEventFactory, whose presenter injector carries the API and
    // file resolver providers.
    editEventInjector.injectMembers(activity);
  }

  @Override
  public void inject(RSVPNewEventActivity activity) {
    rsvpInjector.injectMembers(activity);
  }

  @Override
  public void inject(RSVPResponseActivity activity) {
    rsvpResponsesInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupCreateUpdateActivity activity) {
    groupCreateUpdateInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupEditActivity activity) {
    // Goes through the raw-typed group edit chain. The injector field itself is typed for
    // GroupEditActivity, so only that class can be passed.
    groupEditInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupFeedActivity activity) {
    groupFeedInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupsListActivity activity) {
    groupsListInjector.injectMembers(activity);
  }

  @Override
  public void inject(IndosatLifeActivity activity) {
    indosatLifeInjector.injectMembers(activity);
  }

  @Override
  public void inject(GalleryItemActivity activity) {
    galleryItemInjector.injectMembers(activity);
  }

  /**
   * The splash activity's presenter provider wraps an injector that carries the API and session
   * providers. The activity also gets those same two providers directly, alongside app resources.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageInjector.injectMembers(activity);
  }

  @Override
  public void inject(DirectMessageActivity activity) {
    // The direct message injector was built with the largest argument list, so this activity
    // receives the file resolver and RxPermissions providers on top of the usual four.
    directMessageInjector.injectMembers(activity);
  }

  @Override
  public void inject(NotificationActivity activity) {
    notificationInjector.injectMembers(activity);
  }

  @Override
  public void inject(PeopleDirectoryActivity activity) {
    peopleDirectoryInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    profileInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecipientActivity activity) {
    // The recipient activity gets a provider whose type argument is RecipientPresenterProvider,
    // plus the three shared providers.
    recipientInjector.injectMembers(activity);
  }

  @Override
  public void inject(ContainerAppUserActivity activity) {
    containerAppUserInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecognitionItemActivity activity) {
    recognitionItemInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecognitionUserActivity activity) {
    recognitionUserInjector.injectMembers(activity);
  }

  @Override
  public void inject(SkillsOrValuesSelectorActivity activity) {
    skillsSelectorInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsInjector.injectMembers(activity);
  }

  @Override
  public void inject(SurveyActivity activity) {
    // The survey list activity's presenter provider is built on a no-op injector. Only the
    // activity itself gets the shared providers.
    surveyInjector.injectMembers(activity);
  }

  @Override
  public void inject(SurveyCreateActivity activity) {
    surveyCreateInjector.injectMembers(activity);
  }

  @Override
  public void inject(SurveyDetailActivity activity) {
    surveyDetailInjector.injectMembers(activity);
  }

  @Override
  public void inject(SurveyEditActivity activity) {
    surveyEditInjector.injectMembers(activity);
  }

  @Override
  public void inject(SurveyResultActivity activity) {
    surveyResultInjector.injectMembers(activity);
  }

  @Override
  public void inject(TimelineActivity activity) {
    timelineInjector.injectMembers(activity);
  }

  @Override
  public void inject(SingleFeedActivity activity) {
    // Forwards to the single_item ActivityMembersInjector stored in singleFeedInjector.
    singleFeedInjector.injectMembers(activity);
  }

  @Override
  public void inject(OtherUserTimelineActivity activity) {
    // The other-user timeline activity gets otherUserTimelineFactory and the three shared
    // providers.
    otherUserTimelineInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters return the builder, so both can be chained
   * before build().
   */
  public static final class AppComponentBuilder {
    /**
     * Module from which initialize creates the RxPermissions and FragmentManager providers.
     */
    private ActivityModule appModule;

    /**
     * Parent component that the four parent-backed providers ask for the API service, session
     * manager, app resources and file resolver.
     */
    private AppComponent parentComponent;

    /**
     * Private, so a builder can only be obtained through AppComponentImpl.builder().
     */
    private AppComponentBuilder() {}

    /**
     * Checks the module first, then the parent. For example, with neither set the
     * IllegalStateException names ActivityModule, and once the module is set it names
     * AppComponent.
     */
    public ActivityInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (parentComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor. initialize reads both fields during construction,
      // and each parent-backed provider keeps its own reference to the parent.
      return new AppComponentImpl(this);
    }

    public AppComponentBuilder setParentComponent(AppComponent parentComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null parent fails at
      // this call rather than at build(). Calling the setter again replaces the stored parent.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public AppComponentBuilder setAppModule(ActivityModule appModule) {
      // Same null rule as setParentComponent. A null module fails here, and a second call replaces
      // the stored module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Turns the parent's getApiClient() into a Provider<ApiService>. Nothing is cached, so each
   * get() asks the parent again.
   */
  private static class ApiConfigProvider implements Provider<ApiService> {
    private final AppComponent parentComponent;

    ApiConfigProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ApiService get() {
      // If the parent returns null, this throws NullPointerException with the given message. The
      // check runs on each get(), not when the provider is constructed.
      return Preconditions.checkNotNull(
          parentComponent.getApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Turns the parent's getPreferences() into a Provider<SessionManager>, with the same per-call
   * null check.
   */
  private static class ClientProvider implements Provider<SessionManager> {
    private final AppComponent parentComponent;

    ClientProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(
          parentComponent.getPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Turns the parent's getSessionManager() into a Provider<AppResources>. That parent method's
   * declared return type has to be assignable to AppResources for get() to compile.
   */
  private static class ConfigProvider implements Provider<AppResources> {
    private final AppComponent parentComponent;

    ConfigProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AppResources get() {
      return Preconditions.checkNotNull(
          parentComponent.getSessionManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Turns the parent's getUserRepository() into a Provider<FilePathResolver>. It applies the same
   * null check on every get().
   */
  private static class ServiceProvider implements Provider<FilePathResolver> {
    private final AppComponent parentComponent;

    ServiceProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FilePathResolver get() {
      return Preconditions.checkNotNull(
          parentComponent.getUserRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
