/*
 * Base activity that creates a Hwf_ActUtil on create and reconnects IM on every resume when a user
 * is logged in. It also offers a reusable, non-cancelable progress dialog and helpers for camera
 * permission, channel and version name. Subclasses must call super.onCreate before using actUtil,
 * and onDestroy dismisses any dialog still showing.
 */
package acts;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import libs.model.Hwh_MessageModel;
import libs.model.Hwh_UserModel;

import sers.Hwf_ActUtil;

/**
 * 基类：权限、进度框、融云登录
 */
public class Hwb_CheckPermissionsAct extends AppCompatActivity {

    public Hwf_ActUtil actUtil;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actUtil = new Hwf_ActUtil(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logRongIm();
    }

    public void showDialog(String title, String msg) {
        // The dialog is built once and reused, so later calls only change its title and message;
        // it is not shown while the activity is finishing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns true only when both camera and storage write are granted. At the first missing one
     * it requests both with code 100 and returns false, so callers must try again after the
     * permission result.
     */
    public boolean getCameraPermission() {
        String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String p : perms) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, perms, 100);
                return false;
            }
        }
        return true;
    }

    /**
     * Reads this app's UMENG_CHANNEL meta-data; missing meta-data, a missing key or any lookup
     * error gives an empty string.
     */
    public String getManChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData.getString("UMENG_CHANNEL", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public void logRongIm() {
        Hwh_UserModel userModel = Hwh_UserModel.getInstance();
        // Logs in only when a local user exists and IM is not already connected, so repeated
        // resumes do not start duplicate logins.
        if (userModel.getUserInfo() != null && !Hwh_MessageModel.getInstance().isIMConnect()) {
            Hwh_MessageModel.getInstance().loginIM();
        }
    }

    public void exitRongIm() {
        Hwh_MessageModel.getInstance().logoutIM();
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
