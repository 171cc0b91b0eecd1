/*
 * Receiver that calls Hwh_MessageModel.setHomeStatus when the close-system-dialogs broadcast gives
 * reason "homekey"; other reasons are ignored.
 */
package sers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import libs.model.Hwh_MessageModel;

/**
 * Home 键监听
 */
public class Hwe_WatcherReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.equals accepts null, so a missing action or extra simply fails the match.
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                && TextUtils.equals(intent.getStringExtra("reason"), "homekey")) {
            Hwh_MessageModel.getInstance().setHomeStatus();
        }
    }
}
