/*
 * Shows an upgrade or promotion page in one of two modes, chosen by whether the launching Intent
 * carries an "UpAct" extra. Without it, the upgrade layout is used, the link comes from getUp(),
 * and when isFullDown holds the download service starts with no tap and the page closes. With it,
 * the link is the push or order URL, a close button is wired, and mHandler is handed to
 * Hwh_UserModel through setProcessor until onDestroy clears it. Tapping the button opens non-.apk
 * links in a viewer and hands .apk links to Hwe_DownSer.
 */
package sers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.youyuan.liaohuan.R;

import libs.entitys.struct.Hwh_ServerResult;
import libs.model.Hwh_UserModel;

public class Hwe_UpSer extends Activity {
    private TextView mClick;
    private String pushUrl;
    private int downLength = 0;

    private Hwh_UserModel mModel;
    private Intent intentDown;
    /**
     * Bound to the main looper, so view text is always set on the UI thread whichever thread
     * posts. A what-1000 message adds msg.obj, an Integer, to downLength; a what-1001 message
     * closes the page.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // download progress
                case 1000:
                    downLength += (Integer) (msg.obj);
                    // Below the fixed total a percentage is shown. For example, downLength 4876872
                    // gives 4876872*100/9753744 = 50. Because downLength is under the total here,
                    // downLength*100 stays within int range. At or above the total, the
                    // waiting-to-install text is shown.
                    if (downLength < 9753744) {
                        mClick.setText("已经下载：" + (downLength * 100 / 9753744) + "%");
                    } else {
                        mClick.setText("等待安装…");
                    }
                    break;
                case 1001:
                    Hwe_UpSer.this.finish();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = Hwh_UserModel.getInstance();
        intentDown = new Intent(this, Hwe_DownSer.class);

        // Upgrade mode: getUp() may return null, which leaves pushUrl null.
        if (!getIntent().hasExtra("UpAct")) {
            setContentView(R.layout.hw_dg_upgrade);
            Hwh_ServerResult result = mModel.getUp();
            if (null != result) {
                pushUrl = result.getUrl();
            }
            intentDown
                    .putExtra("show_process", 0);
        } else {
            // A missing extra counts as type 1; any type other than 1 picks the order URL.
            int type = getIntent().getIntExtra("UpAct", 1);
            if (type == 1) {
                pushUrl = mModel.getPushUrl();
            } else {
                pushUrl = mModel.getOrderUrl();
            }

            setContentView(R.layout.hw_dg_up);

            findViewById(R.id.iv_up_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(Hwe_UpSer.this, "ad_page_close");
                    Hwe_UpSer.this.finish();
                }
            });

            if (!TextUtils.isEmpty(mModel.getPushName())) {
                TextView label = findViewById(R.id.tv_up_label);
                label.setText(mModel.getPushName());
            }
        }
        // Set after both branches, so the service receives whichever link was chosen, possibly
        // null.
        intentDown.putExtra("Action_Install", pushUrl);
        mClick = findViewById(R.id.tv_up_click);
        mClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no link there is nothing to open or download.
                if (TextUtils.isEmpty(pushUrl)) {
                    return;
                }
                // Only a link ending in .apk is downloaded; anything else goes to whatever app
                // handles ACTION_VIEW for that Uri.
                if (!pushUrl.endsWith(".apk")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(pushUrl);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    mClick.setText("正在加载……");
                    startService(intentDown);
                }
                MobclickAgent.onEvent(Hwe_UpSer.this, "ad_page_click");
            }
        });
        MobclickAgent.onEvent(this, "ad_page_show");

        // Same mode test as above. Only the mode without the extra may skip the page entirely,
        // while the other mode only registers the handler for progress messages.
        if (!getIntent().hasExtra("UpAct")) {
            if (mModel.isFullDown(Hwe_UpSer.this)) {
                startService(intentDown);
                finish();
            }
        } else {
            mModel.setProcessor(mHandler);
        }

    }

/**
 * On Android 8.0 and later, checks whether this app may request package installs; if not, a dialog
 * offers to open the unknown-sources settings. On older versions it does nothing.
 */
private void installProcess() {
    //兼容8.0，先判断是否有安装未知来源应用的权限：
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
        if (!haveInstallPermission) {
            new AlertDialog.Builder(this)
                    .setTitle("安装应用需要打开未知来源权限，请设置中开启权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startInstallPermissionSettingActivity();
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }
}

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // The package: Uri limits the settings screen to this app; 10086 is only the request code
        // the result would come back with.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending progress messages and detaches the handler from the model, so no later
        // message reaches a finished page.
        mHandler.removeCallbacksAndMessages(null);
        mModel.setProcessor(null);
    }
}
