package com.soldenex.iconnect.feature.messages.direct_message.socket;

import com.d.a.a.am;
import com.d.a.a.an;
import com.d.a.a.ap;
import com.d.a.a.ar;
import com.d.a.a.as;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one socket created from a fixed endpoint and forwards some of its callbacks to a
 * ChatClientListener. Other callbacks are only logged.
 */
public class ChatClient {

    private am socket;
    private ChatClientListener listener;

    public ChatClient(String url,ChatClientListener listener) {
        this.listener = listener;

        ar factory = new ar();
        factory.a(10000);

        try {
            socket = factory.a("wss://chat.example/ws/" + url);
        } catch (IOException e) {
            f.a.a_2.a(e);
        }

    }

    private an createListener() {
        // Only three callbacks reach the ChatClientListener. The three error callbacks are logged
        // and not passed on.
        return new an() {
            @Override
            public void a(am websocket, as serverCloseFrame, as clientCloseFrame, boolean closedByServer) {
                // This four-argument callback, which carries both close frames, is what the
                // listener receives as onConnected.
                listener.onConnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            }

            @Override
            public void a(am websocket, String text) {
                listener.onTextMessage(websocket, text);
            }

            @Override
            public void b(am websocket, ap cause, as frame) {
                f.a.a_2.a("onSendError: " + cause);
            }

            @Override
            public void b(am websocket, ap cause, byte[] data) {
                f.a.a_2.a("onTextMessageError: " + cause);
            }

            @Override
            public void a(am websocket, Map<String, List<String>> headers) {
                listener.onHeaders(websocket, headers);
            }

            @Override
            public void a(am websocket, ap cause) {
                f.a.a_2.a("onConnectError: " + cause);
            }
        };


    }
    public void connect () {
        socket.h();
        socket.a(createListener());
    }

    // Returns true only when the socket was open and the message was handed to it.
    public boolean sendMessage(String message,String isAttach,String toUserId) {
        boolean isSent = false;
        // The font fields are always the fixed defaults. Only the message, attachments flag and
        // recipient come from the caller.
        JSONObject object = new JSONObject();
        try {
            object.put("message", message);
            object.put("fontsize", "Default");
            object.put("fontcolor", "#000000");
            object.put("fonttype", "Default");
            // isAttach is stored as a string, exactly as given, and is not converted to a boolean.
            object.put("attachments", isAttach);
            object.put("touserid", toUserId);

        } catch (JSONException e) {
            // If a put fails, the message is still sent with whatever fields were added before the
            // failure.
            e.printStackTrace();
        }
        if (socket.a()) {
            socket.a(object.toString());
            isSent = true;
        }

        return isSent;

    }
    public void disconnect () {
        socket.i();
    }

    public interface ChatClientListener {
        void onConnected(am websocket, as serverCloseFrame, as clientCloseFrame, boolean closedByServer);
        void onTextMessage(am websocket, String text);
        void onHeaders(am websocket, Map<String, List<String>> headers);
    }


}
