/*
 * Single-choice hobby picker that builds one radio button per entry of the hobby array and keeps
 * the chosen text in select, which getSelect passes to the host. The left and right buttons are
 * forwarded through bindClick.
 */
package born.join;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

/**
 * 选择爱好（单选）
 */
public class HwFavFrag extends Hwd_EventFrag {

    private String select = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_frag_fav, container, false);
        RadioGroup group = view.findViewById(R.id.h_f_group);
        String[] hobbies = getResources().getStringArray(R.array.hw_hobbies);
        for (int i = 0; i < hobbies.length; i++) {
            RadioButton button = new RadioButton(getActivity());
            // Ids run from 1 to the array length, one above the array index. A row is checked when
            // its text equals the saved select, so a rebuilt view restores the earlier choice.
            button.setId(i + 1);
            button.setText(hobbies[i]);
            group.addView(button);
            if (hobbies[i].equals(select)) {
                button.setChecked(true);
            }
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                select = button == null ? "" : button.getText().toString();
            }
        });
        bindClick(view, R.id.h_f_left, R.id.h_f_right);
        return view;
    }

    public String getSelect() {
        return select;
    }
}
