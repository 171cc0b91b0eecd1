/*
 * Recent visitors screen built from the plain layout with its title set; IM reconnection on resume
 * is inherited from the base activity.
 */
package acts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

/**
 * 最近访客
 */
public class Hwb_RecentAct extends Hwb_CheckPermissionsAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_plain);
        ((TextView) findViewById(R.id.tv_plain_title)).setText("最近访客");
    }
}
