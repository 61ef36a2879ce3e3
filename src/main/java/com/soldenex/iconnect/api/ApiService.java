package com.soldenex.iconnect.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.soldenex.iconnect.rsvp.RsvpEmpty;
import com.soldenex.iconnect.rsvp.GoingRequest;
import com.soldenex.iconnect.group.GroupCommentRequest;
import com.soldenex.iconnect.group.GroupDetails;
import com.soldenex.iconnect.group.Comment;
import com.soldenex.iconnect.auth.LoginRequest;
import com.soldenex.iconnect.auth.TokenRequest;
import com.soldenex.iconnect.file.FileInfo;
import com.soldenex.iconnect.poll.PollSummary;
import com.soldenex.iconnect.poll.PollOption;
import com.soldenex.iconnect.profile.WorkProfile;
import com.soldenex.iconnect.status.StatusRequest;
import com.soldenex.iconnect.album.AlbumList;
import com.soldenex.iconnect.album.photo.AlbumPhotoList;
import com.soldenex.iconnect.chat.ChatSummary;
import com.soldenex.iconnect.chat.conversation.ConversationResponse;
import com.soldenex.iconnect.feed.FeedResponse;
import com.soldenex.iconnect.feed.UserMood;
import com.soldenex.iconnect.groups.GroupsResponse;
import com.soldenex.iconnect.groups.GroupListResponse;
import com.soldenex.iconnect.endorsements.Endorsement;
import com.soldenex.iconnect.endorsements.Skill;
import com.soldenex.iconnect.endorsements.Value;
import com.soldenex.iconnect.event.EventDetails;
import com.soldenex.iconnect.event.EventEmpty;
import com.soldenex.iconnect.event.EventGroup;
import com.soldenex.iconnect.event.MessageInfo;
import com.soldenex.iconnect.event.detail.EventDetail;
import com.soldenex.iconnect.event.rsvp.EventRsvpSummary;
import com.soldenex.iconnect.event.summary.EventSummaryList;
import com.soldenex.iconnect.group.post.GroupPost;
import com.soldenex.iconnect.group.post.GroupPostEmpty;
import com.soldenex.iconnect.group.post.GroupPostWrapper;
import com.soldenex.iconnect.group.detail.GroupMemberList;
import com.soldenex.iconnect.group.detail.GroupDetail;
import com.soldenex.iconnect.group.list.GroupList;
import com.soldenex.iconnect.api.response.login.LoginResponse;
import com.soldenex.iconnect.notifications.NotificationCount;
import com.soldenex.iconnect.notifications.NotificationList;
import com.soldenex.iconnect.notifications.NotificationPlaceholder;
import com.soldenex.iconnect.api.model.poll.EmptyPollResult;
import com.soldenex.iconnect.api.model.poll.EmptyPoll;
import com.soldenex.iconnect.api.model.poll.PollDetail;
import com.soldenex.iconnect.api.model.poll.EmptyPollItem;
import com.soldenex.iconnect.api.model.poll.summary.PollSummaryResponse;
import com.soldenex.iconnect.api.model.post.Post;
import com.soldenex.iconnect.api.model.post.PostListResponse;
import com.soldenex.iconnect.profile.ProfileInfo;
import com.soldenex.iconnect.profile2.ProfileResponse;
import com.soldenex.iconnect.profile2.ProfileSkills;
import com.soldenex.iconnect.api.model.settings.NotificationSettings;
import com.soldenex.iconnect.feature.profile.model.ProfileImageResponse;
import com.soldenex.iconnect.model.post.PostResponse;
import com.soldenex.iconnect.model.post.Placeholder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import org.json.JSONObject;

// Backend endpoints used by the app.
public interface ApiService {

    @GET("api/dashboard")
    Call<FeedResponse> getDashboard();

    @GET("api/v2/surveys/open")
    Call<PollSummaryResponse> getOpenPolls(@Query("index") int index);

    @GET("/api/group/{groupid}/post/{id}/comments")
    Call<PostResponse> getAllComments(@Path("groupid") int groupId, @Path("id") int id, @Query("pageindex") int pageIndex);

    @POST("/api/group/{groupid}/post/{postid}/comment")
    Call<GroupPost> comment(@Path("groupid") int groupId, @Path("postid") int postId,
            @Body GroupCommentRequest request);

