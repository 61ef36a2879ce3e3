/*
 * Checks the survey result screen, opened directly with a SURVEY_ID extra after users have voted.
 * open builds and sets up the activity, then waits until both option rows are in, so each test
 * starts from loaded results. One test checks the vote percentages, the bar widths and that a user
 * who did not create the survey cannot post the result. The other follows the creator posting the
 * result to the timeline, and checks how the server flags change after posting and after the post
 * is deleted.
 */
package com.soldenex.iconnect.feature.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.survey.survey_result.SurveyResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SurveyResultActivityTest extends SurveyAppBase {

    private SurveyResultActivity open(long id) {
        Intent intent = new Intent().putExtra("SURVEY_ID", String.valueOf(id));
        // setup() takes the activity through create, start and resume, so its first load begins
        // here.
        SurveyResultActivity result = Robolectric.buildActivity(SurveyResultActivity.class, intent).setup().get();
        RecyclerView options = result.findViewById(R.id.recycler_view_survey_result);
        // Each survey here has two options, so two rows mean the results are in.
        waitUntil(() -> options.getAdapter().getItemCount() == 2);
        return result;
    }

    /** The width an option's bar has grown to (the looper has run its animation). */
    private static int barWidth(View row) {
        // The width is read from the layout params, which the grow animation sets, rather than
        // from the measured size.
        return row.findViewById(R.id.option_background_box).getLayoutParams().width;
    }

    @Test
    public void showsEachOptionsVotesWithABarAsWideAsItsShare() throws Exception {
        as("alice");
        long id = createSurvey("Team lunch on Friday?", "Yes", "No");
        // Three votes in all: two for option 0 and one for option 1.
        vote(id, 0);
        as("bob");
        vote(id, 0);
        as("carol");
        vote(id, 1);
        SurveyResultActivity result = open(id);
        RecyclerView options = result.findViewById(R.id.recycler_view_survey_result);
        Point screen = new Point();
        // The real display width is the width of a bar at 100%.
        result.getWindowManager().getDefaultDisplay().getRealSize(screen);

        // Two of three votes is 66.7%, shown truncated as 66%; the label says "votes" even for a
        // single vote.
        assertEquals("66% (2 votes)", ((TextView) row(options, 0).findViewById(R.id.survey_option_percentage)).getText().toString());
        assertEquals("33% (1 votes)", ((TextView) row(options, 1).findViewById(R.id.survey_option_percentage)).getText().toString());
        // Integer arithmetic: on a 1080-pixel screen the bars would be 66*1080/100 = 712 and
        // 33*1080/100 = 356 pixels.
        assertEquals(66 * screen.x / 100, barWidth(row(options, 0)));
        assertEquals(33 * screen.x / 100, barWidth(row(options, 1)));
        // Only its creator may post the result.
        assertEquals(View.GONE, result.findViewById(R.id.button_post_on_timeline).getVisibility());
    }

    @Test
    public void theCreatorPostsTheResultOnTheTimelineOnce() throws Exception {
        as("alice");
        long id = createSurvey("Team lunch on Friday?", "Yes", "No");
        SurveyResultActivity result = open(id);
        View post = result.findViewById(R.id.button_post_on_timeline);
        // Alice created the survey, so the button shows for her.
        assertEquals(View.VISIBLE, post.getVisibility());

        post.performClick();
        waitUntil(() -> "Survey successfully posted on timeline".equals(snackbarText(result)));
        // The button hides once the result is posted, so it can be posted only once from here.
        assertEquals(View.GONE, post.getVisibility());
        // The server now marks the managed poll as deletable from the timeline and the result as
        // no longer postable.
        assertTrue(api().getManagedPolls(1).execute().body().getData().get(0).getCanDeleteOnTimeline());
        assertFalse(api().getPollResult(String.valueOf(id)).execute().body().getCanPost());
        Post shared = timeline().get(0);
        // The timeline post carries the Survey category and one result per option.
        assertEquals("Survey", shared.getBusinessCategory());
        assertEquals(2, shared.getSurveyData().getResults().size());
        // Deleted from the timeline, it may be posted again.
        assertTrue(api().deletePost(shared.getId(), shared.getGroupId()).execute().isSuccessful());
        assertTrue(api().getPollResult(String.valueOf(id)).execute().body().getCanPost());
    }
}
