/*
 * Builds a survey list presenter on each request. createInstance calls the package-private
 * constructor and then runs the stored members injector on the new object. get delegates to
 * createInstance, so every call yields a newly built and injected instance.
 */
package com.soldenex.iconnect.feature.survey.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SurveyListPresenter_Factory implements Factory {

    private final MembersInjector<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> membersInjector;

    public SurveyListPresenter_Factory(MembersInjector<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> membersInjector) {
        // This check runs only with assertions enabled; otherwise a null injector is kept and used
        // later.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> create(MembersInjector<com.soldenex.iconnect.feature.survey.list.SurveyListPresenter> membersInjector) {
        return new com.soldenex.iconnect.feature.survey.list.SurveyListPresenter_Factory(membersInjector);
    }

    public com.soldenex.iconnect.feature.survey.list.SurveyListPresenter createInstance() {
        // Injection follows construction, so api is still unset inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new com.soldenex.iconnect.feature.survey.list.SurveyListPresenter());
    }

    @Override
    public Object get() {
        return createInstance();
    }

}
