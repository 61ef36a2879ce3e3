/*
 * Application-wide component contract: it exposes four shared objects to child components and
 * injects the application and MessagingService.
 */
package com.soldenex.iconnect.component;

import com.soldenex.iconnect.IConnectApplication;
import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.services.MessagingService;
import com.soldenex.iconnect.util.AppResources;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.SessionManager;

public interface AppComponent {

    ApiService getApiClient();

    /**
     * Returns AppResources despite the getter's name; the SessionManager comes from
     * getPreferences.
     */
    AppResources getSessionManager();

    FilePathResolver getUserRepository();

    SessionManager getPreferences();

    void inject(IConnectApplication application);

    void inject(MessagingService application);

}