    /**
     * Comment ids are boxed Long here and in updateComment, while group and post ids in these
     * paths are int.
     */
    @DELETE("/api/group/{groupid}/post/{postid}/comment/{id}")
    Call<GroupPostEmpty> deleteComment(@Path("groupid") int groupId, @Path("postid") int postId,
            @Path("id") Long id);

    @PUT("/api/group/{groupid}/post/{postid}/comment/{id}")
    Call<GroupPostWrapper> updateComment(@Path("groupid") int groupId, @Path("postid") int postId,
            @Path("id") Long id, @Body Comment request);

    /**
     * Timeline posts send userid as a field, while createPost takes its target from the path. The
     * unnamed parts array has no field name of its own.
     */
    @Multipart
    @POST("/api/v1/timeline/{timelineId}/post")
    Call<Post> createTimelinePost(@Path("timelineId") int timelineId, @Part("userid") RequestBody userId, @Part MultipartBody.Part[] parts,
            @Part("message") RequestBody message, @Part("category") RequestBody category, @Part("fontsize") RequestBody fontSize,
            @Part("fontcolor") RequestBody fontColor, @Part("fonttype") RequestBody fontType, @Part("activity") RequestBody activity,
            @Part("feeling") RequestBody feeling, @Part("checkin") RequestBody checkIn);

    /**
     * This uses the same path as getPoll and deletePoll, and only the method annotation and id
     * type differ: int here, String in getPoll, long in deletePoll.
     */
    @PUT("api/survey/{id}")
    Call<EmptyPollItem> updatePoll(@Path("id") int id, @Body PollSummary request);

    /**
     * The group feed calls differ only in the last path segment, recentfeeds here and popularfeeds
     * in getGroupPopularFeeds.
     */
    @GET("api/v1/group/{groupId}/{category}/recentfeeds")
    Call<PostListResponse> getGroupRecentFeeds(@Path("groupId") int groupId, @Path("category") String category,
            @Query("index") int index);

    /**
     * Unlike getTimelineMyFeeds, this path also holds userId, which is a String.
     */
    @GET("api/v1/timeline/{timelineId}/user/{userId}/{category}/myfeeds")
    Call<PostListResponse> getMyFeeds(@Path("timelineId") int timelineId, @Path("userId") String userId,
            @Path("category") String category, @Query("index") int index);

    @Multipart
    @POST("api/message/image")
    Call<FileInfo> uploadMessageImages(@Part("id") int id, @Part MultipartBody.Part[] images);

    /**
     * The group id is long here but int in the group comment and feed calls.
     */
    @DELETE("/api/group/{groupId}/exit")
    Call<JSONObject> leave(@Path("groupId") long groupId);

    @GET("api/album/{albumId}/photos")
    Call<AlbumPhotoList> getAlbumPhotos(@Path("albumId") long albumId, @Query("index") int index);

    @POST("/api/group/{groupId}/post/{postId}/like")
    Call<Placeholder> likePost(@Path("groupId") long groupId, @Path("postId") long postId);

    /**
     * groupid is a plain long field, unlike the RequestBody fields around it. The two unnamed arrays keep
     * eventNameParts before eventDetailsParts.
     */
    @Multipart
    @PUT("/api/admin/v1/event/{id}")
    Call<EventEmpty> updateEvent(@Path("id") long id, @Part("groupid") long groupId,
            @Part("eventname") RequestBody eventName, @Part("eventnamefontsize") RequestBody eventNameFontSize,
            @Part("eventnamefontcolor") RequestBody eventNameFontColor, @Part("eventnamefonttype") RequestBody eventNameFontType,
            @Part MultipartBody.Part[] eventNameParts, @Part("eventnamefile") RequestBody eventNameFile,
            @Part("eventdetails") RequestBody eventDetails, @Part("eventdetailsfontsize") RequestBody eventDetailsFontSize,
            @Part("eventdetailsfontcolor") RequestBody eventDetailsFontColor,
            @Part("eventdetailsfonttype") RequestBody eventDetailsFontType, @Part MultipartBody.Part[] eventDetailsParts,
            @Part("eventdetailsfile") RequestBody eventDetailsFile, @Part("location") RequestBody location);

