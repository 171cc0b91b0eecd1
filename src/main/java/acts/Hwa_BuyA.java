/*
 * Purchase screen that lists every product the shared pay model can label, preselects the one
 * named by the item extra, and starts Hwe_UpSer with UpAct 2 when pay is pressed. The handler is
 * given to the shared pay model on create and taken back on destroy. While it is registered, a
 * success message has its payload mapped back to a pay type, the type's label is toasted and the
 * page closes.
 */
package acts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.youyuan.liaohuan.R;

import java.util.ArrayList;

import libs.model.Hwh_PayModel;

import sers.Hwe_UpSer;

/**
 * 购买（支付在订单页完成，结果只经系统通知回来）
 */
public class Hwa_BuyA extends Hwa_NoIMCheckA {

    private Hwh_PayModel payModel;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message object is turned into a string and resolved to a pay type, so the toast
            // names whatever type that payload maps to.
            String label = payModel.getPayLabel(payModel.getPayType(String.valueOf(msg.obj)));
            Toast.makeText(Hwa_BuyA.this, label + " 开通成功！", Toast.LENGTH_SHORT).show();
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_act_buy);
        payModel = Hwh_PayModel.getInstance();
        payModel.setPayHandler(handler);

        int item = getIntent().getIntExtra("item", -1);
        MobclickAgent.onEvent(this, "buy_page", getIntent().getStringExtra("from"));

        // 商品码为一位或两位数
        ArrayList<String> labels = new ArrayList<>();
        int checked = -1;
        // Types 1 to 99 are probed and any type with an empty label is skipped, so list positions
        // differ from type codes and checked stores a position. For example, if only types 3 and 7
        // have labels and item is 7, checked becomes 1.
        for (int type = 1; type < 100; type++) {
            String label = payModel.getPayLabel(type);
            if (!TextUtils.isEmpty(label)) {
                if (type == item) {
                    checked = labels.size();
                }
                labels.add(label);
            }
        }
        ListView listView = findViewById(R.id.lv_buy);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        if (checked >= 0) {
            listView.setItemChecked(checked, true);
        }

        findViewById(R.id.tv_buy_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Hwa_BuyA.this, Hwe_UpSer.class);
                intent.putExtra("UpAct", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so the shared model no longer posts to this closing screen.
        payModel.setPayHandler(null);
        super.onDestroy();
    }
}
