/*
 * Base fragment that turns clicks into Handler messages. Each bound view's id becomes the what of
 * an empty message sent to the listener, so the owner handles every tap in one handleMessage. show
 * swaps this fragment into a container and adds a back-stack entry under the tag.
 */
package frags.base;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * 页面基类：点击转发给 Handler
 */
public class Hwd_EventFrag extends Fragment implements View.OnClickListener {

    protected Handler listener;

    public void setListener(Handler listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager, int containerId, String tag) {
        // A fragment that is already attached is not added twice.
        if (isAdded()) {
            return;
        }
        // commitAllowingStateLoss lets the transaction run even after the activity saved its
        // state, but then the transaction is not restored with that state.
        manager.beginTransaction().replace(containerId, this, tag).addToBackStack(tag).commitAllowingStateLoss();
        // 立即执行，连发两次时第二次已能看到 isAdded()
        manager.executePendingTransactions();
    }

    @Override
    public void onClick(View v) {
        // Clicks that come before setListener are dropped.
        if (listener != null) {
            listener.sendEmptyMessage(v.getId());
        }
    }

    protected void bindClick(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }
}
