/*
 * Topic tab that inflates the shared title layout and sets its heading from a literal string; like
 * the game tab, it binds no clicks.
 */
package born.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

/**
 * 话题
 */
public class HwTopicFrag extends Hwd_EventFrag {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_fg_title, container, false);
        ((TextView) view.findViewById(R.id.tv_fg_title)).setText("\u8bdd\u9898");
        return view;
    }
}
