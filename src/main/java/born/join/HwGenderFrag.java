/*
 * Gender selection step whose two choice buttons, enter and back are all routed through bindClick
 * to the base fragment's click handling; it keeps no state of its own.
 */
package born.join;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

/**
 * 选择性别
 */
public class HwGenderFrag extends Hwd_EventFrag {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_frag_gender, container, false);
        bindClick(view, R.id.h_g_0, R.id.h_g_1, R.id.h_g_enter, R.id.h_g_back);
        return view;
    }
}
