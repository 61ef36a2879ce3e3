/*
 * Fills the injected fields of a TimelineFeedFragment. injectMembers passes the presenter and
 * app-resources providers to the base dialog fragment injector's static helpers, and sets the
 * settings field directly from the session manager provider. The three providers are fixed at
 * construction, and create is a static shorthand for the constructor. The instance passed in must
 * be non-null, or a NullPointerException is thrown.
 */
package com.soldenex.iconnect.feature.timeline.feed;

import com.soldenex.iconnect.feature.base.BaseDialogFragmentMembersInjector;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TimelineFeedFragmentMembersInjector
        implements MembersInjector<TimelineFeedFragment> {
    private final Provider<TimelineFeedPresenter> presenterProvider;
    private final Provider<AppResources> appResourcesProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public TimelineFeedFragmentMembersInjector(Provider<TimelineFeedPresenter> presenterProvider,
                            Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider) {
        // These checks run only when JVM assertions are enabled; otherwise a null provider fails
        // only when injectMembers uses it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

        assert appResourcesProvider != null;
        this.appResourcesProvider = appResourcesProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<TimelineFeedFragment> create(Provider<TimelineFeedPresenter> presenterProvider, Provider<AppResources> appResourcesProvider, Provider<SessionManager> sessionManagerProvider) {
        return new TimelineFeedFragmentMembersInjector(presenterProvider, appResourcesProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(TimelineFeedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDialogFragmentMembersInjector.injectViewModel(instance, presenterProvider);
        BaseDialogFragmentMembersInjector.injectDataManager(instance, appResourcesProvider);
        instance.settings = sessionManagerProvider.get();
    }
}
