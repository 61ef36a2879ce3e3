/*
 * Wires the object graph behind FeatureInjector. A Builder collects an AppComponent and a
 * SupportFragmentModule, and the private constructor runs initialize once to fill every provider
 * and members injector field; no shown code assigns them afterwards. Four nested provider classes
 * turn AppComponent getters into Provider objects and call the getter on each get() rather than at
 * build time, while the network client provider comes from the module. Shared providers feed
 * presenter members injectors, those feed presenter factories, and the factories feed the fragment
 * and dialog members injectors. Each inject overload then just hands its argument to the matching
 * injector field.
 */
package com.soldenex.iconnect.component;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.di.SupportFragmentClientFactory;
import com.soldenex.iconnect.di.SupportFragmentModule;
import com.soldenex.iconnect.feature.editor.emoticon.EmoticonFragment;
import com.soldenex.iconnect.feature.editor.emoticon.EmoticonFragmentInjector;
import com.soldenex.iconnect.feature.editor.emoticon.EmoticonPresenter;
import com.soldenex.iconnect.feature.editor.emoticon.EmoticonPresenterFactory;
import com.soldenex.iconnect.feature.editor.feeling.FeelingFragment;
import com.soldenex.iconnect.feature.editor.feeling.FeelingFragmentInjector;
import com.soldenex.iconnect.feature.editor.feeling.FeelingPresenter;
import com.soldenex.iconnect.feature.editor.feeling.FeelingPresenterFactory;
import com.soldenex.iconnect.feature.editor.font.FontOptionFragment;
import com.soldenex.iconnect.feature.editor.font.FontOptionFragment_MembersInjector;
import com.soldenex.iconnect.feature.editor.font.FontOptionPresenter;
import com.soldenex.iconnect.feature.editor.font.FontOptionPresenter_Factory;
import com.soldenex.iconnect.feature.editor.gallery.GalleryFragment;
import com.soldenex.iconnect.feature.editor.gallery.GalleryFragment_MembersInjector;
import com.soldenex.iconnect.feature.editor.gallery.GalleryPresenter;
import com.soldenex.iconnect.feature.editor.gallery.GalleryPresenter_Factory;
import com.soldenex.iconnect.feature.editor.location.LocationFragment;
import com.soldenex.iconnect.feature.editor.location.LocationFragmentInjector;
import com.soldenex.iconnect.feature.editor.location.LocationPresenter;
import com.soldenex.iconnect.feature.editor.location.LocationPresenterFactory;
import com.soldenex.iconnect.feature.events.list.EventListFragment;
import com.soldenex.iconnect.feature.events.list.EventListFragment_MembersInjector;
import com.soldenex.iconnect.feature.events.list.EventListPresenter;
import com.soldenex.iconnect.feature.events.list.EventListPresenter_Factory;
import com.soldenex.iconnect.feature.events.list.EventListPresenter_MembersInjector;
import com.soldenex.iconnect.feature.events.manage.ManageEventsFragment;
import com.soldenex.iconnect.feature.events.manage.ManageEventsFragment_MembersInjector;
import com.soldenex.iconnect.feature.events.manage.ManageEventsPresenter;
import com.soldenex.iconnect.feature.events.manage.ManageEventsPresenter_Factory;
import com.soldenex.iconnect.feature.events.manage.ManageEventsPresenter_MembersInjector;
import com.soldenex.iconnect.feature.group.group_feed.comments.CommentsDialogFragment;
import com.soldenex.iconnect.feature.group.group_feed.comments.CommentsDialogFragment_MembersInjector;
import com.soldenex.iconnect.feature.group.group_feed.view.GroupFeedFragment;
import com.soldenex.iconnect.feature.group.group_feed.view.GroupFeedFragmentMembersInjector;
import com.soldenex.iconnect.feature.group.group_feed.view.GroupFeedPresenterFactory;
import com.soldenex.iconnect.feature.group.group_feed.view.GroupFeedPresenterMembersInjector;
import com.soldenex.iconnect.feature.group.group_list.tab.GroupsFragment;
import com.soldenex.iconnect.feature.group.group_list.tab.GroupsFragment_MembersInjector;
import com.soldenex.iconnect.feature.group.group_list.tab.GroupsPresenter;
import com.soldenex.iconnect.feature.group.group_list.tab.GroupsPresenter_Factory;
import com.soldenex.iconnect.feature.group.group_list.tab.GroupsPresenter_MembersInjector;
import com.soldenex.iconnect.feature.messages.contacts.MessageContactFragment;
import com.soldenex.iconnect.feature.messages.contacts.MessageContactFragmentMembersInjector;
import com.soldenex.iconnect.feature.messages.contacts.MessageContactPresenter;
import com.soldenex.iconnect.feature.messages.contacts.MessageContactPresenterFactory;
import com.soldenex.iconnect.feature.messages.contacts.MessageContactPresenterMembersInjector;
import com.soldenex.iconnect.feature.people_directory.dialog.PeopleDirectoryDialog;
import com.soldenex.iconnect.feature.people_directory.dialog.PeopleDirectoryDialogMembersInjector;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutDialog;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutDialogMembersInjector;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutPresenter;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutPresenterFactory;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutPresenterMembersInjector;
import com.soldenex.iconnect.feature.profile.edit.ProfileContactDialog;
import com.soldenex.iconnect.feature.profile.edit.ProfileContactDialogMembersInjector;
import com.soldenex.iconnect.feature.recipient.group.RecipientGroupFragment;
import com.soldenex.iconnect.feature.recipient.group.RecipientGroupFragmentInjector;
import com.soldenex.iconnect.feature.recipient.group.GroupPresenter;
import com.soldenex.iconnect.feature.recipient.group.GroupPresenterFactory;
import com.soldenex.iconnect.feature.recipient.group.GroupPresenterInjector;
import com.soldenex.iconnect.feature.recipient.picker.RecipientFragment;
import com.soldenex.iconnect.feature.recipient.picker.RecipientFragmentMembersInjector;
import com.soldenex.iconnect.feature.recipient.picker.RecipientPresenter;
import com.soldenex.iconnect.feature.recipient.picker.RecipientPresenterFactory;
import com.soldenex.iconnect.feature.recipient.picker.RecipientPresenterMembersInjector;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesPresenter;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesPresenter_Factory;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesPresenter_MembersInjector;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog_MembersInjector;
import com.soldenex.iconnect.feature.survey.list.SurveyListFragment;
import com.soldenex.iconnect.feature.survey.list.SurveyListFragment_MembersInjector;
import com.soldenex.iconnect.feature.survey.list.SurveyListPresenter;
import com.soldenex.iconnect.feature.survey.list.SurveyListPresenter_Factory;
import com.soldenex.iconnect.feature.survey.list.SurveyListPresenter_MembersInjector;
import com.soldenex.iconnect.feature.survey.manage.list.SurveyManageFragment;
import com.soldenex.iconnect.feature.survey.manage.list.SurveyManageFragmentMembersInjector;
import com.soldenex.iconnect.feature.survey.manage.list.SurveyManagePresenter;
import com.soldenex.iconnect.feature.survey.manage.list.SurveyManagePresenter_Factory;
import com.soldenex.iconnect.feature.survey.manage.list.SurveyManagePresenter_MembersInjector;
import com.soldenex.iconnect.feature.timeline.feed.other.OtherUserTimelineFragment;
import com.soldenex.iconnect.feature.timeline.feed.other.OtherUserTimelineFragmentMembersInjector;
import com.soldenex.iconnect.feature.timeline.feed.other.OtherUserTimelinePresenter;
import com.soldenex.iconnect.feature.timeline.feed.other.OtherUserTimelinePresenterFactory;
import com.soldenex.iconnect.feature.timeline.feed.other.OtherUserTimelinePresenterMembersInjector;
import com.soldenex.iconnect.feature.timeline.feed.TimelineFeedFragment;
import com.soldenex.iconnect.feature.timeline.feed.TimelineFeedFragmentMembersInjector;
import com.soldenex.iconnect.feature.timeline.feed.TimelineFeedPresenterFactory;
import com.soldenex.iconnect.feature.timeline.feed.TimelineFeedPresenterMembersInjector;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedDialog_MembersInjector;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedPresenter;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedPresenter_Factory;
import com.soldenex.iconnect.feature.timeline.manage_feed.ManageFeedPresenter_MembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.SessionManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fields come in sets per feature: a MembersInjector for the presenter, a Provider built from it,
 * and a MembersInjector for the screen. The editor features have no presenter injector field
 * because their presenter factories get a no-op injector.
 */
