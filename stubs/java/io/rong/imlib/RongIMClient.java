// Stand-in for the RongCloud IM SDK client: in-memory, no network. Conversations are kept per token
// (the user's store on the IM server); the server side reaches a client through the static deliver()
// and connectFromOtherClient(). Every callback runs on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        void onReceived(Message message);
    }

    public interface ConnectCallback {
        void onSuccess();

        void onError(String reason);
    }

    public interface SendMessageCallback {
        void onSuccess(Message message);

        void onError(String reason);
    }

    private static final RongIMClient sClient = new RongIMClient();
    private static final Map<String, List<Conversation>> sStores = new HashMap<>();
    private static ConnectionStatusListener sStatusListener;
    private static OnReceiveMessageListener sReceiveListener;

    private String appKey;
    private String token;

    public static void init(Context context, String appKey) {
        // The context is ignored and only the app key is kept, unlike the real SDK, which uses the
        // context. Until init runs, connect reports "not initialized".
        sClient.appKey = appKey;
    }

    public static RongIMClient getInstance() {
        return sClient;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        sStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        sReceiveListener = listener;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                // Any non-empty token is accepted here, whereas the real SDK checks the token with
                // its server.
                if (sClient.appKey == null || TextUtils.isEmpty(token)) {
                    callback.onError(sClient.appKey == null ? "not initialized" : "token incorrect");
                    return;
                }
                sClient.token = token;
                callback.onSuccess();
                status(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
        });
    }

    public void logout() {
        if (token != null) {
            token = null;
            status(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return token == null ? ConnectionStatusListener.ConnectionStatus.DISCONNECTED
                : ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public void sendMessage(final String targetId, final MessageContent content, final SendMessageCallback callback) {
        final String from = token;
        post(new Runnable() {
            @Override
            public void run() {
                if (from == null || !from.equals(token)) {
                    callback.onError("not connected");
                    return;
                }
                // The message goes only into the sender's own store and never reaches the target
                // user, unlike the real SDK, which sends it through its server. Incoming messages
                // appear only through deliver().
                Message message = new Message(targetId, content, Message.MessageDirection.SEND);
                store(from, message);
                callback.onSuccess(message);
            }
        });
    }

    public List<Conversation> getConversationList() {
        synchronized (sStores) {
            return token == null ? new ArrayList<Conversation>() : new ArrayList<>(conversations(token));
        }
    }

    public List<Message> getHistoryMessages(String targetId) {
        synchronized (sStores) {
            Conversation c = token == null ? null : find(token, targetId);
            return c == null ? new ArrayList<Message>() : c.getMessages();
        }
    }

    public void clearMessagesUnreadStatus(String targetId) {
        synchronized (sStores) {
            Conversation c = token == null ? null : find(token, targetId);
            if (c != null) {
                c.clearUnread();
            }
        }
    }

    /** Server side: the user of toToken receives content from fromUserId (held until read). */
    public static void deliver(final String toToken, String fromUserId, MessageContent content) {
        final Message message = new Message(fromUserId, content, Message.MessageDirection.RECEIVE);
        store(toToken, message);
        post(new Runnable() {
            @Override
            public void run() {
                if (toToken.equals(sClient.token) && sReceiveListener != null) {
                    sReceiveListener.onReceived(message);
                }
            }
        });
    }

    /** Server side: another client connected with this token; a client connected with it is kicked off. */
    public static void connectFromOtherClient(final String token) {
        post(new Runnable() {
            @Override
            public void run() {
                if (token.equals(sClient.token)) {
                    sClient.token = null;
                    status(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                }
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void status(ConnectionStatusListener.ConnectionStatus status) {
        if (sStatusListener != null) {
            sStatusListener.onChanged(status);
        }
    }

    private static void store(String token, Message message) {
        synchronized (sStores) {
            Conversation c = find(token, message.getTargetId());
            List<Conversation> list = conversations(token);
            if (c == null) {
                c = new Conversation(message.getTargetId());
            } else {
                list.remove(c);
            }
            c.add(message);
            list.add(0, c);
        }
    }

    private static List<Conversation> conversations(String token) {
        List<Conversation> list = sStores.get(token);
        if (list == null) {
            list = new ArrayList<>();
            sStores.put(token, list);
        }
        return list;
    }

    private static Conversation find(String token, String targetId) {
        for (Conversation c : conversations(token)) {
            if (c.getTargetId().equals(targetId)) {
                return c;
            }
        }
        return null;
    }
}
