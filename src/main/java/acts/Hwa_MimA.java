/*
 * Hosts the main five-tab screen, where a radio group picks pages in a view pager of game, advice,
 * topic, message and user fragments. One Handler is the shared message bus for toasts, logout, the
 * unread badge, delayed prompts and the user tab's actions. onCreate needs a locally stored user;
 * without one it opens the splash screen and stops. With one it builds the views, registers the IM
 * connection and notice listeners, and may schedule a delayed 1010 check. Picked avatars go
 * through onActivityResult, upload, a local update and a server save, while pay notices play a
 * sound, refresh the user and send a summary message.
 */
package acts;

import adapter.Hwk_PagerAdapter;
import adapter.Hwk_ViewPager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import born.main.HwAdviceFrag;
import born.main.HwGameFrag;
import born.main.HwMsgFrag;
import born.main.HwTopicFrag;
import born.main.HwUserFrag;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.umeng.analytics.MobclickAgent;
import com.youyuan.liaohuan.R;

import dialog.Hwl_FeeDialog;
import dialog.Hwl_Popup;
import dialog.OnPopupItemClickLis;

import frags.base.Hwd_EventFrag;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessageHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import libs.entitys.entity.Hwg_UserEntity;
import libs.entitys.struct.Hwg_BaseResult;
import libs.entitys.struct.Hwg_LoginResult;
import libs.model.Hwh_MessageModel;
import libs.model.Hwh_PayModel;
import libs.model.Hwh_UserModel;
import libs.nwork.Hwj_HttpUtils;
import libs.nwork.Hwj_PicManager;
import libs.nwork.Hwj_ResultCallback;
import libs.utils.Hwj_AbSharedUtil;

import org.json.JSONObject;

import reviews.widget.GetLocalImage;
import reviews.widget.ISetLocalLargeImgView;

import sers.Hwe_NotiSer;
import sers.MyHwe_App;