public final class FeatureInjectorImpl implements FeatureInjector {
  /**
   * Supplies FontOptionPresenter to editorPresenter, which is the injector behind
   * inject(FontOptionFragment).
   */
  private Provider<FontOptionPresenter> editorStoreProvider;

  /**
   * Backed by ResourceLocatorProvider, so each get() yields AppComponent.getSessionManager() as
   * AppResources. Most screen injectors below share this one instance.
   */
  private Provider<AppResources> appResourcesProvider;

  private MembersInjector<FontOptionFragment> editorPresenter;

  /**
   * Supplies EmoticonPresenter to editorImagePresenter, the injector behind
   * inject(EmoticonFragment).
   */
  private Provider<EmoticonPresenter> editorImageStoreProvider;

  private MembersInjector<EmoticonFragment> editorImagePresenter;

  /**
   * Supplies FeelingPresenter to editorTextPresenter, the injector behind inject(FeelingFragment).
   */
  private Provider<FeelingPresenter> editorTextStoreProvider;

  private MembersInjector<FeelingFragment> editorTextPresenter;

  /**
   * Supplies LocationPresenter to editorLinkPresenter, the injector behind
   * inject(LocationFragment).
   */
  private Provider<LocationPresenter> editorLinkStoreProvider;

  private MembersInjector<LocationFragment> editorLinkPresenter;

