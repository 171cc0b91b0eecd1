/*
 * A title-less promotional dialog whose label shows the push name from the user model's push
 * configuration. Tapping the click view starts Hwe_UpSer with extra UpAct=1 and then closes the
 * dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

import libs.model.Hwh_UserModel;

import sers.Hwe_UpSer;

/**
 * 推送优惠弹窗
 */
public class Hwl_FeeDialog extends Dialog {

    public Hwl_FeeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hw_dg_fee);
        ((TextView) findViewById(R.id.tv_fee_label)).setText(Hwh_UserModel.getInstance().getPushName());
        findViewById(R.id.tv_fee_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), Hwe_UpSer.class);
                intent.putExtra("UpAct", 1);
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }
}
