package com.soldenex.iconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;

import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.response.login.LoginResponse;
import com.soldenex.iconnect.auth.LoginRequest;
import com.soldenex.iconnect.di2.Injector;
import com.soldenex.iconnect.group.GroupCommentRequest;
import com.soldenex.iconnect.stub.StandInServer;
import com.soldenex.iconnect.util.SessionManager;
import com.soldenex.iconnect.util.StatusUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import retrofit2.Retrofit;

/**
 * Base of the app's tests: each test gets a fresh stand-in server on free loopback ports, the app's
 * settings pointing at it, and the app's own injector built anew for its Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;
    private int downPort;

    @Before
    public void startServer() throws Exception {
        // On Android, Retrofit hands its answers to the main thread; it tells Android by the VM's name,
        // which Robolectric's JVM doesn't share. Its platform is fixed when the class first loads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        server = new StandInServer().start(0, 0);
        System.setProperty("iconnect.api.url", server.baseUrl());
        System.setProperty("iconnect.chat.url", server.chatUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Robolectric keeps static state between tests, while each test has a new Application.
        Field component = Injector.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, null);
        // ... and the local broadcasts' registry: a screen left started keeps its receivers there, which would
        // answer a later test's broadcasts through that screen's own injector (calls to this stopped server).
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    protected ApiService api() {
        return Injector.getAppComponent().getApiClient();
    }

    protected SessionManager session() {
        return Injector.getAppComponent().getPreferences();
    }

    /** The stand-in's answer to a login with these credentials (the session is left as it is). */
    protected LoginResponse login(String userId, String password) throws Exception {
        LoginRequest request = new LoginRequest();
        request.setUserId(userId);
        request.setPassword(password);
        return api().login(request).execute().body();
    }

    /** Takes the stand-in down, as a lost network would: the app's calls fail until serverBack. */
    protected void serverDown() {
        downPort = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
    }

    /** Starts the stand-in again at the same address, from its seed, with the user signed in there again. */
    protected void serverBack(String userId, String password) throws Exception {
        server.start(downPort, 0);
        login(userId, password);
    }

    /** A pull while the stand-in is down: its failed call ends the spinner and the screen's progress bar. */
    protected void assertAFailedPullEnds(android.view.View swipe, android.view.View progress) throws Exception {
        settle();
        serverDown();
        pullToRefresh((SwipeRefreshLayout) swipe);
        settle();
        assertFalse(((SwipeRefreshLayout) swipe).isRefreshing());
        assertEquals(android.view.View.GONE, progress.getVisibility());
    }

    /** Signs in through the stand-in and stores the session as the splash screen does. */
    protected LoginResponse signIn(String userId, String password) throws Exception {
        LoginResponse response = login(userId, password);
        SessionManager session = session();
        session.setUserToken("Token " + response.getToken());
        session.setUserName(response.getName());
        session.setUserImageUrl(response.getImageUrl());
        session.setUserDesignation(response.getDesignation());
        session.setUserRole(response.getRole());
        session.setOnlineStatus(StatusUtils.getStatusLabel(response.getStatus()));
        return response;
    }

    /** Writes a post in a group as the signed-in user, with kept image URLs if any, through the app's ApiService. */
    protected Post postIn(long groupId, String message, String category, String... imageUrls) throws Exception {
        MultipartBody.Part[] none = new MultipartBody.Part[0];
        Post post = api().createPost("public", groupId, none, text(message), text(category), text("Medium"), text("#000000"),
                text("Default"), text(""), text(""), text("")).execute().body();
        if (imageUrls.length == 0) return post;
        MultipartBody.Part[] urls = new MultipartBody.Part[imageUrls.length];
        for (int i = 0; i < urls.length; i++) urls[i] = MultipartBody.Part.createFormData("file", imageUrls[i]);
        return api().updatePost("public", groupId, post.getId(), none, urls, text(message), text(category), text("Medium"),
                text("#000000"), text("Default"), text(""), text(""), text("")).execute().body();
    }

    /** Comments on the post as the signed-in user, through the app's ApiService. */
    protected void comment(long groupId, Post post, String text) throws Exception {
        GroupCommentRequest request = new GroupCommentRequest();
        request.setComment(text);
        api().comment((int) groupId, post.getId().intValue(), request).execute();
    }

    /** A text/plain part of a multipart call. */
    protected static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** The text of the TextView with this id under the view. */
    protected static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's TextView with this id. */
    protected static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the Snackbar that the screen shows, or null. */
    protected static String snackbarText(android.app.Activity activity) {
        android.view.View text = activity.getWindow().getDecorView()
                .findViewById(com.indosat.digioffice.iconnect.R.id.snackbar_text);
        return text == null ? null : ((android.widget.TextView) text).getText().toString();
    }

    /** The screen's fragment under this tag, once it is there with its view. */
    protected static android.support.v4.app.Fragment fragmentShown(android.support.v4.app.FragmentActivity activity, String tag) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the drawer item at position (BaseActivity.buildDrawerItems) and returns the intent it starts. */
    protected static android.content.Intent openFromDrawer(android.app.Activity activity, int position) {
        android.support.v7.widget.RecyclerView drawer =
                activity.findViewById(com.indosat.digioffice.iconnect.R.id.navigation_drawer_recycler_view);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1000, 5000);
        drawer.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Fails unless each view has some of its area inside the window, where a user can see and tap it. */
    protected static void assertOnScreen(android.view.View... views) {
        for (android.view.View view : views) assertTrue(view + " is off screen", view.getGlobalVisibleRect(new Rect()));
    }

    /** The row at a position, scrolled into view. */
    protected static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A data-bound row with its pending bindings run (as the next frame would). */
    protected static android.view.View bound(android.view.View row) {
        try {
            Method bindingOf = ViewDataBinding.class.getDeclaredMethod("getBinding", android.view.View.class);
            bindingOf.setAccessible(true);
            ((ViewDataBinding) bindingOf.invoke(null, row)).executePendingBindings();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return row;
    }

    /** Scrolls to the end until the list holds count rows (the next page loads at the end). */
    protected static void scrollUntil(android.support.v7.widget.RecyclerView list, int count) {
        waitUntil(() -> {
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            return list.getAdapter().getItemCount() == count;
        });
    }

    /** Lets the screen lay out and draw what changed: runs the main looper through the next frames (they wait for the clock). */
    protected static void drawFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs the main looper until the app's HTTP client has no call in flight and every answer has reached the screens
     * (an answer is handed to the main thread before its call counts as finished), including the calls those answers
     * start (e.g. a list's next page).
     */
    protected static void settle() {
        Dispatcher calls;
        try {
            Object handler = Proxy.getInvocationHandler(Injector.getAppComponent().getApiClient());
            Field outer = handler.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            calls = ((OkHttpClient) ((Retrofit) outer.get(handler)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) return false;
            shadowOf(Looper.getMainLooper()).idle();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        });
    }

    /**
     * An image picked from the media store: a content Uri whose file path the store gives (its DATA column). The store
     * serves no file content, as under Robolectric nothing would decode it.
     */
    protected static String picked(File file) {
        ContentProvider media = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor row = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
                row.addRow(new Object[]{file.getAbsolutePath()});
                return row;
            }
            @Override public String getType(Uri uri) { return "image/png"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = "media" + Math.abs(file.getName().hashCode());
        media.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(info.authority, media);
        return "content://" + info.authority + "/external/images/media/1";
    }

    /** Pulls to refresh: calls the listener the screen gave the layout, as a pull does once its animation ends. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