  private Provider<GalleryPresenter> editorAttachmentStoreProvider;

  /**
   * Raw Provider from SupportFragmentClientFactory. It is the only value here derived from the
   * builder's SupportFragmentModule, and only the gallery injector takes it.
   */
  private Provider networkClientProvider;

  /**
   * Backed by DeviceInfoProvider, which answers with AppComponent.getUserRepository(). The gallery
   * injector and the group feed and timeline presenter injectors share it, among others.
   */
  private Provider<FilePathResolver> filePathResolverProvider;

  private MembersInjector<GalleryFragment> editorAttachmentPresenter;

  /**
   * Backed by ServiceProvider and AppComponent.getApiClient(). Every presenter members injector
   * here that is not a no-op takes it, so changing how ApiService is resolved touches nearly every
   * feature wired here.
   */
  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<ProfileAboutPresenter> profileRepository;

  private Provider<ProfileAboutPresenter> profileRepositoryProvider;

  private MembersInjector<ProfileAboutDialog> profilePresenter;

  /**
   * Backed by EnvironmentProvider, which returns AppComponent.getPreferences() typed as
   * SessionManager.
   */
  private Provider<SessionManager> sessionManagerProvider;

  private MembersInjector<ProfileContactDialog> profileEditPresenter;

  /**
   * Fills GroupsPresenter members from the API service; groupListRepositoryProvider is built
   * around it.
   */
  private MembersInjector<GroupsPresenter> groupListRepository;

  private Provider<GroupsPresenter> groupListRepositoryProvider;

  private MembersInjector<GroupsFragment> groupListPresenter;

  private MembersInjector groupFeedDataSourceFactory;

  /**
   * Presenter provider for group feeds, built from groupFeedDataSourceFactory and read by
   * groupFeedDetailPresenter.
   */
  private Provider groupFeedDataSourceProvider;

