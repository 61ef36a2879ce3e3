package com.soldenex.iconnect.util;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.model.poll.PollOption;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.feature.editor.message.MessageSettings;
import com.soldenex.iconnect.notifications.Notification2;
import com.soldenex.iconnect.profile2.ProfileSkills;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The static binding adapters that the generated binding classes call from executeBindings. They
 * run on the first pass before any variable is set, so every one accepts nulls.
 */
public class ViewBindings {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DEADLINE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final List<String> NOTIFICATION_TYPES = Arrays.asList("recognition", "message", "survey", "event", "group");

    // ---- images

    /** Loads the url as it is; a null or empty url clears the view. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** A circle-cropped image, for avatars. */
    public static void loadImageCropped(ImageView view, String url) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadProfilePicture(ImageView view, String url) {
        loadImageCropped(view, url);
    }

    public static void loadAvatar(ImageView view, String url) {
        loadImageCropped(view, url);
    }

    /** Center-cropped to fill the view, for list thumbnails. */
    public static void loadImageWithOptions(ImageView view, String url) {
        Glide.with(view).load(url).apply(RequestOptions.centerCropTransform()).into(view);
    }

    public static void loadImageWithGlide(ImageView view, String url) {
        loadImage(view, url);
    }

    /** Loads only a non-empty url; without one the view keeps what the layout gave it. */
    public static void loadImageIfPresent(ImageView view, String url) {
        if (!StatusUtils.isNullOrEmpty(url)) {
            loadImage(view, url);
        }
    }

    /** Shows and loads a non-empty url; hides the view without one. */
    public static void loadImageOrHide(ImageView view, String url) {
        if (StatusUtils.isNullOrEmpty(url)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            loadImage(view, url);
        }
    }

    public static void loadFeedImage(ImageView view, String url) {
        loadImageOrHide(view, url);
    }

    public static void loadSurveyImage(ImageView view, String url) {
        loadImageOrHide(view, url);
    }

    public static void loadImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** An event's image (of its name or details): shown, and loaded, only when the event has that file. */
    public static void setAttachmentFile(ImageView view, String file) {
        loadImageOrHide(view, file);
    }

    /** The status flag of a user, from the status code or label (StatusUtils); hidden without one. */
    public static void setFlagImage(ImageView view, String status) {
        if (StatusUtils.isNullOrEmpty(status)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(StatusUtils.getStatusIconRes(status));
        }
    }

    /** The small icon of a competency (skill or value) beside its name. */
    public static void setSkillIcon(TextView view, String skill) {
        view.setText(skill);
        int index = competencyIndex(skill);
        view.setCompoundDrawablesWithIntrinsicBounds(index < 0 ? 0 : AppConstants.competencyIcons.get(index), 0, 0, 0);
    }

    /** The large icon of a competency; nothing for an unknown name. */
    public static void setSkillImage(ImageView view, String skill) {
        int index = competencyIndex(skill);
        if (index < 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(AppConstants.competencyLargeIcons.get(index));
        }
    }

    // ---- like and comment buttons

    /** Filled and tinted when liked, an outline in grey otherwise. */
    public static void setFavoriteIcon(ImageView view, boolean liked) {
        view.setImageResource(liked ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_favorite_border_black_24dp);
        view.setColorFilter(ContextCompat.getColor(view.getContext(), liked ? R.color.colorPrimary : R.color.darkerGrey));
    }

    public static void setLiked(ImageView view, boolean liked) {
        setFavoriteIcon(view, liked);
    }

    /** Tinted when the post has comments, grey otherwise. */
    public static void setFavoriteTint(ImageView view, Long count) {
        boolean any = count != null && count > 0;
        view.setColorFilter(ContextCompat.getColor(view.getContext(), any ? R.color.colorPrimary : R.color.darkerGrey));
    }

    public static void setCommentCount(ImageView view, Long count) {
        setFavoriteTint(view, count);
    }

    /** The manage button of a post, shown to its owner; the group does not change that. */
    public static void setImageVisible(View view, boolean isOwner, long groupId) {
        setVisible(view, isOwner);
    }

    public static void setPostIcon(View view, boolean showIcon, long groupId) {
        setImageVisible(view, showIcon, groupId);
    }

    // ---- visibility and state

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown to the owner unless the list hides its actions. */
    public static void setVisibleUnlessHidden(View view, boolean isOwner, boolean showActions) {
        setVisible(view, isOwner && showActions);
    }

    /** The RSVP choices: only for an RSVP event still open to a user who has not answered. */
    public static void setRsvpOptionsVisibility(View view, boolean alreadyResponded, boolean eventClosed,
            boolean rsvpClosed, boolean rsvpEnabled) {
        setVisible(view, rsvpEnabled && !alreadyResponded && !eventClosed && !rsvpClosed);
    }

