/*
 * Welcome step with a login button routed through bindClick and an agreement checkbox. setAgree
 * ticks the box from outside and does nothing before the view exists, since cbAgree is still null
 * then.
 */
package born.join;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

/**
 * 欢迎页
 */
public class HwLoginFrag extends Hwd_EventFrag {

    private CheckBox cbAgree;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_frag_login, container, false);
        cbAgree = view.findViewById(R.id.h_l_agree);
        bindClick(view, R.id.h_login);
        return view;
    }

    public void setAgree() {
        if (cbAgree != null) {
            cbAgree.setChecked(true);
        }
    }
}
