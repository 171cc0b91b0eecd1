// Stand-in for the RongCloud IM SDK (in-memory IM client, no network): the body of a message,
// optionally carrying the sender's UserInfo.
package io.rong.imlib.model;

public abstract class MessageContent {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
