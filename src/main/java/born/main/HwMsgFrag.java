/*
 * Conversation list tab backed by the shared message model. Its handler is registered in onCreate
 * and removed in onDestroy, so it lives longer than any one view. Each message it receives, and
 * each resume, reloads the conversations, refreshes the adapter and sends code 2102 to the host;
 * getNews returns the model's unread total. Tapping a row opens chat with the target's id, display
 * name and portrait address.
 */
package born.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

import frags.base.Hwd_EventFrag;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import libs.model.Hwh_MessageModel;
import sers.Hwf_ActUtil;

/**
 * 消息：会话列表
 */
public class HwMsgFrag extends Hwd_EventFrag {

    /**
     * Refilled from the model on each refresh instead of being replaced, so the adapter always
     * reads this same list instance.
     */
    private List<Conversation> mList = new ArrayList<>();
    private BaseAdapter mAdapter;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            refreshNews();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hwh_MessageModel.getInstance().addHandler(mHandler);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.hw_frag_msg, container, false);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled row views are reused; the two-line system layout is inflated only when
                // no view is passed in.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(android.R.layout.simple_list_item_2, parent, false);
                }
                Conversation conversation = mList.get(position);
                // The title is the display name with the unread count added only when positive;
                // for example, 3 unread gives the name followed by " (3)".
                int unread = conversation.getUnreadMessageCount();
                ((TextView) convertView.findViewById(android.R.id.text1))
                        .setText(getName(conversation) + (unread > 0 ? " (" + unread + ")" : ""));
                // A missing latest message, or one that is not text, leaves the second line empty.
                Object content = conversation.getLatestMessage() == null ? null : conversation.getLatestMessage().getContent();
                ((TextView) convertView.findViewById(android.R.id.text2))
                        .setText(content instanceof TextMessage ? ((TextMessage) content).getContent() : "");
                return convertView;
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = mList.get(position);
                UserInfo info = conversation.getTargetInfo();
                // The portrait is passed as null when there is no target info or no portrait uri.
                String portrait = info == null || info.getPortraitUri() == null ? null : info.getPortraitUri().toString();
                new Hwf_ActUtil(getActivity()).openChatAct(conversation.getTargetId(), getName(conversation), portrait, false);
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNews();
    }

    @Override
    public void onDestroy() {
        Hwh_MessageModel.getInstance().removeHandler(mHandler);
        super.onDestroy();
    }

    /**
     * Falls back to the target id when the conversation carries no user info.
     */
    private String getName(Conversation conversation) {
        UserInfo info = conversation.getTargetInfo();
        return info == null ? conversation.getTargetId() : info.getName();
    }

    // 未读总数
    public int getNews() {
        return Hwh_MessageModel.getInstance().getUnreadCount();
    }

    public void refreshNews() {
        mList.clear();
        mList.addAll(Hwh_MessageModel.getInstance().getConversations());
        // The handler is registered in onCreate and can fire before onCreateView builds the
        // adapter, so this check lets the list refill with no view yet.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.sendEmptyMessage(2102);
        }
    }
}