    /**
     * The id in the path picks the mood to change, and createMood posts to the same path without
     * it.
     */
    @Multipart
    @PUT("api/usermood1/{id}")
    Call<UserMood> updateMood(@Path("id") long id, @Part("file") RequestBody file, @Part MultipartBody.Part[] parts,
            @Part("moodmessage") RequestBody moodMessage, @Part("fontsize") RequestBody fontSize, @Part("fontcolor") RequestBody fontColor,
            @Part("fonttype") RequestBody fontType, @Part("feeling") RequestBody feeling, @Part("activity") RequestBody activity,
            @Part("checkin") RequestBody checkIn);

    @PUT("/api/group/{groupId}")
    Call<GroupDetail> editGroup(@Path("groupId") long groupId, @Body GroupDetails request);

    @POST("api/survey/{id}/vote")
    Call<JSONObject> vote(@Path("id") long id, @Body PollOption request);

    /**
     * The body has the same PollDetail type that getPollResult returns.
     */
    @POST("api/survey-result/{surveyId}/group-timeline")
    Call<JSONObject> sharePollResult(@Path("surveyId") long surveyId, @Body PollDetail result);

    /**
     * Album paging takes a long index, unlike the int index of the other list calls.
     */
    @GET("api/albums")
    Call<AlbumList> getAlbums(@Query("index") long index, @Query("stext") String searchText);

    /**
     * The two flags go as separate query values, delete-survey and delete-on-timeline, and each is
     * set on its own.
     */
    @DELETE("api/survey/{id}")
    Call<EmptyPoll> deletePoll(@Path("id") long id, @Query("delete-survey") boolean deleteSurvey,
            @Query("delete-on-timeline") boolean deleteOnTimeline);

    /**
     * The field order differs from updateEvent: font type comes before size and color, and the
     * RSVP fields follow the details parts. groupId is a boxed Long, so a caller may pass null.
     */
    @Multipart
    @POST("/api/admin/v1/event")
    Call<RsvpEmpty> createEvent(@Part("eventname") RequestBody eventName, @Part("eventdate") RequestBody eventDate,
            @Part("eventtime") RequestBody eventTime, @Part("eventnamefonttype") RequestBody eventNameFontType,
            @Part("eventnamefontsize") RequestBody eventNameFontSize, @Part("eventnamefontcolor") RequestBody eventNameFontColor,
            @Part MultipartBody.Part[] eventNameParts, @Part("eventdetails") RequestBody eventDetails,
            @Part("eventdetailsfonttype") RequestBody eventDetailsFontType,
            @Part("eventdetailsfontsize") RequestBody eventDetailsFontSize,
            @Part("eventdetailsfontcolor") RequestBody eventDetailsFontColor, @Part MultipartBody.Part[] eventDetailsParts,
            @Part("enablersvp") boolean enableRsvp, @Part("rsvpenddate") RequestBody rsvpEndDate,
            @Part("rsvpendtime") RequestBody rsvpEndTime, @Part("location") RequestBody location, @Part("groupid") Long groupId);

    /**
     * The four unnamed arrays come in a fixed order: question, option, image, then file parts.
     */
    @Multipart
    @POST("api/v1/survey")
    Call<EmptyPollResult> createPoll(@Part("category") RequestBody category, @Part("question") RequestBody question,
            @Part MultipartBody.Part[] questionParts, @Part("deadline") RequestBody deadline, @Part MultipartBody.Part[] optionParts,
            @Part MultipartBody.Part[] imageParts, @Part MultipartBody.Part[] fileParts, @Part("fontsize") RequestBody fontSize,
            @Part("fontcolor") RequestBody fontColor, @Part("fonttype") RequestBody fontType);

    @PUT("api/status")
    Call<JSONObject> updateStatus(@Body StatusRequest request);

    @POST("/api/group")
    Call<GroupDetail> createGroup(@Body GroupDetails request);

    /**
     * mobileLogin and login both return LoginResponse and differ only in path and request body
     * type.
     */
    @POST("/api/mobile/login")
    Call<LoginResponse> mobileLogin(@Body TokenRequest request);

