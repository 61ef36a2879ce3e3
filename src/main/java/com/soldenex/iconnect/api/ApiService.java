package com.soldenex.iconnect.api;

import c.ab;
import c.w;

import com.soldenex.iconnect.api.request.event.EventCreateResult;
import com.soldenex.iconnect.rsvp.GoingRequest;
import com.soldenex.iconnect.group.GroupCommentRequest;
import com.soldenex.iconnect.api.request.group.GroupRequest;
import com.soldenex.iconnect.api.request.group.UpdateCommentRequest;
import com.soldenex.iconnect.auth.LoginRequest;
import com.soldenex.iconnect.api.request.login.MobileLoginRequest;
import com.soldenex.iconnect.api.request.message.MessageImageResponse;
import com.soldenex.iconnect.api.request.poll.PollUpdateRequest;
import com.soldenex.iconnect.api.request.poll.VoteRequest;
import com.soldenex.iconnect.api.request.profile.ProfileRequest;
import com.soldenex.iconnect.api.request.profile.UserRequest;
import com.soldenex.iconnect.api.request.settings.SettingsRequest;
import com.soldenex.iconnect.status.StatusRequest;
import com.soldenex.iconnect.album.AlbumList;
import com.soldenex.iconnect.album.photo.AlbumPhotoList;
import com.soldenex.iconnect.chat.ChatSummary;
import com.soldenex.iconnect.chat.conversation.ConversationResponse;
import com.soldenex.iconnect.api.response.dashboard.FeedResponse;
import com.soldenex.iconnect.api.response.dashboard.MoodResponse;
import com.soldenex.iconnect.groups.GroupsResponse;
import com.soldenex.iconnect.api.response.directory.PeopleSearchResponse;
import com.soldenex.iconnect.endorsements.Endorsement;
import com.soldenex.iconnect.endorsements.Skill;
import com.soldenex.iconnect.endorsements.Value;
import com.soldenex.iconnect.event.EventDetails;
import com.soldenex.iconnect.api.response.event.EventResponse;
import com.soldenex.iconnect.api.response.event.GroupsDetail;
import com.soldenex.iconnect.event.MessageInfo;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.event.rsvp.EventRsvpSummary;
import com.soldenex.iconnect.event.summary.EventSummaryList;
import com.soldenex.iconnect.api.response.group.comment.AddCommentResponse;
import com.soldenex.iconnect.api.response.group.comment.DeleteCommentResponse;
import com.soldenex.iconnect.api.response.group.comment.UpdateCommentResponse;
import com.soldenex.iconnect.group.detail.GroupMemberList;
import com.soldenex.iconnect.api.response.group.detail.UserGroup;
import com.soldenex.iconnect.group.list.GroupList;
import com.soldenex.iconnect.api.response.login.LoginResponse;
import com.soldenex.iconnect.notifications.NotificationCount;
import com.soldenex.iconnect.notifications.NotificationList;
import com.soldenex.iconnect.notifications.NotificationPlaceholder;
import com.soldenex.iconnect.api.response.people.PeopleList;
import com.soldenex.iconnect.api.response.poll.PollCreateResponse;
import com.soldenex.iconnect.api.response.poll.PollDeleteResponse;
import com.soldenex.iconnect.api.model.poll.PollDetail;
import com.soldenex.iconnect.api.response.poll.PollResult;
import com.soldenex.iconnect.api.response.poll.PollUpdateResponse;
import com.soldenex.iconnect.api.model.poll.summary.PollSummaryResponse;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.model.post.PostListResponse;
import com.soldenex.iconnect.profile.ProfileInfo;
import com.soldenex.iconnect.profile2.ProfileResponse;
import com.soldenex.iconnect.api.response.profile.ReceivedRecognition;
import com.soldenex.iconnect.api.response.settings.NotificationSettings;
import com.soldenex.iconnect.feature.profile.model.ProfileImageResponse;
import com.soldenex.iconnect.postdetail.model.CommentList;
import com.soldenex.iconnect.postdetail.model.LikeResponse;