  private MembersInjector<GroupFeedFragment> groupFeedDetailPresenter;

  /**
   * Injects CommentsDialogFragment straight from apiServiceProvider; no presenter factory sits
   * between them.
   */
  private MembersInjector<CommentsDialogFragment> groupFeedPresenter;

  private MembersInjector timelineDataSourceFactory;

  private Provider timelineDataSourceProvider;

  private MembersInjector<TimelineFeedFragment> timelineFeedPresenter;

  private MembersInjector<OtherUserTimelinePresenter> timelineFeedStore;

  /**
   * Kept apart from timelineDataSourceProvider: other-user timelines get their own presenter
   * injector and factory.
   */
  private Provider<OtherUserTimelinePresenter> timelineFeedStoreProvider;

  private MembersInjector<OtherUserTimelineFragment> timelineItemPresenter;

  private MembersInjector<ManageFeedPresenter> manageFeedPresenter;

  private Provider<ManageFeedPresenter> manageFeedPresenterProvider;

  private MembersInjector<ManageFeedDialog> manageFeedStore;

  /**
   * Injects PeopleDirectoryDialog from sessionManagerProvider alone, with no presenter.
   */
  private MembersInjector<PeopleDirectoryDialog> peopleDirectoryPresenter;

  private MembersInjector<MessageContactPresenter> messagesRepository;

  private Provider<MessageContactPresenter> messagesRepositoryProvider;

  private MembersInjector<MessageContactFragment> messagesPresenter;

  private MembersInjector<SurveyListPresenter> surveyRepository;

  private Provider<SurveyListPresenter> surveyRepositoryProvider;

  private MembersInjector<SurveyListFragment> surveyPresenter;

  private MembersInjector<RecipientPresenter> recipientRepository;

  private Provider<RecipientPresenter> recipientRepositoryProvider;

  private MembersInjector<RecipientFragment> recipientPresenter;

  /**
   * Fills GroupPresenter members from the API service for the RecipientGroupFragment chain.
   */
  private MembersInjector<GroupPresenter> groupPresenter;

  private Provider<GroupPresenter> groupPresenterProvider;

  /**
   * Has the same name as the parameter of inject(RecipientGroupFragment), so that method must
   * reach the field through this.
   */
  private MembersInjector<RecipientGroupFragment> recipientGroupFragment;

  private MembersInjector<SkillsValuesPresenter> skillsValuesRepository;

  private Provider<SkillsValuesPresenter> skillsValuesRepositoryProvider;

  private MembersInjector<SkillsValuesSelectorDialog> skillsValuesSelectorPresenter;

  private MembersInjector<EventListPresenter> eventsRepository;

  private Provider<EventListPresenter> eventsRepositoryProvider;

  private MembersInjector<EventListFragment> eventsPresenter;

  /**
   * Fills ManageEventsPresenter members from the API service; eventDetailsRepositoryProvider wraps
   * it for inject(ManageEventsFragment).
   */
  private MembersInjector<ManageEventsPresenter> eventDetailsRepository;

  private Provider<ManageEventsPresenter> eventDetailsRepositoryProvider;

  private MembersInjector<ManageEventsFragment> eventDetailsPresenter;

  /**
   * Fills SurveyManagePresenter members; surveyResultsRepositoryProvider wraps it for
   * inject(SurveyManageFragment).
   */
  private MembersInjector<SurveyManagePresenter> surveyResultsRepository;

  private Provider<SurveyManagePresenter> surveyResultsRepositoryProvider;

  private MembersInjector<SurveyManageFragment> surveyResultsPresenter;

  /**
   * Only build() calls this private constructor, after checking both builder fields, and it passes
   * itself, so the assert cannot fail from there. Java evaluates asserts only when they are
   * enabled with -ea.
   */
  private FeatureInjectorImpl(Builder builder) {
    assert builder != null;
    // All wiring happens once, here; inject calls later only read the fields.
    initialize(builder);
  }

