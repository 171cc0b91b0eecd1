/*
 * Suggested users step that lists names from the user model's ad list and reports completion to
 * the host. The list is read once when the view is built, and a null list shows as empty.
 */
package born.join;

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
 * 推荐用户
 */
public class HwSuggestFrag extends Hwd_EventFrag {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_frag_suggest, container, false);
        ArrayList<String> names = new ArrayList<>();
        List<Hwg_UserEntity> list = Hwh_UserModel.getInstance().getAdList();
        if (list != null) {
            for (Hwg_UserEntity user : list) {
                // 未设昵称的用户显示 id
                names.add(TextUtils.isEmpty(user.getName()) ? user.getId() : user.getName());
            }
        }
        ((ListView) view.findViewById(R.id.h_s_list)).setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, names));
        bindClick(view, R.id.h_s_enter);
        return view;
    }

    /**
     * Every click bound here sends empty message 0 whatever view was pressed; only the enter
     * button is bound.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.sendEmptyMessage(0);
        }
    }
}
