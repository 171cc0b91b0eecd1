/*
 * A user agreement alert that cannot be cancelled. Agreeing sends what=1 to the supplied Handler
 * and then dismisses, while refusing only closes it, so the caller goes on only after message 1.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

/**
 * 用户协议
 */
public class Hwl_RuleDialog extends AlertDialog {

    public Hwl_RuleDialog(Context context, final Handler handler) {
        super(context);
        setTitle("用户协议");
        setMessage("欢迎使用本应用。注册登录即表示您同意遵守本协议：请如实填写个人资料，文明交友，"
                + "不得发布违法、色情、欺诈及骚扰信息；我们将依法保护您的个人信息，仅用于提供本应用的服务。");
        // Back press and outside touches cannot close it, so the user must pick one of the two
        // buttons.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "同意", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.sendEmptyMessage(1);
                dismiss();
            }
        });
        setButton(BUTTON_NEGATIVE, "不同意", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
    }
}
