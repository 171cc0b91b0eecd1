/*
 * Offers a three-item chooser: camera, gallery and cancel. It reports the first two to the
 * listener as positions 1 and 2, together with the view passed in.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * 拍照 / 相册 选择
 */
public class Hwl_Popup {

    public static void showDialogDoPickPopup(Activity activity, final View view, final OnPopupItemClickLis lis) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择", "取消"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is 0, 1 or 2 in item order. Cancel, or a null listener, only
                        // closes the dialog, so the listener sees only 1 or 2.
                        if (which < 2 && lis != null) {
                            lis.onPopupItemClick(view, which + 1);
                        }
                    }
                }).show();
    }
}
