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

    private Context tmpContext;

    public Hwf_ActUtil(Context context) {
        tmpContext = context;
    }

    public Intent getLoginAct() {
        return new Intent(tmpContext, Hwa_LoginA.class);
    }

    public Intent getBlowAct() {
        return new Intent(tmpContext, Hwa_BlowA.class);
    }

    public Intent getMainAct() {
        return new Intent(tmpContext, Hwa_MimA.class);
    }

    public Intent getSafeAct() {
        return new Intent(tmpContext, Hwb_InfoSafeAct.class);
    }

    public Intent getTaskAct() {
        return new Intent(tmpContext, Hwb_InfoTaskAct.class);
    }

    public Intent getRecentAct() {
        return new Intent(tmpContext, Hwb_RecentAct.class);
    }

    public Intent getSetAct() {
        return new Intent(tmpContext, Hwb_SetInfoAct.class);
    }

    public Intent openSplashAct() {
        return new Intent(tmpContext, Hwb_SplashAct.class);
    }

    public void openPhotoAct(String imgUrl) {
        Intent intent = new Intent(tmpContext,
                Hwb_PhotoAct.class);
        intent.putExtra("Flag_Imageurl", imgUrl);
        tmpContext.startActivity(intent);
    }

    public void openAlbumAct() {
        Intent intent = new Intent(tmpContext,
                Hwa_PageA.class);
        intent.putExtra("Data_Album", 1);
        tmpContext.startActivity(intent);
    }

    public void openPageAct(String imgUrl, String title, String level) {
        ArrayList<String> imgUrls = new ArrayList<>();
        imgUrls.add(imgUrl);
        imgUrls.add(title);
        imgUrls.add(level);
        Intent intent = new Intent(tmpContext,
                Hwa_PageA.class);
        intent.putStringArrayListExtra("Data_Info", imgUrls);
        tmpContext.startActivity(intent);
    }

    public void openShowAct(int level) {
        Intent intent = new Intent(tmpContext,
                Hwa_ShowA.class);
        intent.putExtra("type", level);
        tmpContext.startActivity(intent);
    }

    public void openChatAct(String userId, String name, String image, boolean fromPage) {
        Intent intent = new Intent(tmpContext,
                Hwb_ChatAct.class);
        UserInfo info = new UserInfo(userId, name, null);
        if (!TextUtils.isEmpty(image)) {
            info.setPortraitUri(Uri.parse(image));
        }
        intent.putExtra("UserInfo", info);
        intent.putExtra("FromPage", fromPage);

        tmpContext.startActivity(intent);
    }

    public void openBuyAct(int level, int coin, String url) {
        Intent intent = new Intent(tmpContext,
                Hwa_BuyA.class);
        intent.putExtra("page", level);
        intent.putExtra("item", coin);
        intent.putExtra("from", url);
        tmpContext.startActivity(intent);
    }

}