    /** Shows the value; the user cannot change it here. */
    public static void setSwitchReadOnly(CompoundButton view, boolean checked) {
        view.setChecked(checked);
        view.setEnabled(false);
    }

    /** A bar whose width (px) shows its share of the answers. */
    public static void expandLayout(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /** The vote button: usable while no option is chosen yet (selectedoption -1), while the survey is open and not past its deadline. */
    public static void setSurveyButtonState(View view, long selectedOption, String status, String deadline) {
        view.setEnabled(selectedOption == -1 && !"Closed".equalsIgnoreCase(status) && !isPast(deadline));
    }

    // ---- text

    /** The note in the message's size, colour and font. */
    public static void setStyledText(TextView view, MessageSettings settings) {
        view.setText(settings == null ? null : settings.getNote());
        applyStyle(view, settings);
    }

    /** The styled note followed by its feeling, activity and place. */
    public static void setStyledTextWithDetails(TextView view, MessageSettings settings) {
        setStyledText(view, settings);
        String details = details(view, settings);
        if (!details.isEmpty()) {
            view.append(view.length() > 0 ? " " + details : details);
        }
    }

    /** Styles the input; the text is replaced only when it differs, so typing keeps the cursor. */
    public static void setEditTextStyle(EditText view, MessageSettings settings) {
        applyStyle(view, settings);
        if (settings != null && !TextUtils.equals(view.getText(), settings.getNote())) {
            view.setText(settings.getNote());
        }
    }

    public static void setEditorText(TextView view, MessageSettings settings) {
        setStyledTextWithDetails(view, settings);
    }

    public static void setIntroText(TextView view, MessageSettings settings) {
        setStyledText(view, settings);
    }

    public static void setMessageText(TextView view, MessageSettings settings) {
        setStyledText(view, settings);
    }

    public static void setSurveyMessage(TextView view, MessageSettings settings) {
        setStyledText(view, settings);
    }

    /** The feeling, activity and place of a post; hidden when it has none. */
    public static void setTags(TextView view, MessageSettings settings) {
        String details = details(view, settings);
        view.setText(details);
        setVisible(view, !details.isEmpty());
    }

    /** A post's message in the post's own size, colour and font. */
    public static void setPostText(TextView view, Post post) {
        MessageSettings settings = null;
        if (post != null) {
            settings = new MessageSettings(2);
            settings.setNote(post.getMessage());
            settings.setFontSize(post.getFontSize());
            settings.setColor(post.getFontColor());
            settings.setFont(post.getFontType());
        }
        setStyledText(view, settings);
    }

    /** The author of a post, and to whom it was written when it names someone. */
    public static void setTimelineText(TextView view, Post post) {
        if (post == null) {
            view.setText(null);
        } else if (StatusUtils.isNullOrEmpty(post.getToUserName())) {
            view.setText(post.getUserName());
        } else {
            view.setText(post.getUserName() + " \u25B8 " + post.getToUserName());
        }
    }

    public static void setUserName(TextView view, String name) {
        view.setText(name);
    }

    public static void setFontFamily(TextView view, String font) {
        if (!StatusUtils.isNullOrEmpty(font)) {
            view.setTypeface(StatusUtils.getTypeface(view.getContext(), font));
        }
    }

    /** Long texts end in an ellipsis after two lines. */
    public static void setTruncatedText(TextView view, String text) {
        view.setMaxLines(2);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setText(text);
    }

    /** "5 minutes ago" and the like; a timestamp that does not parse is shown as it is. */
    public static void setRelativeTime(TextView view, String timestamp) {
        long millis = toMillis(timestamp);
        view.setText(millis < 0 ? timestamp
                : DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
    }

    /** "Ended on ..." for a closed survey or event, its deadline otherwise. */
    public static void setEndDateText(TextView view, String endDate, String status) {
        if (StatusUtils.isNullOrEmpty(endDate)) {
            view.setText(null);
        } else {
            view.setText(view.getResources().getString("Closed".equalsIgnoreCase(status) ? R.string.ended_on
                    : R.string.survey_deadline, endDate));
        }
    }

    /** The deadline and the status of a survey, one per line. */
    public static void setTextWithStatus(TextView view, String deadline, String status) {
        view.setText(view.getResources().getString(R.string.survey_deadline, deadline == null ? "" : deadline) + "\n"
                + view.getResources().getString(R.string.survey_status, status == null ? "" : status));
    }

    public static void setVotedStatus(TextView view, boolean voted) {
        view.setText(voted ? "Voted" : "Not voted yet");
    }

    /** The votes of all options together. */
    public static void setTotalVotes(TextView view, List<PollOption> options) {
        int total = 0;
        if (options != null) {
            for (PollOption option : options) {
                total += option.getVotes();
            }
        }
        view.setText(String.format(Locale.US, "%d votes", total));
    }

    /** How many of the audience answered, and how many of them attend. */
    public static void setRespondentCount(TextView view, long respondents, long attendees, long audience) {
        view.setText(String.format(Locale.US, "%d of %d responded, %d attending", respondents, audience, attendees));
    }

    /** The skills of a recognition, or its values when it has no skills. */
    public static void setSkillValue(TextView view, ProfileSkills skills) {
        view.setText(skills == null ? null : hasSkills(skills) ? skills.getSkills() : skills.getValues());
    }

    /** Whether setSkillValue's text is skills or values. */
    public static void setSkillsLabel(TextView view, ProfileSkills skills) {
        view.setText(skills == null ? null : hasSkills(skills) ? "Skills" : "Values");
    }

    // ---- notifications

    public static void setNotificationIcon(ImageView view, String type) {
        view.setImageResource(iconFor(type));
    }

    public static void setFeedbackIcon(ImageView view, String type) {
        view.setImageResource(iconFor(type));
    }

    /** One of the three row colours (StatusUtils.getItemByIndex), chosen by the notification's type. */
    public static void setNotificationBackground(View view, String type) {
        int index = NOTIFICATION_TYPES.indexOf(type == null ? "" : type.toLowerCase(Locale.US));
        view.setBackgroundColor(Color.parseColor(StatusUtils.getItemByIndex(Math.max(index, 0))));
    }

    /** Unseen notifications stand out from seen ones. */
    public static void setSelectableCardColor(CardView view, Notification2 notification) {
        boolean seen = notification == null || Boolean.TRUE.equals(notification.getSeen());
        view.setCardBackgroundColor(seen ? Color.WHITE : Color.parseColor("#E3F2FD"));
    }

    // ---- helpers

    private static void applyStyle(TextView view, MessageSettings settings) {
        if (settings == null) {
            return;
        }
        view.setTextSize(StatusUtils.getTextSize(view.getContext(), settings.getFontSize()));
        view.setTextColor(Color.parseColor(settings.getColor()));
        view.setTypeface(StatusUtils.getTypeface(view.getContext(), settings.getFont()));
    }

    /** "is feeling happy is working at Jakarta", from the parts the message has. */
    private static String details(TextView view, MessageSettings settings) {
        StringBuilder builder = new StringBuilder();
        if (settings != null) {
            append(view, builder, R.string.editor_feeling_text_holder, settings.getFeeling());
            append(view, builder, R.string.editor_activity_text_holder, settings.getActivity());
            append(view, builder, R.string.editor_check_in_text_holder, settings.getCheckin());
        }
        return builder.toString();
    }

    private static void append(TextView view, StringBuilder builder, int format, String value) {
        if (!StatusUtils.isNullOrEmpty(value)) {
            builder.append(builder.length() > 0 ? " " : "").append(view.getResources().getString(format, value));
        }
    }

    /** The competency's place in AppConstants' parallel lists, ignoring case and outer spaces; -1 for none. */
    private static int competencyIndex(String skill) {
        return skill == null ? -1 : StatusUtils.indexOfIgnoreCase(AppConstants.competencyNames, skill.trim());
    }

    private static boolean hasSkills(ProfileSkills skills) {
        return !StatusUtils.isNullOrEmpty(skills.getSkills());
    }

    private static int iconFor(String type) {
        String key = type == null ? "" : type.toLowerCase(Locale.US);
        switch (key) {
            case "recognition":
                return R.drawable.ic_recognitions;
            case "message":
                return R.drawable.ic_message;
            case "survey":
                return R.drawable.ic_survey;
            case "event":
                return R.drawable.ic_events;
            case "group":
                return R.drawable.ic_groups;
            default:
                return R.drawable.ic_notifications;
        }
    }

    /** Epoch millis of an ISO instant, an ISO local date-time or "yyyy-MM-dd HH:mm:ss"; -1 otherwise. */
    private static long toMillis(String timestamp) {
        if (StatusUtils.isNullOrEmpty(timestamp)) {
            return -1;
        }
        try {
            return Instant.parse(timestamp).toEpochMilli();
        } catch (DateTimeParseException e) {
            // not an instant; try the local forms
        }
        for (DateTimeFormatter format : new DateTimeFormatter[]{DateTimeFormatter.ISO_LOCAL_DATE_TIME, DATE_TIME}) {
            try {
                return LocalDateTime.parse(timestamp, format).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        return -1;
    }

    /** Whether a dd/MM/yyyy deadline lies before today; an unreadable one never does. */
    private static boolean isPast(String deadline) {
        if (StatusUtils.isNullOrEmpty(deadline)) {
            return false;
        }
        try {
            return LocalDate.parse(deadline, DEADLINE).isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