import e.b_2;
import e.c.f_2;
import e.c.l;
import e.c.o;
import e.c.p;
import e.c.q;
import e.c.s;
import e.c.t;

import java.util.List;

import org.json.JSONObject;

// Backend endpoints used by the app.
public interface ApiService {

    @f_2(a = "api/dashboard")
    b_2<FeedResponse> getDashboard();

    @f_2(a = "api/v2/surveys/open")
    b_2<PollSummaryResponse> getOpenPolls(@t(a = "index") int index);

    @f_2(a = "/api/group/{groupid}/post/{id}/comments")
    b_2<CommentList> getAllComments(@s(a = "groupid") int groupId, @s(a = "id") int id, @t(a = "pageindex") int pageIndex);

    @o(a = "/api/group/{groupid}/post/{postid}/comment")
    b_2<AddCommentResponse> comment(@s(a = "groupid") int groupId, @s(a = "postid") int postId,
            @e.c.a_2 GroupCommentRequest request);

    /**
     * Comment ids are boxed Long here and in updateComment, while group and post ids in these
     * paths are int.
     */
    @e.c.b_2(a = "/api/group/{groupid}/post/{postid}/comment/{id}")
    b_2<DeleteCommentResponse> deleteComment(@s(a = "groupid") int groupId, @s(a = "postid") int postId,
            @s(a = "id") Long id);

    @p(a = "/api/group/{groupid}/post/{postid}/comment/{id}")
    b_2<UpdateCommentResponse> updateComment(@s(a = "groupid") int groupId, @s(a = "postid") int postId,
            @s(a = "id") Long id, @e.c.a_2 UpdateCommentRequest request);

    /**
     * Timeline posts send userid as a field, while createPost takes its target from the path. The
     * unnamed parts array has no field name of its own.
     */
    @l
    @o(a = "/api/v1/timeline/{timelineId}/post")
    b_2<Post> createTimelinePost(@s(a = "timelineId") int timelineId, @q(a = "userid") ab userId, @q w.b_2[] parts,
            @q(a = "message") ab message, @q(a = "category") ab category, @q(a = "fontsize") ab fontSize,
            @q(a = "fontcolor") ab fontColor, @q(a = "fonttype") ab fontType, @q(a = "activity") ab activity,
            @q(a = "feeling") ab feeling, @q(a = "checkin") ab checkIn);

    /**
     * This uses the same path as getPoll and deletePoll, and only the method annotation and id
     * type differ: int here, String in getPoll, long in deletePoll.
     */
    @p(a = "api/survey/{id}")
    b_2<PollUpdateResponse> updatePoll(@s(a = "id") int id, @e.c.a_2 PollUpdateRequest request);

    /**
     * The group feed calls differ only in the last path segment, recentfeeds here and popularfeeds
     * in getGroupPopularFeeds.
     */
    @f_2(a = "api/v1/group/{groupId}/{category}/recentfeeds")
    b_2<PostListResponse> getGroupRecentFeeds(@s(a = "groupId") int groupId, @s(a = "category") String category,
            @t(a = "index") int index);

    /**
     * Unlike getTimelineMyFeeds, this path also holds userId, which is a String.
     */
    @f_2(a = "api/v1/timeline/{timelineId}/user/{userId}/{category}/myfeeds")
    b_2<PostListResponse> getMyFeeds(@s(a = "timelineId") int timelineId, @s(a = "userId") String userId,
            @s(a = "category") String category, @t(a = "index") int index);

    @l
    @o(a = "api/message/image")
    b_2<MessageImageResponse> uploadMessageImages(@q(a = "id") int id, @q w.b_2[] images);

    /**
     * The group id is long here but int in the group comment and feed calls.
     */
    @e.c.b_2(a = "/api/group/{groupId}/exit")
    b_2<JSONObject> leave(@s(a = "groupId") long groupId);

