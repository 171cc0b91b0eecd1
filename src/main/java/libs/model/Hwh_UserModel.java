/*
 * Singleton that holds the signed-in user, the push configuration and two cached user lists for
 * the whole process. The user is also kept as JSON in shared preferences under UserInfo, so
 * getLocalUserInfo can restore it after a restart. Both that method and setUserInfo then call
 * loginIM, which reads the user back from here, so the user must be stored first. Upgrade download
 * state is kept as boolean flags, one per URL, that are checked against the cache file.
 */
package libs.model;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import libs.entitys.entity.Hwg_UserEntity;
import libs.entitys.struct.Hwg_PushResult;
import libs.entitys.struct.Hwh_ServerResult;
import libs.utils.Hwj_AbSharedUtil;

/**
 * 用户数据：当前用户、推送配置、缓存列表
 */
public class Hwh_UserModel {

    private static Hwh_UserModel mInstance;

    private Hwg_UserEntity userInfo;
    private boolean infoReady;
    private Hwg_PushResult pushResult;
    private List<Hwg_UserEntity> cacheList;
    private List<Hwg_UserEntity> adList;
    /**
     * A Handler shared through this model so that other components can reach whoever registered
     * it. logOut does not clear it.
     */
    private Handler processor;

    public static synchronized Hwh_UserModel getInstance() {
        if (mInstance == null) {
            mInstance = new Hwh_UserModel();
        }
        return mInstance;
    }

    public void setUserInfo(Context context, Hwg_UserEntity user) {
        // Assigned before loginIM runs, because loginIM reads the user back from this model.
        userInfo = user;
        // A null user saves an empty string, which getLocalUserInfo treats as no saved user.
        Hwj_AbSharedUtil.putString(context, "UserInfo", user == null ? "" : new Gson().toJson(user));
        if (user != null) {
            Hwh_MessageModel.getInstance().loginIM();
        }
    }

    public boolean getLocalUserInfo(Context context) {
        // The user in memory wins; the saved JSON is parsed only when none is held.
        if (userInfo == null) {
            String json = Hwj_AbSharedUtil.getString(context, "UserInfo");
            if (!TextUtils.isEmpty(json)) {
                userInfo = new Gson().fromJson(json, Hwg_UserEntity.class);
            }
        }
        if (userInfo == null) {
            return false;
        }
        // Runs on every successful return, and loginIM itself skips if already connected.
        Hwh_MessageModel.getInstance().loginIM();
        return true;
    }

    public Hwg_UserEntity getUserInfo() {
        return userInfo;
    }

    public String getUid() {
        // Gives an empty string when no user is loaded, so callers such as setMarkID never receive
        // null.
        return userInfo == null ? "" : userInfo.getId();
    }

    public int getGender() {
        // Returns -1 when no user is loaded.
        return userInfo == null ? -1 : userInfo.getGender();
    }

    public boolean isVip() {
        return userInfo != null && userInfo.isVip();
    }

    public boolean isVip(boolean dflt) {
        // Lets the caller choose the answer when no user is loaded; isVip() is the same call with
        // false.
        return userInfo == null ? dflt : userInfo.isVip();
    }

    public void logOut(Context context) {
        userInfo = null;
        infoReady = false;
        // Leaves the IM connection as it is; Hwh_MessageModel.logoutIM is what ends it.
        Hwj_AbSharedUtil.putString(context, "UserInfo", "");
    }

    public void setInfoReady(boolean infoReady) {
        this.infoReady = infoReady;
    }

    public void setPushStatus(Hwg_PushResult result) {
        pushResult = result;
    }

    public boolean isPushOpen() {
        return pushResult != null && pushResult.isPushOpen();
    }

    public boolean isVideoOpen() {
        return pushResult != null && pushResult.isVideoOpen();
    }

    public String getPushUrl() {
        return pushResult == null ? null : pushResult.getPushUrl();
    }

    public String getPushName() {
        return pushResult == null ? null : pushResult.getPushName();
    }

    public String getOrderUrl() {
        return pushResult == null ? null : pushResult.getOrderUrl();
    }

    public Hwh_ServerResult getUp() {
        return pushResult == null ? null : pushResult.getUp();
    }

    public void setCacheList(List<Hwg_UserEntity> list) {
        cacheList = list;
    }

    public List<Hwg_UserEntity> getCacheList() {
        return cacheList;
    }

    public void setAdList(List<Hwg_UserEntity> list) {
        adList = list;
    }

    public List<Hwg_UserEntity> getAdList() {
        return adList;
    }

    public void setProcessor(Handler processor) {
        this.processor = processor;
    }

    public Handler getProcessor() {
        return processor;
    }

    public static File getDownFile(Context context, String url) {
        // The file name is the URL's last path segment. For example, a URL ending in /v2/app.apk
        // gives app.apk in the cache directory, so two URLs with the same last segment share one
        // file.
        return new File(context.getCacheDir(), Uri.parse(url).getLastPathSegment());
    }

    public void setFullDown(Context context, String url) {
        // The key holds the whole URL, so a new upgrade URL starts without a flag.
        Hwj_AbSharedUtil.putBoolean(context, "FullDown_" + url, true);
    }

    public boolean isFullDown(Context context) {
        Hwh_ServerResult up = getUp();
        // True only when an upgrade is configured, its URL was marked complete and the file is
        // still in the cache. If the system clears the cache, this turns false again.
        return up != null && Hwj_AbSharedUtil.getBoolean(context, "FullDown_" + up.getUrl(), false)
                && getDownFile(context, up.getUrl()).exists();
    }
}