public class Hwa_MimA extends Hwa_NoIMCheckA implements
        ISetLocalLargeImgView<Bitmap, String>, Hwh_MessageModel.onNotiInformation, RongIMClient.ConnectionStatusListener {

    private Hwk_ViewPager viewpager;
    private RadioGroup homeRadiogroup;
    private Hwk_PagerAdapter mPagerAdapter;

    private HwUserFrag userFrag;
    private HwTopicFrag topicFrag;
    private HwAdviceFrag adviceFrag;
    private HwMsgFrag msgFrag;
    private HwGameFrag gameFrag;
    private TextView msgCount;

    private GetLocalImage localImage;

    private Hwh_MessageModel messageModel;
    private Ringtone ringtone;
    private Hwj_PicManager mUpManager;
    private String avatarKey;
    private Hwh_UserModel mUserModel;

    /**
     * Each what code runs on the main thread. Fragments handed this handler through setListener
     * can post to it, as can this activity's own callbacks, so a new action needs both a sender
     * and a case here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // What 0 toasts msg.obj through toString, so a String or a StringBuilder both
                // work; a null obj shows nothing.
                case 0:
                    if (msg.obj != null) {
                        Toast.makeText(Hwa_MimA.this, msg.obj.toString(), Toast.LENGTH_LONG).show();
                    }

                    break;
                case 1:
                    logout();
                    break;
                case 2102:
                    // Example: 12 unread gives a badge of 12 and setRecents(2), since integer
                    // division by 5 drops the remainder; fewer than 5 unread gives 0.
                    setMsgTextCount(msgFrag.getNews());

                    userFrag.setRecents(msgFrag.getNews() / 5);

                    break;
                case 2107:
                    msgFrag.refreshNews();
                    break;
                case 1001:
                    // Opened from a notice: show the message tab.
                    homeRadiogroup.check(R.id.h_menu_3);
                    break;
                case 1010:
                    // The notice goes out only when gender is 1, the user is not VIP and video is
                    // open; onCreate posts this message 250000 ms (about 4 minutes 10 seconds)
                    // after start.
                    if (mUserModel.getGender() == 1 && !mUserModel.isVip() && mUserModel.isVideoOpen()) {
                        Hwe_NotiSer.notiMsg(Hwa_MimA.this, "Action_Vedio");
                    }
                    break;
                // These three ids share the settings screen under request code 9000, which is how
                // a logout action returned from it reaches onActivityResult.
                case R.id.h_a_set:
                case R.id.tv_title_save:
                case R.id.h_u_set:
                    startActivityForResult(actUtil.getSetAct(), 9000);
                    break;
                case R.id.h_u_av:
                    // Without camera permission the click does nothing. Popup position 1 takes a
                    // photo and 2 picks from the gallery; localImage was built with this activity
                    // as its image callback.
                    if (getCameraPermission()) {
                        Hwl_Popup.showDialogDoPickPopup(Hwa_MimA.this, userFrag.getAvatar(), new OnPopupItemClickLis() {
                            @Override
                            public void onPopupItemClick(View v, int position) {
                                switch (position) {
                                    case 1:
                                        localImage.doTakePhoto();
                                        break;

                                    case 2:
                                        localImage.doPickPhotoFromGallery();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }

                    break;
                case R.id.h_u_edit:
                    Intent intentEdit = actUtil.getSetAct();
                    intentEdit.putExtra("DesEdit", 1);
                    startActivity(intentEdit);
                    break;
                case R.id.h_u_m3:
                    Hwg_UserEntity entity = mUserModel.getUserInfo();
                    actUtil.openPageAct(entity.getId(), entity.getName(), entity.getPortrait());
                    break;
                case R.id.h_u_safe:
                    startActivity(actUtil.getSafeAct());
                    break;
                case R.id.h_u_pay:
                    actUtil.openBuyAct(0, -1, "useract");
                    break;
                case R.id.h_u_m2:
                case R.id.h_u_recent:
                    startActivity(actUtil.getRecentAct());
                    break;
                case R.id.h_u_m4:
                    // The fee dialog appears only when push is open and isVip(false) reports the
                    // user is not VIP.
                    if (mUserModel.isPushOpen() && !mUserModel.isVip(false)) {
                        new Hwl_FeeDialog(Hwa_MimA.this).show();
                    }
                    break;
                case R.id.h_u_auth:
                    startActivity(actUtil.getTaskAct());
                    break;
                case R.id.h_u_server:
                    actUtil.openChatAct("1000001", "\u5728\u7ebf\u5ba2\u670d - \u54a8\u8be2\u6295\u8bc9",
                            Hwj_PicManager.getPicUrl("p63016313w"), false);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_main);

        mUserModel = Hwh_UserModel.getInstance();

        localImage = new GetLocalImage(this, this);

        mUpManager = Hwj_PicManager.getInstance();

        //是否有本地数据
        if (!mUserModel.getLocalUserInfo(this)) {

            // finish() does not return from onCreate, so return here: the call scheduling and
            // gender check below need the views and the user.
            startActivity(actUtil.getSplashAct());

            finish();
            return;
        } else {
            initView();

            initData();

            // Stores today's day of year, a value from 1 to 366, under LoginDay.
            Hwj_AbSharedUtil.putInt(this, "LoginDay",
                    Calendar.getInstance().get(Calendar.DAY_OF_YEAR));

            MobclickAgent.onProfileSignIn(mUserModel.getUid());
        }

        //来电监听 没有监听并且今天没有监听过
        if (!mHandler.hasMessages(1010)
                && (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != Hwj_AbSharedUtil.getInt(this, "NotiCall"))) {
            // The day check compares today against the stored NotiCall day, so no 1010 message is
            // scheduled on a day already saved there, and hasMessages keeps a second one from
            // queuing.
            mHandler.sendEmptyMessageDelayed(1010, 250000L);
        }

        ((MyHwe_App) getApplication()).startLocation();

        //性别未设置时进入注册
        if (mUserModel.getGender() == -1) {
            // Request code 1 comes back to onActivityResult, where RESULT_CANCELED
            // closes this screen.
            Intent intent = actUtil.getLoginAct();
            intent.putExtra("regist", true);
            startActivityForResult(intent, 1);
        }
    }

    private void initView() {
        viewpager = findViewById(R.id.h_m_vp);
        homeRadiogroup = findViewById(R.id.h_m_rg);
        msgCount = findViewById(R.id.h_m_count);

        // List order fixes pager indexes 0 to 4, which the radio listener and
        // onRestoreInstanceState rely on: advice is 1, message is 3 and user is 4.
        ArrayList<Hwd_EventFrag> list = new ArrayList<>();
        gameFrag = new HwGameFrag();
        list.add(gameFrag);
        adviceFrag = new HwAdviceFrag();
        adviceFrag.setListener(mHandler);
        list.add(adviceFrag);
        topicFrag = new HwTopicFrag();
        list.add(topicFrag);
        msgFrag = new HwMsgFrag();
        msgFrag.setListener(mHandler);
        list.add(msgFrag);
        userFrag = new HwUserFrag();
        userFrag.setListener(mHandler);
        list.add(userFrag);

        // A limit of 5 exceeds the four neighbours any page can have, so no page's fragment is
        // torn down when switching tabs while the handler calls into msgFrag and userFrag.
        viewpager.setOffscreenPageLimit(5);

        mPagerAdapter = new Hwk_PagerAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(mPagerAdapter);

        homeRadiogroup.setOnCheckedChangeListener(onCheckedChangeListener);

        //还在首页
        homeRadiogroup.check(R.id.h_menu_0);
    }

    //内存缓存恢复 界面混乱
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // After recreation the fragment manager holds restored fragments, not those built in
        // initView. When exactly five exist, the advice, message and user ones are read back by
        // index and rewired to this handler so their messages still arrive; otherwise the fields
        // keep the fresh instances.
        if (fragmentManager.getFragments().size() == 5) {
            adviceFrag = (HwAdviceFrag) fragmentManager.getFragments().get(1);

            adviceFrag.setListener(mHandler);

            msgFrag = (HwMsgFrag) fragmentManager.getFragments().get(3);
            msgFrag.setListener(mHandler);
            userFrag = (HwUserFrag) fragmentManager.getFragments().get(4);

            userFrag.setListener(mHandler);
        }
    }

    private void initData() {
        // Refreshes the upload token before any avatar upload can need it.
        Hwj_PicManager.getInstance().updateToken(Hwa_MimA.this);

        RongIMClient.setConnectionStatusListener(Hwa_MimA.this);

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ringtone = RingtoneManager.getRingtone(Hwa_MimA.this, notification);

        messageModel = Hwh_MessageModel.getInstance();

        VoiceMessageHandler helper = new VoiceMessageHandler(getApplicationContext());

        messageModel.setHelper(helper);

        messageModel.setNotiListener(Hwa_MimA.this);

        // If IM is already connected, no CONNECTED change will reach onChanged, so the news
        // refresh (2107) is posted directly after 500 ms.
        if (messageModel.isIMConnect()) {
            mHandler.sendEmptyMessageDelayed(2107, 500L);
        }

        if (getIntent() != null) {
            // An intent with NoticePage set switches to the message tab 500 ms later through case
            // 1001.
            if (getIntent().getBooleanExtra("NoticePage", false)) {
                mHandler.sendEmptyMessageDelayed(1001, 500L);
            }
        }
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps each radio id to its pager index; tabs 1 and 3 also send Action_Chat to
            // Hwe_NotiSer.
            switch (checkedId) {
                case R.id.h_menu_0:
                    viewpager.setCurrentItem(0);
                    break;
                case R.id.h_menu_1:

                    viewpager.setCurrentItem(1);

                    Hwe_NotiSer.notiMsg(Hwa_MimA.this, "Action_Chat");

                    break;
                case R.id.h_menu_2:
                    viewpager.setCurrentItem(2);

                    break;
                case R.id.h_menu_3:

                    Hwe_NotiSer.notiMsg(Hwa_MimA.this, "Action_Chat");
                    viewpager.setCurrentItem(3);

                    break;
                case R.id.h_menu_4:
                    viewpager.setCurrentItem(4);
                    break;
                default:
                    break;
            }
        }
    };

    private void setMsgTextCount(int count) {
        if (count > 0) {
            // Example: 150 shows 99+, 7 shows 7, and zero or a negative count hides the badge.
            String msgNum = count > 99 ? "99+" : String.valueOf(count);
            msgCount.setVisibility(View.VISIBLE);
            msgCount.setText(msgNum);
        } else {
            msgCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the registration screen started with request code 1 closes this screen.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else if (requestCode == 9000 && data != null
                && TextUtils.equals(data.getAction(), "ActionLogout")) {
            if (mHandler != null) {
                mHandler.obtainMessage(0, "\u6210\u529f\u9000\u51fa\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff01").sendToTarget();
                mHandler.sendEmptyMessageDelayed(1, 500L);
            }
        } else if (requestCode == 3021 || requestCode == 3023 || requestCode == 3025) {
            if (localImage != null) {
                localImage.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void setLocalImgV(Bitmap bitmap, String currentImgPath) {
        // An empty path uploads nothing. The key comes from the uid and is kept in avatarKey
        // because saveInfo reads it only after the upload completes.
        if (!TextUtils.isEmpty(currentImgPath)) {
            avatarKey = mUpManager.getAvatarKey(mUserModel.getUid());

            mUpManager.uploadImage(currentImgPath, avatarKey, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // Status 614 gets a toast and no save. Other failures log the ResponseInfo as
                    // an upAvatar event before the failure toast.
                    if (info.statusCode == 614) {//文件已存在
                        Toast.makeText(Hwa_MimA.this, "\u6b64\u56fe\u7247\u5df2\u8bbe\u7f6e\u6210\u529f", Toast.LENGTH_SHORT).show();
                    } else if (info.isOK()) {
                        saveInfo();
                    } else {
                        MobclickAgent.onEvent(Hwa_MimA.this, "upAvatar", info.toString());

                        Toast.makeText(Hwa_MimA.this, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u7f51\u7edc\u5df2\u8fde\u63a5", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    private void saveInfo() {
        // The cached portrait and the user tab change before the server call, so the new avatar
        // shows even if the post fails; the server result only chooses the toast.
        mUserModel.getUserInfo().setPortrait(Hwj_PicManager.getPicUrl(avatarKey));

        userFrag.refreshInfo();

        HashMap<String, String> infoMap = new HashMap<>();
        infoMap.put("portrait", Hwj_PicManager.getPicUrl(avatarKey));
        Hwj_HttpUtils.post("https://api.example/api/v1/user/info/modify", new Hwj_ResultCallback<Hwg_BaseResult>() {
            @Override
            public void onSuccess(Hwg_BaseResult response) {
                if (response.isRequestOk()) {
                    Toast.makeText(Hwa_MimA.this, "\u4fee\u6539\u6210\u529f", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Hwa_MimA.this, response.getErr(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        }, infoMap);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on ACTION_DOWN is consumed and acts; other keys go on to the system.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            quit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts at 0, so the first back press always sees a gap far above 2000 ms and only shows the
     * hint.
     */
    private long exitTime = 0L;

    public void quit() {
        // Example: a press 1500 ms after the hint exits the app and marks user info not ready,
        // while one 2500 ms later shows the hint again and restarts the timer.
        if (System.currentTimeMillis() - exitTime > 2000L) {
            if (mHandler != null) {
                mHandler.obtainMessage(0, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f").sendToTarget();
            }
            exitTime = System.currentTimeMillis();
        } else {
            ((MyHwe_App) getApplication()).exit();
            mUserModel.setInfoReady(false);
        }
    }

    private void logout() {
        // Reached from a settings logout and from being kicked offline. It clears the user, sends
        // ActionLogout to Hwe_NotiSer, opens login and finishes this screen.
        mUserModel.logOut(Hwa_MimA.this);

        //强制注销
        Hwe_NotiSer.notiMsg(Hwa_MimA.this, "ActionLogout");

        startActivity(actUtil.getLoginAct());

        finish();
    }

    @Override
    public void error(int code, String msg) {
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Being kicked offline by another client shows a toast and logs out 500 ms later;
        // CONNECTED refreshes news, and other states are ignored.
        if (connectionStatus == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            if (mHandler != null) {
                mHandler.obtainMessage(0, "\u8be5\u8d26\u53f7\u5728\u5176\u5b83\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u5b58\u5728\u5b89\u5168\u9690\u60a3").sendToTarget();
                mHandler.sendEmptyMessageDelayed(1, 500L);
            }
        } else if (connectionStatus == ConnectionStatus.CONNECTED) {
            mHandler.sendEmptyMessageDelayed(2107, 500L);
        }
    }

    @Override
    public void onReceived(String payCode) {
        // The sound plays for every notice, even one with an empty pay code; the rest runs only
        // for a non-empty code.
        if (ringtone != null) {
            ringtone.play();
        }
        if (!TextUtils.isEmpty(payCode)) {
            Hwh_PayModel payModel = Hwh_PayModel.getInstance();

            StringBuilder builder = new StringBuilder();
            // Code 10 only announces that verification passed. Any other code counts as a payment:
            // its label builds the toast, user info is fetched again, the pay model is notified
            // and a summary message is sent.
            if (TextUtils.equals(payCode, "10")) {
                builder.append("\u8ba4\u8bc1\u4fe1\u606f\u5df2\u7ecf\u901a\u8fc7\uff01");
            } else {
                int payType = payModel.getPayType(payCode);
                builder.append(payModel.getPayLabel(payType) + " \u5f00\u901a\u6210\u529f\uff01");
                //刷新
                getUserInfo(payCode);

                Hwh_PayModel.getInstance().notiPayOk(payCode);

                sendNoti(payModel.getPayLabel(payType));
            }

            if (mHandler != null) {
                // The toast waits 2000 ms; the builder rides as obj and case 0 turns it into text.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(0, builder), 2000L);
            }
        }
    }

    private void sendNoti(String label) {
        Hwg_UserEntity userInfo = Hwh_UserModel.getInstance().getUserInfo();

        // Builds multi-line text from the name and stored province, then phone and getWechat lines
        // only when non-empty, then the purchased label, and sends it to a fixed id through
        // messageModel.
        StringBuilder builder = new StringBuilder(userInfo.getName());
        builder.append("  \u6ce8\u518c\u5730\uff1a").append(Hwj_AbSharedUtil.getString(this, "province"));

        if (!TextUtils.isEmpty(userInfo.getPhone())) {
            builder.append("\n\u624b\u673a\u53f7\uff1a").append(userInfo.getPhone());
        }
        if (!TextUtils.isEmpty(userInfo.getWechat())) {
            builder.append("\n\u5fae\u4fe1\uff1a").append(userInfo.getWechat());
        }
        builder.append("\n\u5145\u503c ").append(label);

        messageModel.sendMessage("1000011", TextMessage.obtain(builder.toString()));
    }

    public void getUserInfo(final String payCode) {
        // Fetches the user again by uid. Only a successful result replaces the cached info and
        // marks it ready.
        Hwj_HttpUtils.get("https://api.example/api/v1/user/info/" + Hwh_UserModel.getInstance().getUid(), new Hwj_ResultCallback<Hwg_LoginResult>() {
            @Override
            public void onSuccess(Hwg_LoginResult entity) {
                if (entity.isRequestOk()) {
                    mUserModel.setUserInfo(Hwa_MimA.this, entity.getInfo());
                    //更新状态
                    mUserModel.setInfoReady(true);
                }
                //提示
                if (!TextUtils.isEmpty(payCode) && payCode.length() < 2 && !Hwh_UserModel.getInstance().isVip()) {
                   Hwh_MessageModel.getInstance().setMarkID(Hwa_MimA.this);
                }
            }
        });
    }

}
