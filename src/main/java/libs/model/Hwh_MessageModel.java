/*
 * Process-wide singleton around RongIMClient. loginIM connects with the current user's token and
 * installs a receive listener. That listener sends the system account's text messages to the
 * notification listener and every other message to the registered Handlers. Messages sent through
 * sendMessage go out the same way, so screens see incoming and outgoing messages alike as what=0.
 * Conversation lists and unread counts leave the system account out. loginIM needs a user in the
 * user model, which setUserInfo and getLocalUserInfo both store before they call it.
 */
package libs.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessageHandler;

import java.util.ArrayList;
import java.util.List;

import libs.entitys.entity.Hwg_UserEntity;
import libs.utils.Hwj_AbSharedUtil;

/**
 * 消息管理：融云连接、收发消息、系统通知
 */
public class Hwh_MessageModel {

    // 系统账号：其消息内容为通知码，交给 onNotiInformation，不算作会话
    public static final String SYSTEM_ID = "1000000";

    /**
     * Created lazily under the class lock by getInstance.
     */
    private static Hwh_MessageModel mInstance;

    private VoiceMessageHandler mHelper;
    private onNotiInformation mNotiListener;
    /**
     * Handlers that screens register. The model keeps each reference until removeHandler is
     * called.
     */
    private List<Handler> mHandlers = new ArrayList<>();
    private boolean isHome;

    public interface onNotiInformation {
        void onReceived(String payCode);
    }

    public static synchronized Hwh_MessageModel getInstance() {
        if (mInstance == null) {
            mInstance = new Hwh_MessageModel();
        }
        return mInstance;
    }

    public void loginIM() {
        Hwg_UserEntity user = Hwh_UserModel.getInstance().getUserInfo();
        // Skips when no user is loaded or a connection already exists, so a repeat call neither
        // replaces the listener nor reconnects.
        if (user == null || isIMConnect()) {
            return;
        }
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public void onReceived(Message message) {
                if (TextUtils.equals(message.getTargetId(), SYSTEM_ID)) {
                    // Only text content is passed on, and its text is the code given to the
                    // listener. Other content from the system account is dropped.
                    if (mNotiListener != null && message.getContent() instanceof TextMessage) {
                        mNotiListener.onReceived(((TextMessage) message.getContent()).getContent());
                    }
                } else {
                    // Delivery through each Handler's queue runs the work on that Handler's own
                    // thread, whatever thread the client calls back on.
                    post(message);
                }
            }
        });
        RongIMClient.connect(user.getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String reason) {
                Log.e("Hwh_MessageModel", "connect: " + reason);
            }
        });
    }

    public boolean isIMConnect() {
        // True only in the CONNECTED state. Connecting and every other state count as not
        // connected.
        return RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public void logoutIM() {
        RongIMClient.getInstance().logout();
    }

    public void sendMessage(String targetId, MessageContent content) {
        RongIMClient.getInstance().sendMessage(targetId, content, new RongIMClient.SendMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                post(message);
            }

            @Override
            public void onError(String reason) {
                Log.e("Hwh_MessageModel", "send: " + reason);
            }
        });
    }

    // 会话列表（不含系统账号）
    public List<Conversation> getConversations() {
        List<Conversation> list = RongIMClient.getInstance().getConversationList();
        // Walks backward so that a removal does not shift the indexes still to be checked.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getTargetId(), SYSTEM_ID)) {
                list.remove(i);
            }
        }
        return list;
    }

    public int getUnreadCount() {
        int count = 0;
        for (Conversation conversation : getConversations()) {
            // Adds up the non-system conversations, so unread counts of 2 and 3 give 5, while
            // system-account messages never count.
            count += conversation.getUnreadMessageCount();
        }
        return count;
    }

    public List<Message> getHistory(String targetId) {
        return RongIMClient.getInstance().getHistoryMessages(targetId);
    }

    public void clearUnread(String targetId) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(targetId);
    }

    // 新消息（收到或发出）以 what=0、obj=Message 发给这些 Handler
    public void addHandler(Handler handler) {
        // A handler added twice gets every message twice, and each removeHandler call takes away
        // only one copy.
        mHandlers.add(handler);
    }

    public void removeHandler(Handler handler) {
        mHandlers.remove(handler);
    }

    private void post(Message message) {
        // Loops over a snapshot, so a change to the registrations during dispatch does not disturb
        // the loop.
        for (Handler handler : new ArrayList<>(mHandlers)) {
            handler.obtainMessage(0, message).sendToTarget();
        }
    }

    public void setHelper(VoiceMessageHandler helper) {
        mHelper = helper;
    }

    public void setNotiListener(onNotiInformation listener) {
        mNotiListener = listener;
    }

    // 是否在后台
    public void setHomeStatus() {
        // getMyMemoryState fills in this process's importance. Any level other than foreground,
        // such as visible, sets isHome to true.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        isHome = info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public void setMarkID(Context context) {
        // Stores the current uid under MarkID, or an empty string when no user is loaded.
        Hwj_AbSharedUtil.putString(context, "MarkID", Hwh_UserModel.getInstance().getUid());
    }
}
