/*
 * One-to-one chat screen for the user passed as UserInfo. History comes from the shared message
 * model and is shown as sender-and-text rows. The send button pushes a text message through the
 * same model and clears the box. The handler is registered once the views exist and removed on
 * destroy, and each message it gets for this peer triggers a full reload, which also clears the
 * peer's unread count.
 */
package acts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;

import libs.model.Hwh_MessageModel;

/**
 * 聊天
 */
public class Hwb_ChatAct extends Hwb_CheckPermissionsAct {

    private UserInfo mUserInfo;
    private EditText mEdit;
    private ArrayList<String> mItems = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private Hwh_MessageModel mMessageModel;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) msg.obj;
            // Messages from other conversations are ignored; only those whose target id equals the
            // peer's id reload the list.
            if (TextUtils.equals(message.getTargetId(), mUserInfo.getUserId())) {
                loadHistory();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_chat);

        mUserInfo = getIntent().getParcelableExtra("UserInfo");
        mMessageModel = Hwh_MessageModel.getInstance();

        ((TextView) findViewById(R.id.h_c_title)).setText(mUserInfo.getName());
        mEdit = findViewById(R.id.h_c_edit);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mItems);
        ((ListView) findViewById(R.id.h_c_list)).setAdapter(mAdapter);

        findViewById(R.id.h_c_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEdit.getText().toString();
                // Empty input sends nothing, while whitespace-only text is still sent.
                if (!TextUtils.isEmpty(text)) {
                    mMessageModel.sendMessage(mUserInfo.getUserId(), TextMessage.obtain(text));
                    mEdit.setText("");
                }
            }
        });

        mMessageModel.addHandler(mHandler);
        loadHistory();
    }

    // 显示与该用户的消息并清除未读
    private void loadHistory() {
        // The rows are rebuilt from scratch on each call, so repeated reloads never duplicate
        // entries. Non-text content shows an empty body, and sent messages take a fixed label
        // instead of the peer's name.
        mItems.clear();
        for (io.rong.imlib.model.Message message : mMessageModel.getHistory(mUserInfo.getUserId())) {
            String text = message.getContent() instanceof TextMessage
                    ? ((TextMessage) message.getContent()).getContent() : "";
            String who = message.getMessageDirection() == io.rong.imlib.model.Message.MessageDirection.SEND
                    ? "\u6211" : mUserInfo.getName();
            mItems.add(who + "\uff1a" + text);
        }
        mAdapter.notifyDataSetChanged();
        mMessageModel.clearUnread(mUserInfo.getUserId());
    }

    @Override
    protected void onDestroy() {
        mMessageModel.removeHandler(mHandler);
        super.onDestroy();
    }
}
