/*
 * Keeps one WebSocket to a chat server whose address is a base URL, read from the
 * iconnect.chat.url system property or a built-in default, with the user id appended. The
 * constructor only creates the socket. connect attaches an adapter and starts the handshake in the
 * background. The adapter forwards connect, text and disconnect events to the ChatClientListener
 * and only logs send, text-decoding and connect errors. sendMessage wraps one outgoing message in
 * JSON with fixed font fields and sends it only while the socket is open. If socket creation
 * fails, socket stays null: connect and disconnect then do nothing and sendMessage returns false.
 */
package com.soldenex.iconnect.feature.messages.direct_message.socket;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ChatClient {

    /**
     * Null when createSocket threw; each public method checks for that before using it.
     */
    private WebSocket socket;
    private ChatClientListener listener;

    public ChatClient(String userId,ChatClientListener listener) {
        this.listener = listener;

        WebSocketFactory factory = new WebSocketFactory();
        // The value is in milliseconds, so the handshake gives up after 10 seconds.
        factory.setConnectionTimeout(10000);

        try {
            // The user id is appended with no separator, so a base URL set through the property
            // must end with a slash, as the default does.
            socket = factory.createSocket(System.getProperty("iconnect.chat.url", "wss://chat.example/ws/") + userId);
        } catch (IOException e) {
            // The error is only logged and socket stays null, so the failure shows up later as a
            // connect that does nothing and sends that return false.
            Timber.e(e);
        }

    }

    /**
     * A new adapter is built on each call. Only three of the six handled events reach the
     * listener; the rest are logged at debug level.
     */
    private WebSocketAdapter createListener() {
        return new WebSocketAdapter() {
            @Override
            public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
                listener.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            }

            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                listener.onTextMessage(websocket, text);
            }

            @Override
            public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) {
                Timber.d("onSendError: " + cause);
            }

            @Override
            public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) {
                Timber.d("onTextMessageError: " + cause);
            }

            @Override
            public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
                listener.onConnected(websocket, headers);
            }

            @Override
            public void onConnectError(WebSocket websocket, WebSocketException cause) {
                // A failed handshake is only logged, so a listener waiting for onConnected gets no
                // callback at all.
                Timber.d("onConnectError: " + cause);
            }
        };


    }
    public void connect () {
        if (socket == null) {
            return;
        }
        // The adapter is registered before connecting so the onConnected event cannot be missed.
        socket.addListener(createListener());
        socket.connectAsynchronously();
    }

    // Returns true only when the socket was open and the message was handed to it.
    public boolean sendMessage(String message,String attachment,String toUserId) {
        boolean isSent = false;
        // org.json's put drops a key whose value is null, so a null message, attachment or
        // toUserId is left out of the JSON rather than sent as null.
        JSONObject object = new JSONObject();
        try {
            object.put("message", message);
            object.put("fontsize", "Default");
            object.put("fontcolor", "#000000");
            object.put("fonttype", "Default");
            // attachment is stored as a string, exactly as given, and is not converted to a boolean.
            object.put("attachments", attachment);
            object.put("touserid", toUserId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is built even when the socket is closed; only this check decides whether
        // anything is sent.
        if (socket != null && socket.isOpen()) {
            // sendText queues the frame and returns at once. A later write failure reaches
            // onSendError, which only logs it, so true does not mean the server received the
            // message.
            socket.sendText(object.toString());
            isSent = true;
        }

        return isSent;

    }
    public void disconnect () {
        if (socket != null) {
            socket.disconnect();
        }
    }

    /**
     * Receives only connect, text and disconnect events; errors never reach it.
     */
    public interface ChatClientListener {
        void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer);
        void onTextMessage(WebSocket websocket, String text);
        void onConnected(WebSocket websocket, Map<String, List<String>> headers);
    }


}