    @f_2(a = "api/album/{albumId}/photos")
    b_2<AlbumPhotoList> getAlbumPhotos(@s(a = "albumId") long albumId, @t(a = "index") int index);

    @o(a = "/api/group/{groupId}/post/{postId}/like")
    b_2<LikeResponse> likePost(@s(a = "groupId") long groupId, @s(a = "postId") long postId);

    /**
     * groupid is a plain long field, unlike the ab fields around it. The two unnamed arrays keep
     * eventNameParts before eventDetailsParts.
     */
    @l
    @p(a = "/api/admin/v1/event/{id}")
    b_2<EventResponse> updateEvent(@s(a = "id") long id, @q(a = "groupid") long groupId,
            @q(a = "eventname") ab eventName, @q(a = "eventnamefontsize") ab eventNameFontSize,
            @q(a = "eventnamefontcolor") ab eventNameFontColor, @q(a = "eventnamefonttype") ab eventNameFontType,
            @q w.b_2[] eventNameParts, @q(a = "eventnamefile") ab eventNameFile,
            @q(a = "eventdetails") ab eventDetails, @q(a = "eventdetailsfontsize") ab eventDetailsFontSize,
            @q(a = "eventdetailsfontcolor") ab eventDetailsFontColor,
            @q(a = "eventdetailsfonttype") ab eventDetailsFontType, @q w.b_2[] eventDetailsParts,
            @q(a = "eventdetailsfile") ab eventDetailsFile, @q(a = "location") ab location);

    /**
     * The id in the path picks the mood to change, and createMood posts to the same path without
     * it.
     */
    @l
    @p(a = "api/usermood1/{id}")
    b_2<MoodResponse> updateMood(@s(a = "id") long id, @q(a = "file") ab file, @q w.b_2[] parts,
            @q(a = "moodmessage") ab moodMessage, @q(a = "fontsize") ab fontSize, @q(a = "fontcolor") ab fontColor,
            @q(a = "fonttype") ab fontType, @q(a = "feeling") ab feeling, @q(a = "activity") ab activity,
            @q(a = "checkin") ab checkIn);

    @p(a = "/api/group/{groupId}")
    b_2<UserGroup> editGroup(@s(a = "groupId") long groupId, @e.c.a_2 GroupRequest request);

    @o(a = "api/survey/{id}/vote")
    b_2<JSONObject> vote(@s(a = "id") long id, @e.c.a_2 VoteRequest request);

    /**
     * The body has the same PollResult type that getPollResult returns.
     */
    @o(a = "api/survey-result/{surveyId}/group-timeline")
    b_2<JSONObject> sharePollResult(@s(a = "surveyId") long surveyId, @e.c.a_2 PollResult result);

    /**
     * Album paging takes a long index, unlike the int index of the other list calls.
     */
    @f_2(a = "api/albums")
    b_2<AlbumList> getAlbums(@t(a = "index") long index, @t(a = "stext") String searchText);

    /**
     * The two flags go as separate query values, delete-survey and delete-on-timeline, and each is
     * set on its own.
     */
    @e.c.b_2(a = "api/survey/{id}")
    b_2<PollDeleteResponse> deletePoll(@s(a = "id") long id, @t(a = "delete-survey") boolean deleteSurvey,
            @t(a = "delete-on-timeline") boolean deleteOnTimeline);

