/*
 * Runs either the login flow or the registration flow, chosen by whether the launching intent
 * carries a "regist" extra, by stacking fragments in R.id.ll_user_main. Each fragment reports taps
 * by sending messages to mHandler, keyed by view id, and the handler moves the flow along.
 * Registration gathers its fields into mInfos through pickers, a nickname dialog and a photo
 * picker. It then uploads the avatar, posts the profile and shows the suggestion page. Login posts
 * phone and code, starts background fetches for push config and home lists, and opens the main
 * activity after a short delay.
 */
package acts;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import born.join.HwFavFrag;
import born.join.HwGenderFrag;
import born.join.HwLoginFrag;
import born.join.HwPwdFrag;
import born.join.HwRegistFrag;
import born.join.HwSuggestFrag;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.youyuan.liaohuan.R;

import dialog.Hwl_PickDialog;
import dialog.Hwl_Popup;
import dialog.Hwl_RuleDialog;
import dialog.OnPopupItemClickLis;

import java.util.HashMap;
import java.util.UUID;

import libs.entitys.entity.Hwg_UserEntity;
import libs.entitys.struct.Hwg_BaseResult;
import libs.entitys.struct.Hwg_FirstResult;
import libs.entitys.struct.Hwg_LoginResult;
import libs.entitys.struct.Hwg_PushResult;
import libs.model.Hwh_UserModel;
import libs.nwork.Hwj_HttpUtils;
import libs.nwork.Hwj_PicManager;
import libs.nwork.Hwj_ResultCallback;
import libs.utils.Hwj_AbSharedUtil;

import org.json.JSONObject;

import reviews.widget.GetLocalImage;
import reviews.widget.ISetLocalLargeImgView;

/**
 * 登录
 */
public class Hwa_LoginA extends Hwa_NoIMCheckA implements ISetLocalLargeImgView<Bitmap, String> {

    // Frag
    private FragmentManager mManager;
    /**
     * Created only in the login flow, when the intent has no "regist" extra; otherwise these stay
     * null.
     */
    private HwLoginFrag loginFrag;
    private HwPwdFrag pwdFrag;
    /**
     * This and the next three fragments are created only in the registration flow; in the login
     * flow they stay null.
     */
    private HwRegistFrag registFrag;// 注册
    private HwGenderFrag genderFrag;// 性别
    private HwSuggestFrag suggestFrag;// 推荐
    private HwFavFrag favFrag;// 爱好

    /**
     * Returns a taken or picked photo through setLocalImgV, and it needs onActivityResult
     * forwarded to it to do so.
     */
    private GetLocalImage localImage;// 拍照相册帮助类
    private Hwj_PicManager upPicManager;// 图片管理对象

