// Stand-in for the RongCloud IM SDK (in-memory IM client, no network): the messages exchanged with
// one user, with the count of received messages not yet read.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final String targetId;
    private UserInfo targetInfo;
    private int unreadMessageCount;
    private final List<Message> messages = new ArrayList<>();

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The target's UserInfo as its last received message carried it, or null. */
    public UserInfo getTargetInfo() {
        return targetInfo;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public void add(Message message) {
        messages.add(message);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            unreadMessageCount++;
            if (message.getContent().getUserInfo() != null) {
                targetInfo = message.getContent().getUserInfo();
            }
        }
    }

    public void clearUnread() {
        unreadMessageCount = 0;
    }
}