    @POST("/api/v1/login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    /**
     * createProfile and updateProfile share the api/profile path, and only the method annotation
     * differs.
     */
    @POST("api/profile")
    Call<ProfileResponse> createProfile(@Body ProfileInfo request);

    @PUT("api/user")
    Call<JSONObject> updateUser(@Body WorkProfile request);

    @PUT("api/settings")
    Call<NotificationSettings> updateSettings(@Body com.soldenex.iconnect.settings.NotificationSettings request);

    @GET("api/user/{id}/profile")
    Call<ProfileResponse> getUserProfile(@Path("id") String id);

    /**
     * searchPeople and searchPeopleList use the same path and query names but decode into
     * different types.
     */
    @GET("api/people/search")
    Call<GroupListResponse> searchPeople(@Query("stext") String searchText, @Query("index") int index);

    /**
     * visibility fills a path segment; getGroups uses the same segment with no paging or search.
     */
    @GET("/api/v2/groups/search/{visibility}")
    Call<GroupList> searchGroupsList(@Path("visibility") String visibility, @Query("index") int index,
            @Query("stext") String searchText);

    @Multipart
    @PUT("/api/v1/{groupType}/group/{groupId}/post/{id}")
    Call<Post> updatePost(@Path("groupType") String groupType, @Path("groupId") long groupId,
            @Path("id") long id, @Part MultipartBody.Part[] images, @Part MultipartBody.Part[] files, @Part("message") RequestBody message,
            @Part("category") RequestBody category, @Part("fontsize") RequestBody fontSize, @Part("fontcolor") RequestBody fontColor,
            @Part("fonttype") RequestBody fontType, @Part("feeling") RequestBody feeling, @Part("activity") RequestBody activity,
            @Part("checkin") RequestBody checkIn);

    @Multipart
    @POST("/api/v1/{groupType}/group/{groupId}/post")
    Call<Post> createPost(@Path("groupType") String groupType, @Path("groupId") long groupId, @Part MultipartBody.Part[] parts,
            @Part("message") RequestBody message, @Part("category") RequestBody category, @Part("fontsize") RequestBody fontSize,
            @Part("fontcolor") RequestBody fontColor, @Part("fonttype") RequestBody fontType, @Part("feeling") RequestBody feeling,
            @Part("activity") RequestBody activity, @Part("checkin") RequestBody checkIn);

    /**
     * The event id goes in the path as a String, and the body parameter named eventId is a
     * GoingRequest.
     */
    @POST("/api/event/{id}/rsvp")
    Call<MessageInfo> rsvpEvent(@Path("id") String id, @Body GoingRequest eventId);

    @GET("api/groups/info")
    Call<GroupsResponse> getGroupsInfo(@Query("all") boolean all);

    @Multipart
    @PUT("api/profile/image")
    Call<ProfileImageResponse> updateProfileImage(@Part MultipartBody.Part[] parts);

    @Multipart
    @POST("api/usermood1")
    Call<UserMood> createMood(@Part MultipartBody.Part[] parts, @Part("moodmessage") RequestBody moodMessage,
            @Part("fontsize") RequestBody fontSize, @Part("fontcolor") RequestBody fontColor, @Part("fonttype") RequestBody fontType,
            @Part("feeling") RequestBody feeling, @Part("activity") RequestBody activity, @Part("checkin") RequestBody checkIn);

    /**
     * This shares its path with createRecognition but adds the taskid field ahead of images. The
     * Void result gives the caller no typed body.
     */
    @Multipart
    @POST("/api/v1/recognition")
    Call<Void> createTaskRecognition(@Part MultipartBody.Part[] recipients, @Part("skills") RequestBody skills, @Part("values") RequestBody values,
            @Part("taskid") RequestBody taskId, @Part MultipartBody.Part[] images, @Part("comment") RequestBody comment,
            @Part("fontsize") RequestBody fontSize, @Part("fontcolor") RequestBody fontColor, @Part("fonttype") RequestBody fontType);

    @Multipart
    @POST("/api/v1/recognition")
    Call<Void> createRecognition(@Part MultipartBody.Part[] recipients, @Part("skills") RequestBody skills, @Part("values") RequestBody values,
            @Part MultipartBody.Part[] images, @Part("comment") RequestBody comment, @Part("fontsize") RequestBody fontSize,
            @Part("fontcolor") RequestBody fontColor, @Part("fonttype") RequestBody fontType);

    @GET("api/recent/contacts")
    Call<List<ChatSummary>> getRecentContacts();

    @GET("api/v2/surveys")
    Call<PollSummaryResponse> getPolls(@Query("index") int index);

    @GET("api/v1/group/{groupId}/{category}/popularfeeds")
    Call<PostListResponse> getGroupPopularFeeds(@Path("groupId") int groupId, @Path("category") String category,
            @Query("index") int index);

    @GET("/api/group/{id}")
    Call<GroupDetail> getGroup(@Path("id") long id);

    /**
     * The dislike segment undoes likePost's like on the same group and post ids.
     */
    @DELETE("/api/group/{groupId}/post/{postId}/dislike")
    Call<Placeholder> removeLike(@Path("groupId") long groupId, @Path("postId") long postId);

    @PUT("api/profile")
    Call<ProfileResponse> updateProfile(@Body ProfileInfo request);

    @GET("api/user/{userId}/recognitions/received")
    Call<List<ProfileSkills>> getReceivedRecognitions(@Path("userId") String userId);

    @GET("api/people/search")
    Call<com.soldenex.iconnect.feed2.FeedResponse> searchPeopleList(@Query("stext") String searchText, @Query("index") int index);

    @GET("api/skills")
    Call<List<Skill>> getSkills();

    @GET("api/v2/surveys/manage")
    Call<PollSummaryResponse> getManagedPolls(@Query("index") int index);

    @GET("api/v1/timeline/{id}/{category}/feeds")
    Call<PostListResponse> getTimelineFeeds(@Path("id") int id, @Path("category") String category,
            @Query("index") int index);

    @GET("/api/group/{id}/members")
    Call<GroupMemberList> getMemberList(@Path("id") long id);

    /**
     * postId comes first in the signature even though the path lists groupId first, so callers
     * must pass postId, then groupId.
     */
    @DELETE("api/group/{groupId}/post/{postId}")
    Call<JSONObject> deletePost(@Path("postId") long postId, @Path("groupId") long groupId);

    @GET("api/messages/user/{otherUserId}")
    Call<ConversationResponse> getConversation(@Path("otherUserId") String otherUserId);

    @GET("api/values")
    Call<List<Value>> getValues();

    /**
     * The admin event summary is paged by index, while the upcoming and today event lists take no
     * index.
     */
    @GET("/api/admin/v2/events")
    Call<EventSummaryList> getEventSummary(@Query("index") int index);

    @GET("api/v1/timeline/{id}/{category}/myfeeds")
    Call<PostListResponse> getTimelineMyFeeds(@Path("id") int id, @Path("category") String category,
            @Query("index") int index);

    @GET("/api/recognition/{id}")
    Call<Endorsement> getRecognition(@Path("id") long id);

    @GET("/api/group/{groupId}/post/{postId}/with-comments")
    Call<Post> getPostForCommetReply(@Path("groupId") long groupId, @Path("postId") long postId);

    @GET("api/survey/{id}/results")
    Call<PollDetail> getPollResult(@Path("id") String id);

    @GET("api/events/today")
    Call<List<EventDetails>> getTodayEvent();

    @GET("api/v1/timeline/{id}/{category}/popularfeeds")
    Call<PostListResponse> getTimelinePopularFeeds(@Path("id") int id, @Path("category") String category,
            @Query("index") int index);

    @GET("/api/event/{id}")
    Call<EventDetail> getEvent(@Path("id") long id);

    @GET("api/survey/{id}")
    Call<PollDetail> getPoll(@Path("id") String id);

    @GET("/api/events/upcoming")
    Call<List<EventDetails>> getUpcomingEvent();

    @GET("/api/event/{id}/rsvpstatus")
    Call<EventRsvpSummary> getRsvpStatus(@Path("id") long id);

    @GET("/api/groups/{visibility}")
    Call<List<EventGroup>> getGroups(@Path("visibility") String visibility);

    @GET("/api/rsvps/today")
    Call<List<EventDetails>> getTodayRSVP();

    /**
     * The paging index is a path segment here, not an index query as in the other list calls.
     */
    @GET("api/notifications/{index}")
    Call<NotificationList> getNotifications(@Path("index") long index);

    /**
     * This admin delete takes a String id, unlike getEvent's long, and its path has no v1 segment,
     * unlike updateEvent's.
     */
    @DELETE("/api/admin/event/{id}")
    Call<JSONObject> deleteEvent(@Path("id") String id);

    @GET("/api/rsvps/upcoming")
    Call<List<EventDetails>> getUpcomingRSVP();

    /**
     * Only the id in the path is sent; there is no request body.
     */
    @PUT("api/notification/{notificationId}")
    Call<NotificationPlaceholder> updateNotification(@Path("notificationId") long notificationId);

    @GET("api/settings")
    Call<NotificationSettings> getSettings();

    @GET("api/user/notifications/count")
    Call<NotificationCount> getNotificationsCount();
}
