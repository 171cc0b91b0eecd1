/*
 * Service that downloads the file at the URL passed in the "Action_Install" extra and opens it
 * with the system package installer. If the flag stored under "FullDown_" plus the URL is set and
 * the target file from Hwh_UserModel.getDownFile exists, it installs at once. Otherwise a
 * background thread streams the body into that file, posting progress to the user model's
 * processor Handler, then calls setFullDown and installs. install hops to the main thread, sends
 * message 1001 and stops the service; any download exception deletes the file and stops it.
 */
package sers;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import libs.model.Hwh_UserModel;
import libs.utils.Hwj_AbSharedUtil;

/**
 * 下载安装包并安装
 */
public class Hwe_DownSer extends Service {
    /**
     * Bound to the main looper so install can be called from the download thread and still start
     * the installer activity on the main thread.
     */
    private Handler mMain = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null, so a start without a URL just stops the service.
        final String url = intent == null ? null : intent.getStringExtra("Action_Install");
        if (TextUtils.isEmpty(url)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        final File file = Hwh_UserModel.getDownFile(this, url);
        // Both checks are needed: the flag alone could point at a file that has since been
        // deleted.
        if (Hwj_AbSharedUtil.getBoolean(this, "FullDown_" + url, false) && file.exists()) {
            install(file);
            return START_NOT_STICKY;
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = conn.getInputStream();
                    FileOutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    int len;
                    // Message 1000 carries only this chunk's byte count, at most 8192, not a
                    // running total, so the receiver must add them up.
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        Handler processor = Hwh_UserModel.getInstance().getProcessor();
                        if (processor != null) {
                            processor.obtainMessage(1000, len).sendToTarget();
                        }
                    }
                    out.close();
                    in.close();
                    conn.disconnect();
                    // Recorded before installing so a later start with the same URL can skip the
                    // download.
                    Hwh_UserModel.getInstance().setFullDown(Hwe_DownSer.this, url);
                    install(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Removes the partial file so a half-written download is never installed.
                    file.delete();
                    stopSelf();
                }
            }
        }.start();
        return START_NOT_STICKY;
    }

    private void install(final File file) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A Service has no activity task of its own, so starting an activity from it needs
                // NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(Hwe_DownSer.this, getPackageName() + ".fileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                startActivity(intent);
                Handler processor = Hwh_UserModel.getInstance().getProcessor();
                if (processor != null) {
                    processor.sendEmptyMessage(1001);
                }
                stopSelf();
            }
        });
    }
}
