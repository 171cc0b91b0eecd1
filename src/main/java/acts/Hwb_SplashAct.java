/*
 * Launch screen that fetches push configuration for this build's channel and version, then routes
 * onward. Both the success and failure callbacks call goOn, so a network error still moves past
 * the splash.
 */
package acts;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.youyuan.liaohuan.R;

import libs.entitys.struct.Hwg_PushResult;
import libs.model.Hwh_UserModel;
import libs.nwork.Hwj_HttpUtils;
import libs.nwork.Hwj_ResultCallback;
import sers.Hwe_UpSer;

/**
 * 启动页
 */
public class Hwb_SplashAct extends Hwb_CheckPermissionsAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_splash);

        Hwj_HttpUtils.get(String.format("https://service.example/api/v1/other/push/config?channel=%s&version=%s", getManChannel(), getVersionName()), new Hwj_ResultCallback<Hwg_PushResult>() {
            @Override
            public void onSuccess(Hwg_PushResult response) {
                if (response.isRequestOk()) {
                    // Push status is stored only from an OK result; a non-OK response still
                    // proceeds without it.
                    Hwh_UserModel.getInstance().setPushStatus(response);
                }
                goOn();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                goOn();
            }
        });
    }

    private void goOn() {
        Hwh_UserModel model = Hwh_UserModel.getInstance();
        // A locally saved user opens the main screen, otherwise the login screen opens. A pending
        // update also starts the update service, and the splash finishes in either case.
        if (model.getLocalUserInfo(this)) {
            startActivity(actUtil.getMainAct());
        } else {
            startActivity(actUtil.getLoginAct());
        }
        if (model.getUp() != null) {
            startActivity(new Intent(this, Hwe_UpSer.class));
        }
        finish();
    }
}