    /**
     * The field order differs from updateEvent: font type comes before size and color, and the
     * RSVP fields follow the details parts. groupId is a boxed Long, so a caller may pass null.
     */
    @l
    @o(a = "/api/admin/v1/event")
    b_2<EventCreateResult> createEvent(@q(a = "eventname") ab eventName, @q(a = "eventdate") ab eventDate,
            @q(a = "eventtime") ab eventTime, @q(a = "eventnamefonttype") ab eventNameFontType,
            @q(a = "eventnamefontsize") ab eventNameFontSize, @q(a = "eventnamefontcolor") ab eventNameFontColor,
            @q w.b_2[] eventNameParts, @q(a = "eventdetails") ab eventDetails,
            @q(a = "eventdetailsfonttype") ab eventDetailsFontType,
            @q(a = "eventdetailsfontsize") ab eventDetailsFontSize,
            @q(a = "eventdetailsfontcolor") ab eventDetailsFontColor, @q w.b_2[] eventDetailsParts,
            @q(a = "enablersvp") boolean enableRsvp, @q(a = "rsvpenddate") ab rsvpEndDate,
            @q(a = "rsvpendtime") ab rsvpEndTime, @q(a = "location") ab location, @q(a = "groupid") Long groupId);

    /**
     * The four unnamed arrays come in a fixed order: question, option, image, then file parts.
     */
    @l
    @o(a = "api/v1/survey")
    b_2<PollCreateResponse> createPoll(@q(a = "category") ab category, @q(a = "question") ab question,
            @q w.b_2[] questionParts, @q(a = "deadline") ab deadline, @q w.b_2[] optionParts,
            @q w.b_2[] imageParts, @q w.b_2[] fileParts, @q(a = "fontsize") ab fontSize,
            @q(a = "fontcolor") ab fontColor, @q(a = "fonttype") ab fontType);

    @p(a = "api/status")
    b_2<JSONObject> updateStatus(@e.c.a_2 StatusRequest request);

    @o(a = "/api/group")
    b_2<UserGroup> createGroup(@e.c.a_2 GroupRequest request);

    /**
     * mobileLogin and login both return LoginResponse and differ only in path and request body
     * type.
     */
    @o(a = "/api/mobile/login")
    b_2<LoginResponse> mobileLogin(@e.c.a_2 MobileLoginRequest request);

    @o(a = "/api/v1/login")
    b_2<LoginResponse> login(@e.c.a_2 LoginRequest loginRequest);

    /**
     * createProfile and updateProfile share the api/profile path, and only the method annotation
     * differs.
     */
    @o(a = "api/profile")
    b_2<ProfileResponse> createProfile(@e.c.a_2 ProfileRequest request);

    @p(a = "api/user")
    b_2<JSONObject> updateUser(@e.c.a_2 UserRequest request);

    @p(a = "api/settings")
    b_2<NotificationSettings> updateSettings(@e.c.a_2 SettingsRequest request);

    @f_2(a = "api/user/{id}/profile")
    b_2<ProfileInfo> getUserProfile(@s(a = "id") String id);

    /**
     * searchPeople and searchPeopleList use the same path and query names but decode into
     * different types.
     */
    @f_2(a = "api/people/search")
    b_2<PeopleSearchResponse> searchPeople(@t(a = "stext") String searchText, @t(a = "index") int index);

    /**
     * visibility fills a path segment; getGroups uses the same segment with no paging or search.
     */
    @f_2(a = "/api/v2/groups/search/{visibility}")
    b_2<GroupList> searchGroupsList(@s(a = "visibility") String visibility, @t(a = "index") int index,
            @t(a = "stext") String searchText);

    @l
    @p(a = "/api/v1/{groupType}/group/{groupId}/post/{id}")
    b_2<Post> updatePost(@s(a = "groupType") String groupType, @s(a = "groupId") long groupId,
            @s(a = "id") long id, @q w.b_2[] images, @q w.b_2[] files, @q(a = "message") ab message,
            @q(a = "category") ab category, @q(a = "fontsize") ab fontSize, @q(a = "fontcolor") ab fontColor,
            @q(a = "fonttype") ab fontType, @q(a = "feeling") ab feeling, @q(a = "activity") ab activity,
            @q(a = "checkin") ab checkIn);

