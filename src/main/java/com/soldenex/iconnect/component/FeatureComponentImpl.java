package com.soldenex.iconnect.component;

import com.f.a.b_2;
import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.di.FragmentClientFactory;
import com.soldenex.iconnect.di.FragmentModule;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment_MembersInjector;
import com.soldenex.iconnect.feature.dashboard.media.MediaPresenter;
import com.soldenex.iconnect.feature.dashboard.media.MediaPresenterProvider;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutDialog;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutDialogMembersInjector;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutPresenter;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutPresenterFactory;
import com.soldenex.iconnect.feature.profile.edit.ProfileAboutPresenterMembersInjector;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesPresenter;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesPresenter_Factory;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesPresenter_MembersInjector;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog;
import com.soldenex.iconnect.feature.recognitions.skills_values_selector.ui.SkillsValuesSelectorDialog_MembersInjector;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.SessionManager;

/**
 * Component for MediaDialogFragment, ProfileAboutDialog and SkillsValuesSelectorDialog. Shared
 * instances come from the parent AppComponent, and the FragmentModule supplies one provider for
 * the media dialog.
 */
public final class FeatureComponentImpl implements MiscFeatureInjector {
  private javax.a.a_2<ApiService> apiClientProvider;

  private a.a_2<ProfileAboutPresenter> profileRepositoryLazy;

  private javax.a.a_2<ProfileAboutPresenter> profileRepositoryProvider;

  private a.a_2<ProfileAboutDialog> profilePresenterLazy;

  private javax.a.a_2<FilePathResolver> userRepositoryProvider;

  private a.a_2<SkillsValuesPresenter> skillsRepositoryLazy;

  private javax.a.a_2<SkillsValuesPresenter> skillsRepositoryProvider;

  private javax.a.a_2<SessionManager> preferencesProvider;

  private a.a_2<SkillsValuesSelectorDialog> skillsPresenterLazy;

  private javax.a.a_2<MediaPresenter> dashboardRepositoryProvider;

  private javax.a.a_2<b_2> eventBusProvider;

  private a.a_2<MediaDialogFragment> dashboardPresenterLazy;

  private FeatureComponentImpl(FeatureComponentBuilder builder) {    assert builder != null;
    initialize(builder);
  }

  public static FeatureComponentBuilder builder() {
    return new FeatureComponentBuilder();
  }

  /**
   * Each provider is assigned before any create call that takes it. apiClientProvider feeds both
   * the profile and skills presenter injectors. userRepositoryProvider must exist before the
   * skills presenter injector, and preferencesProvider before the skills dialog injector. Moving a
   * line would hand a null field to a create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FeatureComponentBuilder builder) {
    this.apiClientProvider = new ApiClientProvider(builder.component);
    this.profileRepositoryLazy = ProfileAboutPresenterMembersInjector.create(apiClientProvider);
    this.profileRepositoryProvider = ProfileAboutPresenterFactory.create(profileRepositoryLazy);
    this.profilePresenterLazy = ProfileAboutDialogMembersInjector.create(profileRepositoryProvider);
    this.userRepositoryProvider = new UserRepositoryProvider(builder.component);
    this.skillsRepositoryLazy = SkillsValuesPresenter_MembersInjector.create(apiClientProvider, userRepositoryProvider);
    this.skillsRepositoryProvider = SkillsValuesPresenter_Factory.create(skillsRepositoryLazy);
    this.preferencesProvider = new PreferencesProvider(builder.component);
    this.skillsPresenterLazy = SkillsValuesSelectorDialog_MembersInjector.create(skillsRepositoryProvider, preferencesProvider);
    // Takes no provider from this component or from the parent.
    this.dashboardRepositoryProvider = MediaPresenterProvider.create(a.a.c_2.a());
    // This is the only binding built from the FragmentModule, which is why build requires that
    // module.
    this.eventBusProvider = FragmentClientFactory.create(builder.fragmentModule);
    this.dashboardPresenterLazy = MediaDialogFragment_MembersInjector.create(dashboardRepositoryProvider, eventBusProvider);
  }

  @Override
  public void inject(MediaDialogFragment mediaDialogFragment) {
    this.dashboardPresenterLazy.a(mediaDialogFragment);
  }

  @Override
  public void inject(ProfileAboutDialog profileAboutDialog) {
    this.profilePresenterLazy.a(profileAboutDialog);
  }

  @Override
  public void inject(SkillsValuesSelectorDialog skillsValuesSelectorDialog) {
    this.skillsPresenterLazy.a(skillsValuesSelectorDialog);
  }

  public static final class FeatureComponentBuilder {
    private AppComponent component;

    private FragmentModule fragmentModule;

    private FeatureComponentBuilder() {}

    /**
     * FragmentModule is checked before AppComponent, so when both are missing the exception names
     * FragmentModule.
     */
    public MiscFeatureInjector build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FeatureComponentImpl(this);
    }

    public FeatureComponentBuilder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = a.a.d_2.a(fragmentModule);
      return this;
    }

    public FeatureComponentBuilder setAppComponent(AppComponent appComponent) {
      this.component = a.a.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Forwards every b() call to the parent and keeps no instance, as do the two providers below.
   */
  private static class ApiClientProvider implements javax.a.a_2<ApiService> {
    private final AppComponent component;

    ApiClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiService b() {
      return a.a.d_2.a(component.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements javax.a.a_2<FilePathResolver> {
    private final AppComponent component;

    UserRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public FilePathResolver b() {
      return a.a.d_2.a(component.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the parent's getPreferences(), which returns SessionManager. Only the skills dialog
   * injector uses it.
   */
  private static class PreferencesProvider implements javax.a.a_2<SessionManager> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionManager b() {
      return a.a.d_2.a(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
