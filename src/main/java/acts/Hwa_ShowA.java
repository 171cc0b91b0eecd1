/*
 * Detail screen on the shared plain layout; its extra line shows the intent's int type, which
 * reads 0 when the launcher passed none.
 */
package acts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

/**
 * 详情
 */
public class Hwa_ShowA extends Hwa_NoIMCheckA {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_plain);
        ((TextView) findViewById(R.id.tv_plain_title)).setText("详情");
        ((TextView) findViewById(R.id.tv_plain_extra)).setText("类型：" + getIntent().getIntExtra("type", 0));
    }
}
