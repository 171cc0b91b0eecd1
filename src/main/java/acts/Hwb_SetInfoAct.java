/*
 * Settings screen for editing the user's signature and logging out. The text box is prefilled from
 * the cached user. Saving posts the text to the server and updates the cache only on a successful
 * result. Logout disconnects IM, returns RESULT_OK with an ActionLogout intent to the caller and
 * closes the screen.
 */
package acts;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.youyuan.liaohuan.R;

import java.util.HashMap;

import libs.entitys.entity.Hwg_UserEntity;
import libs.entitys.struct.Hwg_BaseResult;
import libs.model.Hwh_UserModel;
import libs.nwork.Hwj_HttpUtils;
import libs.nwork.Hwj_ResultCallback;

/**
 * 设置
 */
public class Hwb_SetInfoAct extends Hwb_CheckPermissionsAct implements View.OnClickListener {

    private EditText mDes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_set);
        mDes = findViewById(R.id.et_set_des);
        Hwg_UserEntity user = Hwh_UserModel.getInstance().getUserInfo();
        if (user != null) {
            mDes.setText(user.getDes());
        }
        findViewById(R.id.tv_set_save).setOnClickListener(this);
        findViewById(R.id.tv_set_logout).setOnClickListener(this);
        // 编辑签名
        if (getIntent().getIntExtra("DesEdit", 0) == 1) {
            mDes.requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_logout:
                // IM logout is requested before the result is set, so the caller receives the
                // logout action only after that request.
                exitRongIm();
                setResult(RESULT_OK, new Intent("ActionLogout"));
                finish();
                break;
            case R.id.tv_set_save:
                saveDes(mDes.getText().toString());
                break;
            default:
                break;
        }
    }

    private void saveDes(final String des) {
        HashMap<String, String> params = new HashMap<>();
        params.put("des", des);
        Hwj_HttpUtils.post("https://service.example/api/v1/user/info/modify", new Hwj_ResultCallback<Hwg_BaseResult>() {
            @Override
            public void onSuccess(Hwg_BaseResult response) {
                // The cached entity changes only after the server accepts the edit; otherwise the
                // server's error text is toasted and the cache keeps its old value.
                if (response.isRequestOk()) {
                    Hwh_UserModel.getInstance().getUserInfo().setDes(des);
                    Toast.makeText(Hwb_SetInfoAct.this, "修改成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Hwb_SetInfoAct.this, response.getErr(), Toast.LENGTH_SHORT).show();
                }
            }
        }, params);
    }
}
