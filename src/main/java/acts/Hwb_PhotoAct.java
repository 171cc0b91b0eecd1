/*
 * Shows one large image whose address comes from the Flag_Imageurl extra, loaded by Glide without
 * animation and with the head icon as placeholder while it loads.
 */
package acts;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youyuan.liaohuan.R;

/**
 * 大图
 */
public class Hwb_PhotoAct extends Hwb_CheckPermissionsAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_photo);
        ImageView photo = findViewById(R.id.iv_photo);
        Glide.with(this).load(getIntent().getStringExtra("Flag_Imageurl")).placeholder(R.drawable.hw_ic_head).dontAnimate().into(photo);
    }
}
