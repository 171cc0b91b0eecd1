/*
 * Shows or clears notifications according to an action string. notiMsg starts this service with
 * the action, and if the system refuses a background start with IllegalStateException, it runs the
 * same handler directly on the application context. handle reacts to three actions: "Action_Vedio"
 * posts a high-importance invitation that opens Hwa_BuyA and stores today's day of year under
 * "NotiCall"; "Action_Chat" cancels every active notification except that invitation;
 * "ActionLogout" cancels all. Any other action does nothing, and the service stops itself only
 * after a logout.
 */
package sers;

import acts.Hwa_BuyA;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.Calendar;

import libs.utils.Hwj_AbSharedUtil;

/**
 * 通知服务
 */
public class Hwe_NotiSer extends Service {

    /**
     * One fixed id, so a new invitation replaces the previous one and the chat clearing can
     * recognise it and keep it.
     */
    public static final int NOTI_VEDIO = 1010;
    /**
     * Channel id; channels exist only from API 26.
     */
    private static final String CHANNEL = "hw_noti";

    public static void notiMsg(Context context, String action) {
        Intent intent = new Intent(context, Hwe_NotiSer.class);
        intent.setAction(action);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // Android 8+ 在后台不能启动服务：直接处理
            handle(context.getApplicationContext(), action);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        handle(this, action);
        if (TextUtils.equals(action, "ActionLogout")) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private static void handle(Context context, String action) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (TextUtils.equals(action, "Action_Vedio")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second one, so running
                // this on every invitation is harmless.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息提醒", NotificationManager.IMPORTANCE_HIGH));
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
            // invitation.
            PendingIntent pending = PendingIntent.getActivity(context, 0, new Intent(context, Hwa_BuyA.class),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(android.R.drawable.sym_call_incoming)
                    .setContentTitle("视频邀请")
                    .setContentText("有人邀请你视频聊天，点击查看")
                    .setContentIntent(pending)
                    .setAutoCancel(true);
            manager.notify(NOTI_VEDIO, builder.build());
            // Only the day of year, 1 to 366, is stored, so the same day in another year gives the
            // same value.
            Hwj_AbSharedUtil.putInt(context, "NotiCall", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        } else if (TextUtils.equals(action, "Action_Chat")) {
            // 清除消息通知
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // getActiveNotifications needs API 23, so on older versions nothing is cleared.
                for (android.service.notification.StatusBarNotification sbn : manager.getActiveNotifications()) {
                    if (sbn.getId() != NOTI_VEDIO) {
                        manager.cancel(sbn.getTag(), sbn.getId());
                    }
                }
            }
        } else if (TextUtils.equals(action, "ActionLogout")) {
            manager.cancelAll();
        }
    }
}
