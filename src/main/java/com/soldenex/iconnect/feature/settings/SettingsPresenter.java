/*
 * Holds the settings screen logic. updateSettings sends the two flags to the API and, on success,
 * stores them in the session manager. loadSettings reads the saved flags from the API into two
 * boolean fields and then calls notifyChange. Both calls hide the view's progress when they finish
 * and report errors through showMessage. Both add their subscription to the shared
 * compositeDisposable, and api and preferences must be set before either is called.
 */
package com.soldenex.iconnect.feature.settings;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.settings.NotificationSettings;
import com.soldenex.iconnect.feature.base.BaseViewModel;
import com.soldenex.iconnect.util.SessionManager;

import io.reactivex.disposables.Disposable;

public class SettingsPresenter extends BaseViewModel<SettingsView> {
    /**
     * Package-private so the members injector in this package can assign them after construction.
     */
    ApiService api;
    SessionManager preferences;
    /**
     * Both fields start false and change only when a loadSettings response arrives. emailEnabled
     * follows receiveAllNotifications and smsEnabled follows notificationsSound.
     */
    private boolean emailEnabled;
    private boolean smsEnabled;

    SettingsPresenter() {
    }

    /**
     * notificationsEnabled becomes receiveAllNotifications and soundEnabled becomes notificationsSound. In
     * each case true is sent as "Y" and false as "N".
     */
    void updateSettings(boolean notificationsEnabled, boolean soundEnabled){
        NotificationSettings settings = new NotificationSettings();
        if (notificationsEnabled) {
            settings.setReceiveAllNotifications("Y");
        } else {
            settings.setReceiveAllNotifications("N");
        }

        if (soundEnabled) {
            settings.setNotificationsSound("Y");
        } else {
            settings.setNotificationsSound("N");
        }
        Disposable subscription = CallObservables.toObservable(api.updateSettings(settings))
                .subscribe(result -> {
                    // The session manager is written only while a view is attached. If the view is
                    // gone when the response arrives, the local flags keep their old values.
                    if (view != null) {
                        preferences.setNotificationEnabled(notificationsEnabled);
                        preferences.setNotificationSoundEnabled(soundEnabled);
                        view.showProgress(false);
                        view.showMessage("Settings Updated");
                    }
                }, err -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(err.getMessage());
                    }
                });
        compositeDisposable.add(subscription);
    }

    void loadSettings() {
        Disposable subscription = CallObservables.toObservable(api.getSettings())
                .subscribe(settings -> {
                    if (view != null) {
                        view.showProgress(false);
                    }
                    // The server sends both flags as "Y" or "N"
                    emailEnabled = settings.getReceiveAllNotifications().equalsIgnoreCase("Y");
                    smsEnabled = settings.getNotificationsSound().equalsIgnoreCase("Y");
                    // Because the comparison ignores case, "y" and "N" give emailEnabled true and
                    // smsEnabled false. The fields are set and notifyChange runs even when no view
                    // is attached.
                    notifyChange();
                }, err -> {
                    if (view != null) {
                        view.showProgress(false);
                        view.showMessage(err.getMessage());
                    }
                });
        compositeDisposable.add(subscription);
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public boolean isSmsEnabled() {
        return smsEnabled;
    }
}
