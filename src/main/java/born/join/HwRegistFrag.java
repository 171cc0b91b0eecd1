/*
 * Registration details step that holds the avatar and four value labels. Once its view exists it
 * asks the host for data by sending message 10, and the host fills the fields through setInfo and
 * reaches the avatar through getAvatar.
 */
package born.join;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

/**
 * 注册资料
 */
public class HwRegistFrag extends Hwd_EventFrag {

    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvAge;
    private TextView tvTall;
    private TextView tvIncome;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_frag_regist, container, false);
        ivAvatar = view.findViewById(R.id.h_r_avatar);
        tvName = view.findViewById(R.id.h_r_name_v);
        tvAge = view.findViewById(R.id.h_r_age_v);
        tvTall = view.findViewById(R.id.h_r_tall_v);
        tvIncome = view.findViewById(R.id.h_r_income_v);
        bindClick(view, R.id.h_r_avatar, R.id.h_r_name, R.id.h_r_age, R.id.h_r_tall, R.id.h_r_income,
                R.id.h_r_left, R.id.h_r_right);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            listener.sendEmptyMessage(10);
        }
    }

    public ImageView getAvatar() {
        return ivAvatar;
    }

    public void setInfo(String[] infos) {
        // Calls made before the view is created, or with a null array, are ignored.
        if (tvName == null || infos == null) {
            return;
        }
        // The array is read by fixed position: 0 age, 1 name, 3 income and 4 height. Index 2 is
        // not used here, and the array needs at least five entries.
        tvAge.setText(infos[0]);
        tvName.setText(infos[1]);
        tvIncome.setText(infos[3]);
        tvTall.setText(infos[4]);
    }
}
