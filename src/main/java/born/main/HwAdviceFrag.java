/*
 * Home recommendation tab that shows cached users by name and routes its settings button through
 * bindClick. The list is a snapshot taken when the view is built, so later cache changes appear
 * only when the view is created again.
 */
package born.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

import java.util.ArrayList;
import java.util.List;

import libs.entitys.entity.Hwg_UserEntity;
import libs.model.Hwh_UserModel;

/**
 * 首页推荐
 */
public class HwAdviceFrag extends Hwd_EventFrag {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_fg_advice, container, false);
        bindClick(view, R.id.h_a_set);

        ArrayList<String> names = new ArrayList<>();
        List<Hwg_UserEntity> list = Hwh_UserModel.getInstance().getCacheList();
        // A null cache gives an empty list instead of an error.
        if (list != null) {
            for (Hwg_UserEntity entity : list) {
                // 未设昵称的用户显示 id
                names.add(TextUtils.isEmpty(entity.getName()) ? entity.getId() : entity.getName());
            }
        }
        ListView listView = view.findViewById(R.id.lv_advice);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        return view;
    }
}