  /**
   * Callers chain setAppDependencies and setAppModule, in either order, then call build(). Leaving
   * either one unset makes build() throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a field read here before its own assignment is still null and would be passed
   * as null into a create call, so each provider sits above every line that uses it. The four
   * AppComponent-backed providers call their getter only inside get(), so constructing them here
   * queries nothing.
   */
  private void initialize(final Builder builder) {

    // The factory is given Dagger's no-op MembersInjector, whose injectMembers does nothing. The
    // emoticon, feeling, location and gallery presenter factories below get the same.
    this.editorStoreProvider = FontOptionPresenter_Factory.create(MembersInjectors.<FontOptionPresenter>noOp());

    // Assigned before the first screen injector, since most screen injectors below take it.
    this.appResourcesProvider =
        new ResourceLocatorProvider(builder.appDependencies);

    this.editorPresenter =
        FontOptionFragment_MembersInjector.create(
            editorStoreProvider, appResourcesProvider);

    this.editorImageStoreProvider = EmoticonPresenterFactory.create(MembersInjectors.<EmoticonPresenter>noOp());

    this.editorImagePresenter =
        EmoticonFragmentInjector.create(
            editorImageStoreProvider, appResourcesProvider);

    this.editorTextStoreProvider = FeelingPresenterFactory.create(MembersInjectors.<FeelingPresenter>noOp());

    this.editorTextPresenter =
        FeelingFragmentInjector.create(
            editorTextStoreProvider, appResourcesProvider);

    this.editorLinkStoreProvider = LocationPresenterFactory.create(MembersInjectors.<LocationPresenter>noOp());

    this.editorLinkPresenter =
        LocationFragmentInjector.create(
            editorLinkStoreProvider, appResourcesProvider);

    this.editorAttachmentStoreProvider =
        GalleryPresenter_Factory.create(MembersInjectors.<GalleryPresenter>noOp());

    // The only read of builder.appModule; build() has already rejected a missing module.
    this.networkClientProvider = SupportFragmentClientFactory.create(builder.appModule);

    // Assigned ahead of the gallery injector, its first user. The group feed and timeline
    // presenter injectors below reuse this instance.
    this.filePathResolverProvider = new DeviceInfoProvider(builder.appDependencies);

    // Gallery is the only editor screen that also receives the network client and the file path
    // resolver, on top of its presenter and resources.
    this.editorAttachmentPresenter =
        GalleryFragment_MembersInjector.create(
            editorAttachmentStoreProvider,
            appResourcesProvider,
            networkClientProvider,
            filePathResolverProvider);

    // Must precede every injector that takes it; if it were moved lower, those create calls would
    // receive null.
    this.apiServiceProvider = new ServiceProvider(builder.appDependencies);
    this.profileRepository =
        ProfileAboutPresenterMembersInjector.create(apiServiceProvider);
    this.profileRepositoryProvider = ProfileAboutPresenterFactory.create(profileRepository);
    this.profilePresenter = ProfileAboutDialogMembersInjector.create(profileRepositoryProvider);

    // Assigned before the first injector that takes it. The profile contact, timeline feed, people
    // directory and message contact injectors all take it.
    this.sessionManagerProvider = new EnvironmentProvider(builder.appDependencies);

    // ProfileContactDialog gets the session manager and the API service directly, without a
    // presenter.
    this.profileEditPresenter =
        ProfileContactDialogMembersInjector.create(
            sessionManagerProvider, apiServiceProvider);

    // Three-step chain used by most features from here on. First, a members injector fills the
    // presenter from the API service. Next, the presenter factory is built around that injector.
    // Last, the screen injector takes the factory as its presenter provider, next to shared
    // providers such as resources.
    this.groupListRepository =
        GroupsPresenter_MembersInjector.create(apiServiceProvider);
    this.groupListRepositoryProvider = GroupsPresenter_Factory.create(groupListRepository);

    this.groupListPresenter =
        GroupsFragment_MembersInjector.create(
            groupListRepositoryProvider, appResourcesProvider);

    // Unlike the groups list, group feed presenters take the file path resolver as well as the API
    // service.
    this.groupFeedDataSourceFactory =
        GroupFeedPresenterMembersInjector.create(
            apiServiceProvider, filePathResolverProvider);

    this.groupFeedDataSourceProvider =
        GroupFeedPresenterFactory.create(groupFeedDataSourceFactory);

    // Reads the group feed presenter provider created just above; swapping the two statements
    // would pass null.
    this.groupFeedDetailPresenter =
        GroupFeedFragmentMembersInjector.create(
            groupFeedDataSourceProvider, appResourcesProvider);

    this.groupFeedPresenter =
        CommentsDialogFragment_MembersInjector.create(apiServiceProvider);

    // Timeline feed presenters are wired like group feed presenters, from the API service and the
    // file path resolver.
    this.timelineDataSourceFactory =
        TimelineFeedPresenterMembersInjector.create(
            apiServiceProvider, filePathResolverProvider);

    this.timelineDataSourceProvider = TimelineFeedPresenterFactory.create(timelineDataSourceFactory);

    // TimelineFeedFragment takes the session manager in addition to its presenter provider and
    // resources.
    this.timelineFeedPresenter =
        TimelineFeedFragmentMembersInjector.create(
            timelineDataSourceProvider,
            appResourcesProvider,
            sessionManagerProvider);

    // Other-user timelines build their own presenter injector and factory instead of reusing the
    // timeline feed pair above.
    this.timelineFeedStore =
        OtherUserTimelinePresenterMembersInjector.create(
            apiServiceProvider, filePathResolverProvider);

    this.timelineFeedStoreProvider = OtherUserTimelinePresenterFactory.create(timelineFeedStore);

    this.timelineItemPresenter =
        OtherUserTimelineFragmentMembersInjector.create(
            timelineFeedStoreProvider, appResourcesProvider);

    this.manageFeedPresenter =
        ManageFeedPresenter_MembersInjector.create(
            apiServiceProvider, filePathResolverProvider);

    this.manageFeedPresenterProvider = ManageFeedPresenter_Factory.create(manageFeedPresenter);

    this.manageFeedStore = ManageFeedDialog_MembersInjector.create(manageFeedPresenterProvider);

    // PeopleDirectoryDialog needs only the session manager; no presenter is built for it.
    this.peopleDirectoryPresenter =
        PeopleDirectoryDialogMembersInjector.create(sessionManagerProvider);

    this.messagesRepository =
        MessageContactPresenterMembersInjector.create(apiServiceProvider);

    this.messagesRepositoryProvider = MessageContactPresenterFactory.create(messagesRepository);

    // Message contacts take three providers: presenter, resources and session manager.
    this.messagesPresenter =
        MessageContactFragmentMembersInjector.create(
            messagesRepositoryProvider, appResourcesProvider, sessionManagerProvider);

    // Survey list chain: the presenter injector from the API service, then the factory, then the
    // fragment injector with resources.
    this.surveyRepository =
        SurveyListPresenter_MembersInjector.create(apiServiceProvider);

    this.surveyRepositoryProvider = SurveyListPresenter_Factory.create(surveyRepository);

    this.surveyPresenter =
        SurveyListFragment_MembersInjector.create(
            surveyRepositoryProvider, appResourcesProvider);

    // The recipient chain follows the same three steps; only the API service reaches the
    // presenter.
    this.recipientRepository =
        RecipientPresenterMembersInjector.create(apiServiceProvider);

    this.recipientRepositoryProvider = RecipientPresenterFactory.create(recipientRepository);

    this.recipientPresenter =
        RecipientFragmentMembersInjector.create(
            recipientRepositoryProvider, appResourcesProvider);

    // GroupPresenter here comes from the recipient package and feeds RecipientGroupFragment. It is
    // separate from the groups list chain above.
    this.groupPresenter =
        GroupPresenterInjector.create(apiServiceProvider);

    this.groupPresenterProvider =
        GroupPresenterFactory.create(groupPresenter);

    this.recipientGroupFragment =
        RecipientGroupFragmentInjector.create(
            groupPresenterProvider, appResourcesProvider);

    this.skillsValuesRepository =
        SkillsValuesPresenter_MembersInjector.create(
            apiServiceProvider, filePathResolverProvider);

    this.skillsValuesRepositoryProvider = SkillsValuesPresenter_Factory.create(skillsValuesRepository);

    this.skillsValuesSelectorPresenter = SkillsValuesSelectorDialog_MembersInjector.create(skillsValuesRepositoryProvider, sessionManagerProvider);

    // The event list and manage-events chains each take only the API service at the presenter
    // level and resources at the fragment level.
    this.eventsRepository =
        EventListPresenter_MembersInjector.create(apiServiceProvider);

    this.eventsRepositoryProvider = EventListPresenter_Factory.create(eventsRepository);

    this.eventsPresenter =
        EventListFragment_MembersInjector.create(
            eventsRepositoryProvider, appResourcesProvider);

    this.eventDetailsRepository =
        ManageEventsPresenter_MembersInjector.create(apiServiceProvider);

    this.eventDetailsRepositoryProvider = ManageEventsPresenter_Factory.create(eventDetailsRepository);

    this.eventDetailsPresenter = ManageEventsFragment_MembersInjector.create(eventDetailsRepositoryProvider, appResourcesProvider);

    // Last chain: survey management presenters, again from the API service only.
    this.surveyResultsRepository = SurveyManagePresenter_MembersInjector.create(apiServiceProvider);

    this.surveyResultsRepositoryProvider = SurveyManagePresenter_Factory.create(surveyResultsRepository);

    this.surveyResultsPresenter = SurveyManageFragmentMembersInjector.create(surveyResultsRepositoryProvider, appResourcesProvider);

  }