    @l
    @o(a = "/api/v1/{groupType}/group/{groupId}/post")
    b_2<Post> createPost(@s(a = "groupType") String groupType, @s(a = "groupId") long groupId, @q w.b_2[] parts,
            @q(a = "message") ab message, @q(a = "category") ab category, @q(a = "fontsize") ab fontSize,
            @q(a = "fontcolor") ab fontColor, @q(a = "fonttype") ab fontType, @q(a = "feeling") ab feeling,
            @q(a = "activity") ab activity, @q(a = "checkin") ab checkIn);

    /**
     * The event id goes in the path as a String, and the body parameter named eventId is a
     * GoingRequest.
     */
    @o(a = "/api/event/{id}/rsvp")
    b_2<MessageInfo> rsvpEvent(@s(a = "id") String id, @e.c.a_2 GoingRequest eventId);

    @f_2(a = "api/groups/info")
    b_2<GroupsResponse> getGroupsInfo(@t(a = "all") boolean all);

    @l
    @p(a = "api/profile/image")
    b_2<ProfileImageResponse> updateProfileImage(@q w.b_2[] parts);

    @l
    @o(a = "api/usermood1")
    b_2<MoodResponse> createMood(@q w.b_2[] parts, @q(a = "moodmessage") ab moodMessage,
            @q(a = "fontsize") ab fontSize, @q(a = "fontcolor") ab fontColor, @q(a = "fonttype") ab fontType,
            @q(a = "feeling") ab feeling, @q(a = "activity") ab activity, @q(a = "checkin") ab checkIn);

    /**
     * This shares its path with createRecognition but adds the taskid field ahead of images. The
     * Void result gives the caller no typed body.
     */
    @l
    @o(a = "/api/v1/recognition")
    b_2<Void> createTaskRecognition(@q w.b_2[] recipients, @q(a = "skills") ab skills, @q(a = "values") ab values,
            @q(a = "taskid") ab taskId, @q w.b_2[] images, @q(a = "comment") ab comment,
            @q(a = "fontsize") ab fontSize, @q(a = "fontcolor") ab fontColor, @q(a = "fonttype") ab fontType);

    @l
    @o(a = "/api/v1/recognition")
    b_2<Void> createRecognition(@q w.b_2[] recipients, @q(a = "skills") ab skills, @q(a = "values") ab values,
            @q w.b_2[] images, @q(a = "comment") ab comment, @q(a = "fontsize") ab fontSize,
            @q(a = "fontcolor") ab fontColor, @q(a = "fonttype") ab fontType);

    @f_2(a = "api/recent/contacts")
    b_2<List<ChatSummary>> getRecentContacts();

    @f_2(a = "api/v2/surveys")
    b_2<PollSummaryResponse> getPolls(@t(a = "index") int index);

    @f_2(a = "api/v1/group/{groupId}/{category}/popularfeeds")
    b_2<PostListResponse> getGroupPopularFeeds(@s(a = "groupId") int groupId, @s(a = "category") String category,
            @t(a = "index") int index);

    @f_2(a = "/api/group/{id}")
    b_2<UserGroup> getGroup(@s(a = "id") long id);

    /**
     * The dislike segment undoes likePost's like on the same group and post ids.
     */
    @e.c.b_2(a = "/api/group/{groupId}/post/{postId}/dislike")
    b_2<LikeResponse> removeLike(@s(a = "groupId") long groupId, @s(a = "postId") long postId);

    @p(a = "api/profile")
    b_2<ProfileResponse> updateProfile(@e.c.a_2 ProfileRequest request);

    @f_2(a = "api/user/{userId}/recognitions/received")
    b_2<List<ReceivedRecognition>> getReceivedRecognitions(@s(a = "userId") String userId);

    @f_2(a = "api/people/search")
    b_2<PeopleList> searchPeopleList(@t(a = "stext") String searchText, @t(a = "index") int index);

    @f_2(a = "api/skills")
    b_2<List<Skill>> getSkills();

    @f_2(a = "api/v2/surveys/manage")
    b_2<PollSummaryResponse> getManagedPolls(@t(a = "index") int index);

