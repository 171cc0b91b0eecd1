/*
 * Push and feature configuration reply, which the user model stores whole. The user model's
 * getters turn a missing reply into false or null. up holds the upgrade whose download state the
 * user model tracks.
 */
package libs.entitys.struct;

/**
 * 推送配置
 */
public class Hwg_PushResult extends Hwg_BaseResult {
    private boolean pushOpen;
    private boolean videoOpen;
    private String pushUrl;
    private String pushName;
    private String orderUrl;
    private Hwh_ServerResult up;

    public boolean isPushOpen() {
        return pushOpen;
    }

    public boolean isVideoOpen() {
        return videoOpen;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getPushName() {
        return pushName;
    }

    public String getOrderUrl() {
        return orderUrl;
    }

    public Hwh_ServerResult getUp() {
        return up;
    }
}