  /**
   * Each overload forwards its argument to one injector field fixed in initialize. That field, not
   * the method, decides which providers are used.
   */
  @Override
  public void inject(LocationFragment locationFragment) {
    // editorLinkPresenter combines the LocationPresenter provider with appResourcesProvider.
    editorLinkPresenter.injectMembers(locationFragment);
  }

  @Override
  public void inject(EmoticonFragment emoticonFragment) {
    editorImagePresenter.injectMembers(emoticonFragment);
  }

  @Override
  public void inject(FeelingFragment feelingFragment) {
    editorTextPresenter.injectMembers(feelingFragment);
  }

  @Override
  public void inject(FontOptionFragment fontOptionFragment) {
    editorPresenter.injectMembers(fontOptionFragment);
  }

  @Override
  public void inject(GalleryFragment galleryFragment) {
    // Fills the gallery fragment's presenter, resources, network client and file path resolver
    // members.
    editorAttachmentPresenter.injectMembers(galleryFragment);
  }


  @Override
  public void inject(ManageEventsFragment eventsFragment) {
    // eventDetailsPresenter pairs the ManageEventsPresenter provider with appResourcesProvider.
    this.eventDetailsPresenter.injectMembers(eventsFragment);
  }

  @Override
  public void inject(EventListFragment fragment) {
    eventsPresenter.injectMembers(fragment);
  }