    @f_2(a = "api/v1/timeline/{id}/{category}/feeds")
    b_2<PostListResponse> getTimelineFeeds(@s(a = "id") int id, @s(a = "category") String category,
            @t(a = "index") int index);

    @f_2(a = "/api/group/{id}/members")
    b_2<GroupMemberList> getMemberList(@s(a = "id") long id);

    /**
     * postId comes first in the signature even though the path lists groupId first, so callers
     * must pass postId, then groupId.
     */
    @e.c.b_2(a = "api/group/{groupId}/post/{postId}")
    b_2<JSONObject> deletePost(@s(a = "postId") long postId, @s(a = "groupId") long groupId);

    @f_2(a = "api/messages/user/{otherUserId}")
    b_2<ConversationResponse> getConversation(@s(a = "otherUserId") String otherUserId);

    @f_2(a = "api/values")
    b_2<List<Value>> getValues();

    /**
     * The admin event summary is paged by index, while the upcoming and today event lists take no
     * index.
     */
    @f_2(a = "/api/admin/v2/events")
    b_2<EventSummaryList> getEventSummary(@t(a = "index") int index);

    @f_2(a = "api/v1/timeline/{id}/{category}/myfeeds")
    b_2<PostListResponse> getTimelineMyFeeds(@s(a = "id") int id, @s(a = "category") String category,
            @t(a = "index") int index);

    @f_2(a = "/api/recognition/{id}")
    b_2<Endorsement> getRecognition(@s(a = "id") long id);

    @f_2(a = "/api/group/{groupId}/post/{postId}/with-comments")
    b_2<Post> getPostForCommetReply(@s(a = "groupId") long groupId, @s(a = "postId") long postId);

    @f_2(a = "api/survey/{id}/results")
    b_2<PollResult> getPollResult(@s(a = "id") String id);

    @f_2(a = "api/events/today")
    b_2<List<EventDetails>> getTodayEvent();

    @f_2(a = "api/v1/timeline/{id}/{category}/popularfeeds")
    b_2<PostListResponse> getTimelinePopularFeeds(@s(a = "id") int id, @s(a = "category") String category,
            @t(a = "index") int index);

    @f_2(a = "/api/event/{id}")
    b_2<EventDetail> getEvent(@s(a = "id") long id);

    @f_2(a = "api/survey/{id}")
    b_2<PollDetail> getPoll(@s(a = "id") String id);

    @f_2(a = "/api/events/upcoming")
    b_2<List<EventDetails>> getUpcomingEvent();

    @f_2(a = "/api/event/{id}/rsvpstatus")
    b_2<EventRsvpSummary> getRsvpStatus(@s(a = "id") long id);

    @f_2(a = "/api/groups/{visibility}")
    b_2<List<GroupsDetail>> getGroups(@s(a = "visibility") String visibility);

    @f_2(a = "/api/rsvps/today")
    b_2<List<EventDetails>> getTodayRSVP();

    /**
     * The paging index is a path segment here, not an index query as in the other list calls.
     */
    @f_2(a = "api/notifications/{index}")
    b_2<NotificationList> getNotifications(@s(a = "index") long index);

    /**
     * This admin delete takes a String id, unlike getEvent's long, and its path has no v1 segment,
     * unlike updateEvent's.
     */
    @e.c.b_2(a = "/api/admin/event/{id}")
    b_2<JSONObject> deleteEvent(@s(a = "id") String id);

    @f_2(a = "/api/rsvps/upcoming")
    b_2<List<EventDetails>> getUpcomingRSVP();

    /**
     * Only the id in the path is sent; there is no request body.
     */
    @p(a = "api/notification/{notificationId}")
    b_2<NotificationPlaceholder> updateNotification(@s(a = "notificationId") long notificationId);

    @f_2(a = "api/settings")
    b_2<NotificationSettings> getSettings();

    @f_2(a = "api/user/notifications/count")
    b_2<NotificationCount> getNotificationsCount();
}