    /**
     * Central dispatcher for the whole screen. Fragments and the rule dialog post here, and so
     * does this activity. msg.what is either a view id or a small code: 0 opens the main screen, 1
     * records the accepted rule, 10 refreshes the form, 101 shows suggestions and 2101 means the
     * phone was set.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Stores the rule flag even when the login fragment is detached; only the
                    // on-screen agree state depends on it being attached.
                    if (loginFrag.isAdded()) {
                        loginFrag.setAgree();
                    }
                    // 标记
                    Hwj_AbSharedUtil.putBoolean(Hwa_LoginA.this, "RuleMark", true);

                    break;
                case R.id.h_login:// 进入登录页
                    // Until "RuleMark" is stored, a login tap opens the rule dialog, which is
                    // handed mHandler, instead of the password page.
                    if (Hwj_AbSharedUtil.getBoolean(Hwa_LoginA.this, "RuleMark", false)) {
                        pwdFrag.show(mManager, R.id.ll_user_main, "0");
                    } else {
                        new Hwl_RuleDialog(Hwa_LoginA.this, mHandler).show();
                    }
                    break;
                case R.id.h_r_enter:// 去登录
                    // obj is expected to be a String[] with the phone at index 0 and the code at
                    // index 1; a null obj does nothing.
                    if (msg.obj != null) {
                        String[] obj = (String[]) msg.obj;
                        login(obj[0], obj[1]);
                    }
                    break;
                case R.id.h_regist:// 去注册
                    genderFrag.show(mManager, R.id.ll_user_main, "1");
                    break;
                // The two gender taps only store the value; if neither is tapped, mGender keeps
                // its default of 1.
                case R.id.h_g_0:
                    mGender = 0;
                    break;
                case R.id.h_g_1:
                    mGender = 1;
                    break;
                case R.id.h_g_enter:// 注册
                    registFrag.show(mManager, R.id.ll_user_main, "2");
                    break;
                // Every back button in both flows shares the activity's normal back handling.
                case R.id.h_r_back:
                case R.id.h_f_back:
                case R.id.h_f_left:
                case R.id.h_r_left:
                case R.id.h_g_back:// 返回
                    onBackPressed();
                    break;
                case R.id.h_r_right:// 爱好
                    favFrag.show(mManager, R.id.ll_user_main, "3");
                    break;
                case R.id.h_f_right:
                    // Index 1 is the nickname and index 5 the local avatar path; both must be set
                    // before the upload chain starts.
                    if (TextUtils.isEmpty(mInfos[1])) {
                        Toast.makeText(Hwa_LoginA.this, "请设置昵称", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(mInfos[5])) {
                        Toast.makeText(Hwa_LoginA.this, "未设置头像", Toast.LENGTH_SHORT).show();
                    } else {
                        // mLoading blocks a second submit while upload and modify are in flight;
                        // only a failed upload or modify request clears it.
                        if (!mLoading) {
                            upAvatar();
                            Hwa_LoginA.this.showDialog("", "新用户注册中…");
                            mLoading = true;
                        }
                    }
                    break;
                case R.id.h_r_avatar:// 头像
                    // The photo popup opens only if camera permission is held. Position 1 takes a
                    // photo, position 2 opens the gallery, and other positions are ignored.
                    if (getCameraPermission()) {
                        Hwl_Popup.showDialogDoPickPopup(Hwa_LoginA.this, registFrag.getAvatar(), new OnPopupItemClickLis() {
                            @Override
                            public void onPopupItemClick(View view, int position) {
                                switch (position) {
                                    case 1:
                                        localImage.doTakePhoto();
                                        break;
                                    case 2:
                                        localImage.doPickPhotoFromGallery();
                                        break;
                                }
                            }
                        });
                    }
                    break;
                case R.id.h_r_name:// 昵称
                    alertEdit();
                    break;
                case R.id.h_r_age:// 年龄
                    // The picker type doubles as the mInfos slot it fills: 0 is age, 4 is height
                    // and 3 is income. The current value is passed so the picker can show it.
                    mDialog.showPick(0, mInfos[0]);
                    break;
                case R.id.h_r_tall:// 身高
                    mDialog.showPick(4, mInfos[4]);
                    break;
                case R.id.h_r_income:// 收入
                    mDialog.showPick(3, mInfos[3]);
                    break;
                case 10:
                    // Pushes the whole mInfos array to the registration fragment again so its
                    // fields show the latest values.
                    registFrag.setInfo(mInfos);
                    break;
                case 101:
                    // Reached 800 ms after a successful profile post. It closes the progress
                    // dialog, shows suggestions and gives the caller result code 1.
                    Hwa_LoginA.this.dismissDialog();
                    suggestFrag.show(mManager, R.id.ll_user_main, "4");
                    Hwa_LoginA.this.setResult(1);

                    break;
                // With no break, this case falls through into case 0, so setting the phone also
                // ends in the main screen.
                case 2101:
                    Toast.makeText(Hwa_LoginA.this, "手机号设置成功", Toast.LENGTH_SHORT).show();
                    Hwh_UserModel.getInstance().setInfoReady(false);
                    // 继续执行跳转
                case 0:// 登录成功，跳转
                    Hwa_LoginA.this.dismissDialog();
                    Intent intent = Hwa_LoginA.this.actUtil.getMainAct();
                    // Clearing the task makes the main activity the new root, so back cannot
                    // return to this screen after login.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    Hwa_LoginA.this.startActivity(intent);
                    Hwa_LoginA.this.finish();
                    break;
                default:
                    break;
            }
        }
    };

    private AlertDialog editDialog;// 输入昵称
    private Hwl_PickDialog mDialog;// 选择器
    private Hwh_UserModel userModel;
    /**
     * Slots are 0 age, 1 name, 2 uploaded portrait URL, 3 salary, 4 height and 5 local avatar
     * path. Slots 0 to 4 line up with the parameter keys in modifyFav.
     */
    private String[] mInfos = new String[]{"", "", "", "", "", "", ""};
    // 用户选择参数
    private int mGender = 1;// 性别
    /**
     * Set when the registration submit starts and cleared on upload or post failure; it blocks a
     * second submit.
     */
    private boolean mLoading = false;
    /**
     * Becomes true after the profile post succeeds; from then on the back key finishes the
     * activity.
     */
    private boolean mSuggest = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_frags);
        // Fragments are built first because the handler cases reach into them.
        initFrags();
        localImage = new GetLocalImage(this, this);
        upPicManager = Hwj_PicManager.getInstance();
        userModel = Hwh_UserModel.getInstance();

        makeSinglePick();
        // Asked once at start-up; the avatar tap checks again before opening the photo popup.
        getCameraPermission();
    }

    private void initFrags() {
        mManager = getSupportFragmentManager();
        // Only whether the extra is present is checked, not its value.
        if (getIntent().hasExtra("regist")) {
            genderFrag = new HwGenderFrag();
            genderFrag.setListener(mHandler);
            registFrag = new HwRegistFrag();
            registFrag.setListener(mHandler);
            favFrag = new HwFavFrag();
            favFrag.setListener(mHandler);
            suggestFrag = new HwSuggestFrag();
            suggestFrag.setListener(mHandler);
            mManager.beginTransaction().add(R.id.ll_user_main, genderFrag).commit();
        } else {
            loginFrag = new HwLoginFrag();
            loginFrag.setListener(mHandler);
            pwdFrag = new HwPwdFrag();
            pwdFrag.setListener(mHandler);
            mManager.beginTransaction().add(R.id.ll_user_main, loginFrag).commit();
        }


    }

    protected void alertEdit() {
        // The dialog is built once and reused, so the EditText keeps its previous text each time
        // it is shown again.
        if (editDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.hw_dg_edit, null);
            final EditText etDialog = view.findViewById(R.id.et_dialog);
            etDialog.setHint("设置昵称");
            editDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String text = etDialog.getText().toString();
                            // Confirming with empty text leaves the earlier nickname unchanged.
                            if (!TextUtils.isEmpty(text)) {
                                mInfos[1] = text;
                                registFrag.setInfo(mInfos);
                            }
                        }
                    }).create();
        }
        editDialog.show();
    }

    private void makeSinglePick() {
        // One picker serves age, height and income, and mDialog.getCurrentType() picks the slot.
        // For example, tapping height calls showPick(4, …), and choosing option1 stores
        // getSelect(option1) in mInfos[4].
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                mInfos[mDialog.getCurrentType()] = mDialog.getSelect(option1);
                registFrag.setInfo(mInfos);
            }
        }).setCancelColor(ContextCompat.getColor(this, R.color.color_B6B6B6));
        mDialog = new Hwl_PickDialog(builder);
    }


    @Override
    public void setLocalImgV(Bitmap bm, String path) {
        // An empty path is ignored. A bitmap is shown directly; otherwise Glide loads the path
        // with a default head placeholder.
        if (!TextUtils.isEmpty(path)) {
            mInfos[5] = path;
            if (bm != null) {
                registFrag.getAvatar().setImageBitmap(bm);
            } else {
                Glide.with(this).load(path).placeholder(R.drawable.hw_ic_head).dontAnimate().into(registFrag.getAvatar());
            }

        }
    }

    private void upAvatar() {
        // The storage key comes from getAvatarKey with the first six characters of a random UUID,
        // so repeated uploads get fresh keys.
        upPicManager.uploadImage(mInfos[5], upPicManager.getAvatarKey(UUID.randomUUID().toString().substring(0, 6)), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On success the remote URL replaces slot 2, which modifyFav sends as "portrait",
                // so the chain runs upload then profile post.
                if (info.isOK()) {
                    mInfos[2] = Hwj_PicManager.getPicUrl(key);
                    modifyFav();
                } else {
                    Toast.makeText(Hwa_LoginA.this, "图片上传失败，请确认网络已连接", Toast.LENGTH_SHORT).show();
                    mLoading = false;
                    Hwa_LoginA.this.dismissDialog();
                }
            }
        });
    }

    @Override
    public void error(int id, String msg) {
        // Errors reported through the image interface are only logged.
        Log.d("hwlogin", msg + " :: " + id);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this call, camera and gallery results would never reach localImage and the
        // avatar would stay empty.
        if (localImage != null) {localImage.onActivityResult(requestCode, resultCode, data); }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once registration has finished, back closes the activity instead of popping back through
        // the registration fragments.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mSuggest) {// 禁止返回
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void registInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("password", "DEFAULT_PASSWORD_PLACEHOLDER");
        params.put("gender", mGender + "");
        params.put("channel", getManChannel());
        params.put("version", getVersionName() + ":" + Build.VERSION.SDK_INT + ":" + Build.MANUFACTURER);
        params.put("package", this.getApplicationInfo().packageName);
        params.put("province", Hwj_AbSharedUtil.getString(this, "province"));
        params.put("real_city", Hwj_AbSharedUtil.getString(this, "city"));

        String[] keys = new String[]{"age", "name", "portrait", "salary", "height", "s"};
        for (int i = 0; i < keys.length - 1; i++) {
            if (!TextUtils.isEmpty(mInfos[i])) {
                params.put(keys[i], mInfos[i]);
            }
        }
    }

    /**
     * 登录
     **/
    private void login(String phone, String code) {
        // The dialog stays up until a failure or the delayed message 0 from getPushConfig closes
        // it.
        this.showDialog("", "验证中……");
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("channel", getManChannel());
        params.put("version", getVersionName() + ":" + Build.VERSION.SDK_INT + ":" + Build.MANUFACTURER);
        Hwj_HttpUtils.post("https://service.example/api/v1/user/phone/login", new Hwj_ResultCallback<Hwg_LoginResult>() {
            @Override
            public void onSuccess(Hwg_LoginResult response) {
                if (response.isRequestOk()) {
                    // A successful login stores the same password value that registration sends,
                    // under "InfoPwd".
                    Hwj_AbSharedUtil.putString(Hwa_LoginA.this, "InfoPwd", "DEFAULT_PASSWORD_PLACEHOLDER");
                    userModel.setUserInfo(Hwa_LoginA.this, response.getInfo());
                    userModel.setInfoReady(true);
                    // Only a successful login goes on to the follow-up fetches and the move to the
                    // main screen.
                    getPushConfig();
                } else {
                    Toast.makeText(Hwa_LoginA.this, response.getErr(), Toast.LENGTH_SHORT).show();
                    Hwa_LoginA.this.dismissDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                Toast.makeText(Hwa_LoginA.this, "网络异常，请重试！", Toast.LENGTH_SHORT).show();
                Hwa_LoginA.this.dismissDialog();
            }
        }, params);
    }

    private void modifyFav() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("password", "DEFAULT_PASSWORD_PLACEHOLDER");
        params.put("gender", mGender + "");
        params.put("channel", getManChannel());
        params.put("version", getVersionName() + ":" + Build.VERSION.SDK_INT + ":" + Build.MANUFACTURER);
        params.put("package", this.getApplicationInfo().packageName);
        params.put("province", Hwj_AbSharedUtil.getString(this, "province"));
        params.put("real_city", Hwj_AbSharedUtil.getString(this, "city"));

        String[] keys = new String[]{"age", "name", "portrait", "salary", "height", "s"};
        // The loop stops at keys.length - 1, which is 5, so i runs from 0 to 4. Key "s" and slot 5
        // are never sent. For example, with age "25", an empty salary and height "170", the params
        // hold age and height but no salary.
        for (int i = 0; i < keys.length - 1; i++) {
            if (!TextUtils.isEmpty(mInfos[i])) {
                params.put(keys[i], mInfos[i]);
            }
        }
        // The favourite choice is optional, so "favors" is sent only when something was picked.
        String select = favFrag.getSelect();
        // 选填，选一，选了上传
        if (!TextUtils.isEmpty(select)) {
            params.put("favors", select);
        }

        // 修改
        Hwg_UserEntity user = userModel.getUserInfo();
        // The name is always present here because the submit check requires it, and the portrait
        // is the URL from the upload.
        user.setName((String) params.get("name"));
        user.setPortrait((String) params.get("portrait"));
        user.setGender(mGender);
        if (params.containsKey("age")) {user.setAge((String) params.get("age")); }
        if (params.containsKey("salary")) {user.setSalary((String) params.get("salary")); }
        // Height must parse as an integer; otherwise Integer.valueOf throws NumberFormatException
        // before the request is made.
        if (params.containsKey("height")) {user.setHeight(Integer.valueOf((String) params.get("height"))); }
        // When no favourite was picked, favors is set to null.
        user.setFavors((String) params.get("favors"));
        userModel.setUserInfo(Hwa_LoginA.this, user);
        Hwj_HttpUtils.post("https://service.example/api/v1/user/info/modify", new Hwj_ResultCallback<Hwg_BaseResult>() {

            @Override
            public void onSuccess(Hwg_BaseResult response) {
                // On success, the suggestion page follows after 800 ms and back is switched to
                // finish; a refusal is shown like a failure.
                if (response.isRequestOk()) {
                    userModel.setInfoReady(true);
                    mHandler.sendEmptyMessageDelayed(101, 800L);
                    mSuggest = true;
                } else {
                    Toast.makeText(Hwa_LoginA.this, response.getErr(), Toast.LENGTH_SHORT).show();
                    mLoading = false;
                    Hwa_LoginA.this.dismissDialog();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(Hwa_LoginA.this, "网络异常，请重试！", Toast.LENGTH_SHORT).show();
                mLoading = false;
                Hwa_LoginA.this.dismissDialog();
            }
        }, params);
    }

    private void getPushConfig() {
        // The three GET requests run side by side and are not waited for. Failed fetches are
        // dropped without telling the user.
        Hwj_HttpUtils.get(String.format("https://service.example/api/v1/other/push/config?channel=%s&version=%s", getManChannel(), getVersionName()), new Hwj_ResultCallback<Hwg_PushResult>() {
            @Override
            public void onSuccess(Hwg_PushResult response) {
                if (response.isRequestOk()) {
                    userModel.setPushStatus(response);
                }
            }
        });
        Hwj_HttpUtils.get(String.format("https://service.example/api/v1/home/index?channel=%s&version=%s", getManChannel(), getVersionName()), new Hwj_ResultCallback<Hwg_FirstResult>() {
            @Override
            public void onSuccess(Hwg_FirstResult response) {
                // A list is cached only when the server reports success.
                if (mHandler != null && response.isRequestOk()) {
                    userModel.setCacheList(response.getList());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

        });
        // 推荐
        Hwj_HttpUtils.get("https://service.example/api/v1/home/u/recommend", new Hwj_ResultCallback<Hwg_FirstResult>() {
            @Override
            public void onSuccess(Hwg_FirstResult response) {
                if (mHandler != null && response.isRequestOk()) {
                    userModel.setAdList(response.getList());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

        });
        // Navigation is scheduled after a fixed 500 ms whether or not the three fetches have
        // finished, and the handler's case 0 closes the login dialog.
        mHandler.sendEmptyMessageDelayed(0, 500L);
    }
}