  @Override
  public void inject(CommentsDialogFragment dialogFragment) {
    // Only the API service is injected here; this dialog has no presenter provider.
    this.groupFeedPresenter.injectMembers(dialogFragment);
  }

  @Override
  public void inject(GroupFeedFragment groupFragment) {
    this.groupFeedDetailPresenter.injectMembers(groupFragment);
  }

  @Override
  public void inject(GroupsFragment groupsFragment) {
    groupListPresenter.injectMembers(groupsFragment);
  }

  @Override
  public void inject(MessageContactFragment messageFragment) {
    this.messagesPresenter.injectMembers(messageFragment);
  }

  @Override
  public void inject(PeopleDirectoryDialog peopleDirectoryDialog) {
    this.peopleDirectoryPresenter.injectMembers(peopleDirectoryDialog);
  }

  @Override
  public void inject(ProfileContactDialog profileContactDialog) {
    this.profileEditPresenter.injectMembers(profileContactDialog);
  }

  @Override
  public void inject(RecipientGroupFragment recipientGroupFragment) {
    // The this. prefix is required because the parameter shadows the field of the same name.
    // Without it, the call would resolve on the parameter instead of the field.
    this.recipientGroupFragment.injectMembers(recipientGroupFragment);
  }

  @Override
  public void inject(RecipientFragment recipientFragment) {
    this.recipientPresenter.injectMembers(recipientFragment);
  }

