/*
 * Phone and code login step. When a listener is attached, pressing enter sends a message whose
 * what is the enter id and whose obj is a two-element array of the trimmed phone and code, in that
 * order. Back, and enter with no listener, fall through to the base click handling.
 */
package born.join;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

/**
 * 手机号密码登录
 */
public class HwPwdFrag extends Hwd_EventFrag {

    private EditText etPhone;
    private EditText etCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw_frag_pwd, container, false);
        etPhone = view.findViewById(R.id.h_p_phone);
        etCode = view.findViewById(R.id.h_p_code);
        bindClick(view, R.id.h_r_enter, R.id.h_r_back);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.h_r_enter && listener != null) {
            listener.obtainMessage(R.id.h_r_enter, new String[]{etPhone.getText().toString().trim(),
                    etCode.getText().toString().trim()}).sendToTarget();
        } else {
            super.onClick(v);
        }
    }
}
