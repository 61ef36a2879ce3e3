/*
 * Shows a one-to-one chat: it asks the presenter for the stored conversation, opens a ChatClient
 * socket for live messages, and lists both through MessageAdapter. Socket text is parsed as JSON,
 * kept only if it belongs to this pair of users, and appended on the main thread. Until the
 * history arrives, those messages are also kept aside so that onMessagesLoaded can merge them into
 * the list it replaces. Text goes straight out over the socket. A picked image is first
 * size-checked, uploaded by the presenter, and then sent as a message naming the uploaded file.
 * The send and attach buttons stay disabled until the history has loaded.
 */
package com.soldenex.iconnect.feature.messages.direct_message;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.file.FileInfo;
import com.soldenex.iconnect.chat.conversation.ConversationResponse;
import com.soldenex.iconnect.chat.conversation.MessageItem;
import com.soldenex.iconnect.chat.conversation.TypedMessage;
import com.soldenex.iconnect.databinding.ActivityDirectMessageBinding;
import com.soldenex.iconnect.component.ActivityInjector;
import com.soldenex.iconnect.feature.base.BaseActivity;
import com.soldenex.iconnect.feature.dashboard.media.MediaDialogFragment;
import com.soldenex.iconnect.feature.messages.direct_message.socket.ChatClient;
import com.soldenex.iconnect.util.FilePathResolver;
import com.soldenex.iconnect.util.StatusUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import timber.log.Timber;