  @Override
  public void inject(SurveyManageFragment fragment) {
    surveyResultsPresenter.injectMembers(fragment);
  }

  @Override
  public void inject(SurveyListFragment surveyFragment) {
    this.surveyPresenter.injectMembers(surveyFragment);
  }

  @Override
  public void inject(TimelineFeedFragment timelineFeedFragment) {
    // Besides the presenter and resources, this also injects the session manager.
    this.timelineFeedPresenter.injectMembers(timelineFeedFragment);
  }

  @Override
  public void inject(OtherUserTimelineFragment timelineItemFragment) {
    this.timelineItemPresenter.injectMembers(timelineItemFragment);
  }

  /**
   * Holds the two required inputs until build(). A setter may be called again, and the last
   * non-null value is kept; the constructor reads these fields during initialize.
   */
  public static final class Builder {
    private SupportFragmentModule appModule;

    private AppComponent appDependencies;

    private Builder() {}

    public Builder setAppDependencies(AppComponent appDependencies) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // here rather than in build().
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public Builder setAppModule(SupportFragmentModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Checks appModule first. If neither setter was called, the exception names only the module,
     * reading com.soldenex.iconnect.di.SupportFragmentModule must be set.
     */
    public FeatureInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(
            SupportFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appDependencies == null) {
        // AppComponent resolves to this package, so the message reads
        // com.soldenex.iconnect.component.AppComponent must be set.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FeatureInjectorImpl(this);
    }
  }

  /**
   * Adapts AppComponent.getPreferences() to Provider<SessionManager>. The getter runs on every
   * get(), so each injection reads its current result.
   */
  private static class EnvironmentProvider implements Provider<SessionManager> {
    private final AppComponent appDependencies;

    EnvironmentProvider(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

      /**
       * Throws NullPointerException with the given message when getPreferences() returns null.
       */
      public SessionManager get() {
      return Preconditions.checkNotNull(
              appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getApiClient() to Provider<ApiService>, again calling the getter on every
   * get().
   */
  private static class ServiceProvider implements Provider<ApiService> {
    private final AppComponent appDependencies;

    ServiceProvider(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    /**
     * A null API client makes this throw NullPointerException at the moment get() is called.
     */
    public ApiService get() {
      return Preconditions.checkNotNull(
              appDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Answers AppResources requests with AppComponent.getSessionManager().
   */
  private static class ResourceLocatorProvider implements Provider<AppResources> {
    private final AppComponent appDependencies;

    ResourceLocatorProvider(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    /**
     * Fails fast with a NullPointerException if getSessionManager() returns null.
     */
    public AppResources get() {
      return Preconditions.checkNotNull(
          appDependencies.getSessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Answers FilePathResolver requests with AppComponent.getUserRepository().
   */
  private static class DeviceInfoProvider implements Provider<FilePathResolver> {
    private final AppComponent appDependencies;

    DeviceInfoProvider(AppComponent appDependencies) {
      this.appDependencies = appDependencies;
    }

    /**
     * Fails fast with a NullPointerException if getUserRepository() returns null.
     */
    public FilePathResolver get() {
      return Preconditions.checkNotNull(
              appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
