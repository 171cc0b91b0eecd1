/*
 * Callback base whose type argument Hwj_HttpUtils reads by reflection to parse replies. Both
 * methods run on the main thread, and by default a failure is only logged.
 */
package libs.nwork;

import android.util.Log;

/**
 * 网络回调，主线程执行
 */
public abstract class Hwj_ResultCallback<T> {

    public abstract void onSuccess(T response);

    public void onFailure(Exception e) {
        Log.e("Hwj_HttpUtils", "request failed", e);
    }
}
