// Stand-in for the RongCloud IM SDK (in-memory IM client, no network): one stored message.
package io.rong.imlib.model;

public class Message {

    public enum MessageDirection { SEND, RECEIVE }

    private final String targetId;
    private final MessageContent content;
    private final MessageDirection direction;

    public Message(String targetId, MessageContent content, MessageDirection direction) {
        this.targetId = targetId;
        this.content = content;
        this.direction = direction;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirection getMessageDirection() {
        return direction;
    }
}
