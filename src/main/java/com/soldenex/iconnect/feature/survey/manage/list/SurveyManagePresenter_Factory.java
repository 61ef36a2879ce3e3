/*
 * Builds a new SurveyManagePresenter on each get() and runs the members injector on it before
 * returning it, so the repository field is already set when the presenter is handed out. create
 * wraps the constructor, whose null check on the injector is an assert.
 */
package com.soldenex.iconnect.feature.survey.manage.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SurveyManagePresenter_Factory implements Factory<SurveyManagePresenter> {
    private final MembersInjector<SurveyManagePresenter> presenterInjector;

    public SurveyManagePresenter_Factory(MembersInjector<SurveyManagePresenter> presenterInjector) {
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
    }

    @Override
    public SurveyManagePresenter get() {
        return MembersInjectors.injectMembers(presenterInjector, new SurveyManagePresenter());
    }

    public static Factory<SurveyManagePresenter> create(MembersInjector<SurveyManagePresenter> presenterInjector) {
        return new SurveyManagePresenter_Factory(presenterInjector);
    }
}