public class DirectMessageActivity extends BaseActivity<ActivityDirectMessageBinding, DirectMessagePresenter>
        implements ChatClient.ChatClientListener, MessageAdapter.ItemClickListener, DirectMessageView {

    /**
     * Request code passed to the picker's forResult and checked again in onActivityResult to
     * recognise its result.
     */
    private static final int REQUEST_CODE_CHOOSE = 200;

    com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    FilePathResolver fileUtils;

    /**
     * Read from the USER_ID and OTHER_USER_ID intent extras in onCreate; used to filter socket
     * messages, to address sent messages and to pick each row's layout.
     */
    private String currentUserId;
    private String otherUserId;

    private RecyclerView messageList;
    private MessageAdapter adapter;
    private ChatClient chatClient;

    /**
     * Socket messages received before the history arrives; onMessagesLoaded merges them into the
     * loaded list and then clears this list.
     */
    private final List<MessageItem> liveMessages = new ArrayList<>();
    /**
     * Set once by onMessagesLoaded; after that, socket messages go only to the adapter.
     */
    private boolean historyLoaded;

    /**
     * Asks for storage write permission, and only if it is granted opens the picker, limited to
     * one PNG or JPEG; the choice comes back through onActivityResult with REQUEST_CODE_CHOOSE.
     */
    private void pickImages(View view) {
        rxPermissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            com.zhihu.matisse.Matisse.from(DirectMessageActivity.this)
                                    .choose(com.zhihu.matisse.MimeType.of(com.zhihu.matisse.MimeType.PNG, com.zhihu.matisse.MimeType.JPEG))
                                    .countable(true)
                                    .maxSelectable(1)
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dimen_thumbnail))
                                    .restrictOrientation(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            showMessage("---Permission denied");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a message with empty text and the uploaded file name as its image, addressed to the
     * other user; a false return from the client shows an error instead of clearing the input.
     */
    private void sendImageMessage(String imagePath) {
        if (chatClient.sendMessage("", imagePath, otherUserId)) {
            binding.messageInput.setText("");
        } else {
            showMessage("Connection terminated by server");
        }
    }

    @Override
    public void onItemClick(View view, MessageItem messageItem) {
        // Only messages with attachments open the full-screen media dialog; clicks on other
        // messages do nothing.
        if (!StatusUtils.isNullOrEmpty(messageItem.getAttachments())) {
            MediaDialogFragment.newInstance(messageItem.getAttachments())
                    .show(getSupportFragmentManager(), "FULL_SCREEN_MEDIA_DIALOG");
        }
    }

    @Override
    public void onDisconnected(WebSocket webSocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        Timber.d("WebSocket Disconnected");
    }

    /**
     * Called by ChatClient with each raw text frame.
     */
    @Override
    public void onTextMessage(WebSocket webSocket, String text) {
        // Starts as an empty object so a malformed frame still leaves a non-null value; Gson can
        // also return null, which the checks below catch.
        TypedMessage tempMessage = new TypedMessage();
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            tempMessage = gson.fromJson(text, TypedMessage.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            Timber.e(e);
        }

        TypedMessage finalTempMessage = tempMessage;
        // The adapter and RecyclerView are changed only on the main thread, so the handling is
        // posted there.
        runOnUiThread(() -> {
            // Accepts only frames of type "messages" (any case) sent by either the current user or
            // the other user, so traffic from other conversations is ignored.
            if (finalTempMessage != null
                    && finalTempMessage.getMessage() != null
                    && finalTempMessage.getType() != null
                    && finalTempMessage.getType().equalsIgnoreCase("messages")
                    && (finalTempMessage.getMessage().getFromUserId().equalsIgnoreCase(currentUserId) /*from self*/
                    || finalTempMessage.getMessage().getFromUserId().equalsIgnoreCase(otherUserId))) {

                // Before the history loads, the message goes both to the adapter and to
                // liveMessages, because setMessages will replace the adapter's whole list.
                if (!historyLoaded) {
                    liveMessages.add(finalTempMessage.getMessage());
                }
                adapter.addMessage(finalTempMessage.getMessage());
                messageList.smoothScrollToPosition(messageList.getAdapter().getItemCount());
            }
        });
    }

    @Override
    public void onConnected(WebSocket webSocket, Map<String, List<String>> headers) {
        Timber.d("WebSocket Connected");
    }

    /**
     * Second step of sending an image: the presenter has uploaded the file, and its file name is
     * now sent over the socket.
     */
    @Override
    public void onImageUploaded(FileInfo fileInfo) {
        sendImageMessage(fileInfo.getFileName());
    }

    /**
     * Called once the presenter has fetched the conversation; it also fills the toolbar and ends
     * the loading state begun in onCreate.
     */
    @Override
    public void onMessagesLoaded(ConversationResponse conversationResponse) {
        ArrayList<MessageItem> messages = new ArrayList<>();
        messages.addAll(conversationResponse.getMessages());
        // This replaces the whole list, so socket messages added before the history arrives are
        // appended again when the history does not already hold them.
        for (MessageItem live : liveMessages) {
            // contains uses MessageItem.equals, so a live message counts as a duplicate only if
            // equals says so; e.g. history [a, b] with live [b, c] gives [a, b, c] when the two b
            // items are equal.
            if (!messages.contains(live)) {
                messages.add(live);
            }
        }
        liveMessages.clear();
        historyLoaded = true;
        adapter.setMessages(messages);
        messageList.smoothScrollToPosition(messageList.getAdapter().getItemCount());

        binding.toolbarTitle.setText(conversationResponse.getSelectedUser().getName());

        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.circleCrop();
        com.bumptech.glide.Glide.with(this)
                .load(conversationResponse.getSelectedUser().getThumbnailPhoto())
                .apply(options)
                .into(binding.toolbarImage);

        // The buttons disabled in onCreate are enabled only here, so nothing can be sent before
        // the history and toolbar are in place.
        binding.sendButton.setEnabled(true);
        binding.attachmentButton.setEnabled(true);

        setProgressVisible(false);
    }

    @Override
    protected void inject(ActivityInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_message;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the picker is handled; other request codes and cancelled
        // picks just pass through super.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uris = com.zhihu.matisse.Matisse.obtainResult(data);
            ArrayList<Uri> selection = new ArrayList<>();
            for (Uri contentUri : uris) {
                File file = new File(fileUtils.getFilePath(contentUri));
                // Size is compared in whole KiB against 3072: integer division means 3,146,751
                // bytes gives 3072 and passes, while 3,146,752 bytes gives 3073 and is refused
                // with a toast.
                if (file.length() / 1024 <= 3 * 1024) {
                    selection.add(contentUri);
                } else {
                    showToast("Image should be smaller than 3MB");
                }
            }
            if (selection.size() > 0) {
                // The adapter's current item count is passed as the upload's first argument; the
                // result arrives in onImageUploaded.
                viewModel.uploadImages(adapter.getItemCount(), selection);
            } else {
                showMessage("Cancelled");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Progress stays visible until onMessagesLoaded hides it.
        setProgressVisible(true);
        setupActionBar(binding.toolbar);

        currentUserId = getIntent().getStringExtra("USER_ID");
        otherUserId = getIntent().getStringExtra("OTHER_USER_ID");
        messageList = binding.recyclerView;
        messageList.setHasFixedSize(false);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list against the bottom, next to the input.
        llm.setStackFromEnd(true);
        messageList.setLayoutManager(llm);

        // The adapter starts empty; rows arrive through setMessages after the history fetch and
        // through addMessage for live frames.
        adapter = new MessageAdapter(this, new ArrayList<>(), currentUserId, this);
        messageList.setAdapter(adapter);

        binding.sendButton.setEnabled(false);
        binding.attachmentButton.setEnabled(false);

        binding.sendButton.setOnClickListener(this::sendMessage);
        binding.attachmentButton.setOnClickListener(this::pickImages);

        // History is requested before the socket connects; frames that arrive first are kept in
        // liveMessages and merged when the history returns.
        viewModel.fetchMessages(otherUserId);

        chatClient = new ChatClient(currentUserId, this);
        chatClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Closes the socket opened in onCreate before the activity is torn down.
        chatClient.disconnect();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home (up) button just closes this screen.
            finish();
        }
        return false;
    }

    @Override
    protected void onPause() {
        // The stored messaging-to user id is cleared while paused and set to otherUserId in
        // onResume, so it names the other user only while this screen is in the foreground.
        preferences.setMessagingToUserId("");
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        preferences.setMessagingToUserId(otherUserId);
    }

    /**
     * Sends typed text over the socket and ignores empty input; the input is cleared only if the
     * client accepts the message.
     */
    public void sendMessage(View view) {
        String message = binding.messageInput.getText().toString();
        if (!StatusUtils.isNullOrEmpty(message)) {
            if (chatClient.sendMessage(message, "", otherUserId)) {
                binding.messageInput.setText("");
            } else {
                showMessage("Connection terminated by server");
            }
            io.reactivex.Single.fromCallable((Callable<String>) () -> "")
                    .delay(6L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }
}
