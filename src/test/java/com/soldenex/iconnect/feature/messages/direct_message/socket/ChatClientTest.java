/*
 * Checks that a ChatClient message travels over the socket and is stored. Clients for bob and
 * carol connect, each reporting through a Recorder. Bob sends one text, and the test reads both
 * the frame carol receives and the conversation the API returns for the signed-in bob.
 */
package com.soldenex.iconnect.feature.messages.direct_message.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.soldenex.iconnect.AppTest;
import com.soldenex.iconnect.chat.conversation.MessageItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;

public class ChatClientTest extends AppTest {

    /** Records what a client's socket reports. */
    static class Recorder implements ChatClient.ChatClientListener {
        volatile boolean connected;
        final List<String> texts = new CopyOnWriteArrayList<>();

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) {
            connected = false;
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) {
            texts.add(text);
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
            connected = true;
        }
    }

    @Test
    public void aMessageReachesTheOtherUserAndIsKeptInTheConversation() throws Exception {
        signIn("bob", "bob123");
        Recorder bob = new Recorder();
        Recorder carol = new Recorder();
        ChatClient bobClient = new ChatClient("bob", bob);
        ChatClient carolClient = new ChatClient("carol", carol);
        bobClient.connect();
        carolClient.connect();
        waitUntil(() -> bob.connected && carol.connected);

        // sendMessage must report success by returning true.
        assertTrue(bobClient.sendMessage("Hello Carol", "", "carol"));

        // Waiting for bob's texts as well means the sender also got a frame back before the stored
        // conversation is queried.
        waitUntil(() -> !carol.texts.isEmpty() && !bob.texts.isEmpty());
        JSONObject frame = new JSONObject(carol.texts.get(0));
        assertEquals("messages", frame.getString("type"));
        assertEquals("Hello Carol", frame.getJSONObject("message").getString("message"));
        assertEquals("bob", frame.getJSONObject("message").getString("fromuserid"));
        // Queried with carol's id while signed in as bob, exactly one message is expected: bob's
        // text, addressed to carol.
        List<MessageItem> conversation = api().getConversation("carol").execute().body().getMessages();
        assertEquals(1, conversation.size());
        assertEquals("Hello Carol", conversation.get(0).getMessage());
        assertEquals("carol", conversation.get(0).getToUserId());
        bobClient.disconnect();
        carolClient.disconnect();
    }
}
