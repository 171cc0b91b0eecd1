/*
 * Serves a fixed list of event fragments to a pager by position. The count is the list size, so
 * the list must not change without notifying the adapter.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import frags.base.Hwd_EventFrag;

import java.util.List;

/**
 * 首页Frag适配器
 */
public class Hwk_PagerAdapter extends FragmentPagerAdapter {

    private List<Hwd_EventFrag> mList;

    public Hwk_PagerAdapter(FragmentManager fm, List<Hwd_EventFrag> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
