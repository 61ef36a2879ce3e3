/*
 * Dagger factory that builds a new GroupEditPresenter on every get and runs the supplied members
 * injector on it before returning it, so groupRepository is already set when the presenter is
 * handed out.
 */
package com.soldenex.iconnect.feature.group.group_edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupEditPresenter_Factory implements Factory<GroupEditPresenter> {

    private final MembersInjector<GroupEditPresenter> membersInjector;

    public GroupEditPresenter_Factory(MembersInjector<GroupEditPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<GroupEditPresenter> create(MembersInjector<GroupEditPresenter> membersInjector) {
        return new GroupEditPresenter_Factory(membersInjector);
    }

    @Override
    public GroupEditPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new GroupEditPresenter());
    }
}
