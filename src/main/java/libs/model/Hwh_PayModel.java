/*
 * Maps product codes to pay types and labels through a fixed table. It passes payment-done codes
 * to the one Handler that setPayHandler installed.
 */
package libs.model;

import android.os.Handler;
import android.text.TextUtils;

/**
 * 支付：商品表（一位码为会员，两位码为其它），开通通知转给购买页
 */
public class Hwh_PayModel {

    /**
     * Each row holds code, pay type and label, and here the code and type columns carry the same
     * digits. So getPayType("11") gives 11, and getPayLabel(11) gives that row's label.
     */
    private static final String[][] PRODUCTS = {
            {"1", "1", "一个月会员"},
            {"2", "2", "三个月会员"},
            {"3", "3", "十二个月会员"},
            {"11", "11", "视频聊天卡"},
            {"12", "12", "查看联系方式"},
    };

    private static Hwh_PayModel mInstance;
    private Handler payHandler;

    public static synchronized Hwh_PayModel getInstance() {
        if (mInstance == null) {
            mInstance = new Hwh_PayModel();
        }
        return mInstance;
    }

    public int getPayType(String code) {
        for (String[] p : PRODUCTS) {
            if (TextUtils.equals(p[0], code)) {
                return Integer.parseInt(p[1]);
            }
        }
        // An unknown or null code gives 0. No row uses 0, so getPayLabel(0) returns "".
        return 0;
    }

    public String getPayLabel(int type) {
        for (String[] p : PRODUCTS) {
            if (Integer.parseInt(p[1]) == type) {
                return p[2];
            }
        }
        return "";
    }

    public void setPayHandler(Handler handler) {
        payHandler = handler;
    }

    public void notiPayOk(String code) {
        if (payHandler != null) {
            // Sends what=0 with the code to the handler set last. With no handler the notice is
            // dropped.
            payHandler.obtainMessage(0, code).sendToTarget();
        }
    }
}
