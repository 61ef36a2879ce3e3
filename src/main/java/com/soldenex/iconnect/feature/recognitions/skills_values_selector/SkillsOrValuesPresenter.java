/*
 * Fetches the skill and value lists from the injected ApiService and pushes each result to the
 * attached SkillsOrValuesView. repository is set by field injection, so it must be in place before
 * loadSkills or loadValues runs. Each subscription is added to the base class's
 * compositeDisposable.
 */
package com.soldenex.iconnect.feature.recognitions.skills_values_selector;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.endorsements.Skill;
import com.soldenex.iconnect.endorsements.Value;
import com.soldenex.iconnect.feature.base.BaseViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/** ViewModel for SkillsOrValuesSelectorActivity */

public class SkillsOrValuesPresenter extends BaseViewModel<SkillsOrValuesView> {

    @Inject
    ApiService repository;

    private String imageUrl;

    public SkillsOrValuesPresenter() {
        imageUrl = "https://app.example/rc_final.png";
    }

    /**
     * On success the list goes to showSkills. On failure the progress indicator is hidden and the
     * error message is shown. Results that arrive while view is null are dropped.
     */
    void loadSkills() {
        Disposable d = CallObservables.toObservable(repository.getSkills())
                .subscribe(skills -> {
                    if (view != null) {
                        view.showSkills((ArrayList<Skill>) skills);
                    }

                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(d);
    }

    /**
     * Same flow as loadSkills, but results are delivered to showValues.
     */
    void loadValues() {
        Disposable d = CallObservables.toObservable(repository.getValues())
                .subscribe(values -> {
                    if (view != null) {
                        view.showValues((ArrayList<Value>) values);
                    }

                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(throwable.getMessage());
                    }
                });

        compositeDisposable.add(d);
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
