/*
 * Profile or album screen chosen by intent extras: a Data_Info list fills the title, the ID line
 * and the avatar; otherwise a Data_Album value of 1 sets the album title.
 */
package acts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.youyuan.liaohuan.R;

import java.util.ArrayList;

/**
 * 个人主页 / 相册
 */
public class Hwa_PageA extends Hwa_NoIMCheckA {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_page);
        TextView title = findViewById(R.id.tv_page_title);
        ArrayList<String> info = getIntent().getStringArrayListExtra("Data_Info");
        if (info != null) {
            // The list is read by position: index 0 is the ID, 1 the name used as title, and 2 the
            // avatar address that Glide loads over a placeholder.
            title.setText(info.get(1));
            ((TextView) findViewById(R.id.tv_page_id)).setText("ID：" + info.get(0));
            Glide.with(this).load(info.get(2)).placeholder(R.drawable.hw_ic_head).dontAnimate()
                    .into((ImageView) findViewById(R.id.iv_page_av));
        } else if (getIntent().getIntExtra("Data_Album", 0) == 1) {
            title.setText("我的相册");
        }
    }
}
