/*
 * Shows the signed-in user's name, avatar and a recent count on a profile page. Taps on the listed
 * views go to the base class, which sends each view id as a message to the listener Handler.
 * Callers may push a new count or ask for a refresh at any time, and both methods cope with views
 * that are not inflated yet.
 */
package born.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

import libs.entitys.entity.Hwg_UserEntity;
import libs.model.Hwh_UserModel;

/**
 * 我的
 */
public class HwUserFrag extends Hwd_EventFrag {

    private ImageView mAvatar;
    private TextView mName;
    private TextView mRecent;
    /**
     * Keeps a count set before onCreateView, while mRecent is still null, so it is shown once the
     * view exists.
     */
    private int recents = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_fg_user, container, false);
        mAvatar = view.findViewById(R.id.h_u_av);
        mName = view.findViewById(R.id.tv_u_name);
        mRecent = view.findViewById(R.id.tv_u_recent);
        // Ids missing from this layout are skipped by bindClick, so the list may name more views
        // than the layout has.
        bindClick(view, R.id.h_u_av, R.id.h_u_set, R.id.h_u_edit, R.id.h_u_m2, R.id.h_u_m3, R.id.h_u_m4,
                R.id.h_u_safe, R.id.h_u_pay, R.id.h_u_recent, R.id.h_u_auth, R.id.h_u_server);
        // Both calls come after the fields are assigned, because each one skips its work while the
        // views are null.
        refreshInfo();
        setRecents(recents);
        return view;
    }

    public ImageView getAvatar() {
        return mAvatar;
    }

    public void setRecents(int count) {
        recents = count;
        if (mRecent != null) {
            mRecent.setText(String.valueOf(count));
        }
    }

    public void refreshInfo() {
        Hwg_UserEntity entity = Hwh_UserModel.getInstance().getUserInfo();
        // Returns quietly before inflation or before a user is loaded. mName stands in for mAvatar
        // as well, since the two are assigned together.
        if (mName == null || entity == null) {
            return;
        }
        mName.setText(entity.getName());
        // Loading through the application context ties the Glide request to the app rather than to
        // this fragment. dontAnimate skips the fade from the placeholder.
        Glide.with(mAvatar.getContext().getApplicationContext()).load(entity.getPortrait()).placeholder(R.drawable.hw_ic_head).dontAnimate().into(mAvatar);
    }
}
