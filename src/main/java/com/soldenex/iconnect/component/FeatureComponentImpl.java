/*
 * Child component that injects three dialog types. It takes ApiService, FilePathResolver and
 * SessionManager from a parent AppComponent, and RxPermissions from a FragmentModule. initialize
 * wires members injectors into presenter factories, and those factories into the dialog injectors,
 * so each dialog's injector reaches the parent through its presenter factory. None of these
 * providers is wrapped in DoubleCheck here, so caching of ApiService and the others depends on the
 * parent. Both builder setters must run before build.
 */
package com.soldenex.iconnect.component;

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
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injector.createFeatureComponent builds a new one of these for each DialogFragment it is given.
 */
public final class FeatureComponentImpl implements MiscFeatureInjector {
  /**
   * Provider and injector fields are assigned only in initialize and are never changed afterwards.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Despite the Lazy suffix, these fields are plain MembersInjector instances, and each feeds the
   * factory or dialog injector declared after it.
   */
  private MembersInjector<ProfileAboutPresenter> profileRepositoryLazy;

  private Provider<ProfileAboutPresenter> profileRepositoryProvider;

  private MembersInjector<ProfileAboutDialog> profilePresenterLazy;

  private Provider<FilePathResolver> filePathResolverProvider;

  private MembersInjector<SkillsValuesPresenter> skillsRepositoryLazy;

  private Provider<SkillsValuesPresenter> skillsRepositoryProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private MembersInjector<SkillsValuesSelectorDialog> skillsPresenterLazy;

  private Provider<MediaPresenter> dashboardRepositoryProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private MembersInjector<MediaDialogFragment> dashboardPresenterLazy;

  /**
   * Only build calls this, after checking both inputs, so initialize always sees a non-null parent
   * and module.
   */
  private FeatureComponentImpl(FeatureComponentBuilder builder) {    assert builder != null;
    initialize(builder);
  }

  public static FeatureComponentBuilder builder() {
    return new FeatureComponentBuilder();
  }

  /**
   * Each provider is assigned before any create call that takes it. apiServiceProvider feeds both
   * the profile and skills presenter injectors. filePathResolverProvider must exist before the
   * skills presenter injector, and sessionManagerProvider before the skills dialog injector. Moving a
   * line would hand a null field to a create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FeatureComponentBuilder builder) {
    this.apiServiceProvider = new ApiClientProvider(builder.component);
    this.profileRepositoryLazy = ProfileAboutPresenterMembersInjector.create(apiServiceProvider);
    // The presenter factory receives the injector built just above. The dialog injector on the
    // next line then takes this factory as its presenter source.
    this.profileRepositoryProvider = ProfileAboutPresenterFactory.create(profileRepositoryLazy);
    this.profilePresenterLazy = ProfileAboutDialogMembersInjector.create(profileRepositoryProvider);
    this.filePathResolverProvider = new UserRepositoryProvider(builder.component);
    // Both providers forward to the parent on each get(), so the skills presenter sees whatever
    // instances the parent hands out.
    this.skillsRepositoryLazy = SkillsValuesPresenter_MembersInjector.create(apiServiceProvider, filePathResolverProvider);
    this.skillsRepositoryProvider = SkillsValuesPresenter_Factory.create(skillsRepositoryLazy);
    this.sessionManagerProvider = new PreferencesProvider(builder.component);
    // The dialog injector pairs the skills presenter factory with the parent's SessionManager.
    this.skillsPresenterLazy = SkillsValuesSelectorDialog_MembersInjector.create(skillsRepositoryProvider, sessionManagerProvider);
    // MediaPresenter gets Dagger's no-op members injector, so no fields are filled through it and
    // nothing from the parent reaches it here.
    this.dashboardRepositoryProvider = MediaPresenterProvider.create(MembersInjectors.<MediaPresenter>noOp());
    // RxPermissions comes from the FragmentModule wrapping the dialog passed to
    // Injector.createFeatureComponent.
    this.rxPermissionsProvider = FragmentClientFactory.create(builder.fragmentModule);
    this.dashboardPresenterLazy = MediaDialogFragment_MembersInjector.create(dashboardRepositoryProvider, rxPermissionsProvider);
  }

  /**
   * Each inject call delegates to the injector built for that dialog type in initialize; the
   * component holds no per-dialog state.
   */
  @Override
  public void inject(MediaDialogFragment mediaDialogFragment) {
    this.dashboardPresenterLazy.injectMembers(mediaDialogFragment);
  }

  @Override
  public void inject(ProfileAboutDialog profileAboutDialog) {
    this.profilePresenterLazy.injectMembers(profileAboutDialog);
  }

  @Override
  public void inject(SkillsValuesSelectorDialog skillsValuesSelectorDialog) {
    this.skillsPresenterLazy.injectMembers(skillsValuesSelectorDialog);
  }

  public static final class FeatureComponentBuilder {
    private AppComponent component;

    private FragmentModule fragmentModule;

    private FeatureComponentBuilder() {}

    /**
     * fragmentModule is checked first, so when both inputs are missing the exception names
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
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * The parent must be non-null, so passing Injector's static component before initialize has
     * run fails at this call.
     */
    public FeatureComponentBuilder setAppComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards every get() call to the parent and keeps no instance, as do the two providers below.
   */
  private static class ApiClientProvider implements Provider<ApiService> {
    private final AppComponent component;

    ApiClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiService get() {
      // checkNotNull turns a null from the parent into a NullPointerException carrying this
      // message, here and in the two sibling providers.
      return Preconditions.checkNotNull(component.getApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * When the parent is AppComponentImpl2, getUserRepository returns its cached FilePathResolver.
   */
  private static class UserRepositoryProvider implements Provider<FilePathResolver> {
    private final AppComponent component;

    UserRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public FilePathResolver get() {
      return Preconditions.checkNotNull(component.getUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getPreferences, which yields the SessionManager; getSessionManager would give
   * AppResources instead.
   */
  private static class PreferencesProvider implements Provider<SessionManager> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNull(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
