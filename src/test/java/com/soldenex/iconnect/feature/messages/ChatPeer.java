/*
 * Puts a second user on the chat socket through the app's own ChatClient. Tests use it to send
 * messages to the screen and to see what the screen sends. The socket callbacks set and clear
 * connected and append each text frame's "message" object to messages. The test thread reads both
 * while the socket's thread writes them, so the flag is volatile and the list is copy-on-write. A
 * frame without a "message" object fails the test with the raw text.
 */
package com.soldenex.iconnect.feature.messages;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.soldenex.iconnect.feature.messages.direct_message.socket.ChatClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** The other user of a conversation, on the chat socket through the app's ChatClient. */
public final class ChatPeer implements ChatClient.ChatClientListener {

    public final ChatClient client;
    public final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    public volatile boolean connected;

    public ChatPeer(String userId) {
        client = new ChatClient(userId, this);
        // The constructor starts connecting at once, so tests wait for connected before sending.
        client.connect();
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
        connected = false;
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) {
        try {
            messages.add(new JSONObject(text).getJSONObject("message"));
        } catch (JSONException e) {
            throw new AssertionError(text, e);
        }
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
        connected = true;
    }
}
