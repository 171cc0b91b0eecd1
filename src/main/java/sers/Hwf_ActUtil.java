/*
 * Builds Intents for the app's screens from one stored Context. The get methods only return an
 * Intent for the caller to start or adjust, while the open methods attach their arguments as
 * extras and start the screen at once.
 */
package sers;

import acts.Hwa_BlowA;
import acts.Hwa_BuyA;
import acts.Hwa_LoginA;
import acts.Hwa_MimA;
import acts.Hwa_PageA;
import acts.Hwa_ShowA;
import acts.Hwb_ChatAct;
import acts.Hwb_InfoSafeAct;
import acts.Hwb_InfoTaskAct;
import acts.Hwb_PhotoAct;
import acts.Hwb_RecentAct;
import acts.Hwb_SetInfoAct;
import acts.Hwb_SplashAct;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;

/**
 * 类介绍：页面跳转
 */
public class Hwf_ActUtil {

    /**
     * Serves both as the Intent's package context and, in the open methods, as the caller of
     * startActivity. Android expects FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity
     * context, and none of these methods add it.
     */
    private Context mContext;

    public Hwf_ActUtil(Context context) {
        mContext = context;
    }

    public Intent getLoginAct() {
        return new Intent(mContext, Hwa_LoginA.class);
    }

    public Intent getBlowAct() {
        return new Intent(mContext, Hwa_BlowA.class);
    }

    public Intent getMainAct() {
        return new Intent(mContext, Hwa_MimA.class);
    }

    public Intent getSafeAct() {
        return new Intent(mContext, Hwb_InfoSafeAct.class);
    }

    public Intent getTaskAct() {
        return new Intent(mContext, Hwb_InfoTaskAct.class);
    }

    public Intent getRecentAct() {
        return new Intent(mContext, Hwb_RecentAct.class);
    }

    public Intent getSetAct() {
        return new Intent(mContext, Hwb_SetInfoAct.class);
    }

    public Intent getSplashAct() {
        return new Intent(mContext, Hwb_SplashAct.class);
    }

    public void openPhotoAct(String imgUrl) {
        Intent intent = new Intent(mContext,
                Hwb_PhotoAct.class);
        intent.putExtra("Flag_Imageurl", imgUrl);
        mContext.startActivity(intent);
    }

    /**
     * Opens the same Hwa_PageA screen as openPageAct, told apart by the "Data_Album" extra instead
     * of "Data_Info".
     */
    public void openAlbumAct() {
        Intent intent = new Intent(mContext,
                Hwa_PageA.class);
        intent.putExtra("Data_Album", 1);
        mContext.startActivity(intent);
    }

    public void openPageAct(String userId, String name, String portrait) {
        // Order matters: the list holds userId, name and portrait at positions 0, 1 and 2, and any
        // of them may be null.
        ArrayList<String> info = new ArrayList<>();
        info.add(userId);
        info.add(name);
        info.add(portrait);
        Intent intent = new Intent(mContext,
                Hwa_PageA.class);
        intent.putStringArrayListExtra("Data_Info", info);
        mContext.startActivity(intent);
    }

    public void openShowAct(int type) {
        Intent intent = new Intent(mContext,
                Hwa_ShowA.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    public void openChatAct(String userId, String name, String image, boolean fromPage) {
        Intent intent = new Intent(mContext,
                Hwb_ChatAct.class);
        // The portrait starts as null and is set only for a non-empty image string, so a null or
        // empty image leaves the UserInfo without a portrait Uri.
        UserInfo info = new UserInfo(userId, name, null);
        if (!TextUtils.isEmpty(image)) {
            info.setPortraitUri(Uri.parse(image));
        }
        intent.putExtra("UserInfo", info);
        intent.putExtra("FromPage", fromPage);

        mContext.startActivity(intent);
    }

    public void openBuyAct(int page, int item, String from) {
        Intent intent = new Intent(mContext,
                Hwa_BuyA.class);
        intent.putExtra("page", page);
        intent.putExtra("item", item);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

}
