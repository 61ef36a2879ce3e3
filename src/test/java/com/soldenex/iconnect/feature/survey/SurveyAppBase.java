package com.soldenex.iconnect.feature.survey;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.model.poll.summary.PollSummary;
import com.soldenex.iconnect.poll.PollOption;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import okhttp3.MultipartBody;

import org.robolectric.Robolectric;

/** The survey tests' common steps: surveys made and voted through the app's ApiService, the tabs of SurveyActivity. */
abstract class SurveyAppBase extends AppTest {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    static String inDays(int days) {
        return LocalDate.now().plusDays(days).format(DAY);
    }

    /** Signs in a seed user (password: the id and "123"). */
    void as(String user) throws Exception {
        signIn(user, user + "123");
    }

    /** A survey of the signed-in user for the seeded public group, open for a week; returns its id. */
    long createSurvey(String question, String... options) throws Exception {
        long group = api().getGroupsInfo(false).execute().body().getPublicGroups().get(0).getId();
        MultipartBody.Part[] parts = new MultipartBody.Part[options.length];
        for (int i = 0; i < options.length; i++) parts[i] = MultipartBody.Part.createFormData("options", options[i]);
        MultipartBody.Part[] groups = {MultipartBody.Part.createFormData("groups", String.valueOf(group))};
        MultipartBody.Part[] none = {};
        assertTrue(api().createPoll(text("General"), text(question), parts, text(inDays(7)), groups, none, none,
                text("Medium"), text("#000000"), text("Default")).execute().isSuccessful());
        for (PollSummary s : api().getManagedPolls(1).execute().body().getData()) {
            if (s.getQuestion().equals(question)) return s.getId();
        }
        throw new AssertionError("survey not listed: " + question);
    }

    /** The posts on the timeline of the seeded public group (the surveys' group), newest first. */
    List<Post> timeline() throws Exception {
        long group = api().getGroupsInfo(false).execute().body().getPublicGroups().get(0).getId();
        return api().getTimelineFeeds((int) group, "All", 1).execute().body().getData();
    }

    void vote(long surveyId, int option) throws Exception {
        PollOption o = new PollOption();
        o.setOption(option);
        assertTrue(api().vote(surveyId, o).execute().isSuccessful());
    }

    static SurveyActivity openSurveys() {
        return Robolectric.buildActivity(SurveyActivity.class).setup().get();
    }

    /** Selects a tab of the survey screen and returns its fragment once its view is there. */
    static Fragment tab(SurveyActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabAt(position).select();
        return fragmentShown(activity, "android:switcher:" + R.id.survey_view_pager + ":" + position);
    }

    /** The view of a list's row, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
