/*
 * Builds a survey host presenter on each request. createInstance calls the package-private
 * constructor and then runs the stored members injector on the new object. get delegates to
 * createInstance, so every call yields a newly built and injected instance.
 */
package com.soldenex.iconnect.feature.survey;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SurveyPresenter_Factory implements Factory {

    private final MembersInjector<com.soldenex.iconnect.feature.survey.SurveyPresenter> membersInjector;

    public SurveyPresenter_Factory(MembersInjector<com.soldenex.iconnect.feature.survey.SurveyPresenter> membersInjector) {
        // This check runs only with assertions enabled; otherwise a null injector is kept.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<com.soldenex.iconnect.feature.survey.SurveyPresenter> create(MembersInjector<com.soldenex.iconnect.feature.survey.SurveyPresenter> membersInjector) {
        return new com.soldenex.iconnect.feature.survey.SurveyPresenter_Factory(membersInjector);
    }

    public com.soldenex.iconnect.feature.survey.SurveyPresenter createInstance() {
        // Injection follows construction, so nothing injected is available inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new com.soldenex.iconnect.feature.survey.SurveyPresenter());
    }

    @Override
    public Object get() {
        return createInstance();
    }

}
