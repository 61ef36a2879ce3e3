/*
 * Shows how an event's audience has answered its RSVP as yes, maybe and no bars. onCreate turns
 * progress on and asks the presenter for the summary by the event id extra. showRsvpSummary binds
 * the title and summary, computes percentages and bar widths off the main thread, and posts them
 * back to the layout, turning progress off.
 */
package com.soldenex.iconnect.feature.events.rsvp_responses;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.event.rsvp.EventRsvpSummary;
import com.soldenex.iconnect.databinding.ActivityRsvpResponseBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.feature.events.rsvp_responses.model.RsvpResponse;
import com.soldenex.iconnect.util.IntentKeys;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class RSVPResponseActivity extends BaseActivity<ActivityRsvpResponseBinding, RSVPResponsePresenter> implements RSVPResponseView {
    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rsvp_response;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(binding.toolbar);
        binding.toolbar.setTitle("RSVP Responses");
        setProgressVisible(true);
        viewModel.loadResponses(getIntent().getExtras().getLong(IntentKeys.EXTRA_EVENT_ID));
    }

    @Override
    public void showRsvpSummary(EventRsvpSummary summary) {
        MessageSettings title = new MessageSettings(1);
        title.setNote(summary.getEventname());
        title.setFontSize(summary.getEventnamefontsize());
        title.setColor(summary.getEventnamefontcolor());
        title.setFont(summary.getEventnamefonttype());
        ArrayList<String> attachments = new ArrayList<>();
        // A null or empty file name adds no attachment, so the title then carries an empty list.
        if(!StatusUtils.isNullOrEmpty(summary.getEventnamefile())) {
            attachments.add(summary.getEventnamefile());
        }
        title.setAttachments(attachments);
        binding.contentRsvpResponse.setResponse(summary);
        binding.contentRsvpResponse.setEditor(title);
        // buildResponseItems runs on an io thread, so its result arrives off the main thread and
        // the view updates are posted back with runOnUiThread; the bar container is made visible
        // only once the figures exist.
        buildResponseItems(summary).subscribe((r) ->{
            runOnUiThread(()->{
                binding.contentRsvpResponse.includedRsvp.barContainer.setVisibility(View.VISIBLE);
                binding.contentRsvpResponse.includedRsvp.setOption(r);
                binding.executePendingBindings();
                setProgressVisible(false);
            });
        });

    }
    private Single<RsvpResponse> buildResponseItems(EventRsvpSummary summary) {
        return Single.fromCallable(() -> {
            // getRealSize gives the full display width in pixels, used as the length of a 100
            // percent bar.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            int width = size.x;
            long total = summary.getTotalaudience();
            RsvpResponse response = new RsvpResponse();
            long yesPercent = 0, noPercent = 0, maybePercent = 0;
            int yesWidth = 0, noWidth = 0, maybeWidth=0;
            /* if audience is avaiable, calculate percent */
            if (total > 0) {
                // Integer division truncates at each step: with 3 yes out of 8 and a width of
                // 1080, yesPercent is 300 / 8 = 37 and yesWidth is 1080 * 37 / 100 = 399, so the
                // bars together can fall short of the full width.
                yesPercent = (summary.getYes() * 100) / total;
                yesWidth = (int) (width * yesPercent) / 100;
                noPercent = (summary.getNo() * 100) / total;
                noWidth = (int) (width * noPercent) / 100;
                maybePercent = (summary.getMaybe() * 100 / total);
                maybeWidth = (int) (width * maybePercent) / 100;
            }
            // When total is zero or less the division is skipped and every percent and width stays
            // 0. The nine setters store, for yes, then no, then maybe, its percent, its raw count
            // and its bar width.
            response.setRsvpId(yesPercent);
            response.setEventId(summary.getYes());
            response.setGuestCount(yesWidth);
            response.setCreatedTime(noPercent);
            response.setUpdatedTime(summary.getNo());
            response.setStatus(noWidth);
            response.setLastSyncTime(maybePercent);
            response.setExpiryTime(summary.getMaybe());
            response.setResponseCount(maybeWidth);
            return response;
        }).subscribeOn(Schedulers.io());
    }

}
