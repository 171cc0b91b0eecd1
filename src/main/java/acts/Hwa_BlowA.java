/*
 * Shows the announcement screen by loading the shared plain layout and setting its title, after
 * the base activity's own setup has run.
 */
package acts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

/**
 * 公告
 */
public class Hwa_BlowA extends Hwa_NoIMCheckA {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_plain);
        ((TextView) findViewById(R.id.tv_plain_title)).setText("公告");
    }
}
