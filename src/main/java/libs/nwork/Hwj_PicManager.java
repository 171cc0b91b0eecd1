/*
 * Uploads images to Qiniu storage using an upload token fetched from the service. The token is
 * kept in upToken. When none is held, uploadImage fetches one first and uploads once the fetch
 * ends, whether it succeeded or failed. Completion is always delivered on the main thread.
 * getAvatarKey hands out keys that are unique within the process, and getPicUrl turns a key into
 * its picture URL after hw.server redirection.
 */
package libs.nwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import libs.entitys.struct.Hwg_BaseResult;

import org.json.JSONObject;

/**
 * 图片管理：七牛上传
 */
public class Hwj_PicManager {

    private static final String PIC_BASE = "https://service.example/pic/";
    private static final String TOKEN_URL = "https://service.example/api/v1/other/qiniu/token";

    private static Hwj_PicManager mInstance;
    private String upToken;
    /**
     * The last timestamp used in a key; it only moves forward.
     */
    private long lastTime;

    /**
     * Reply shape for the token request. Gson fills the private field, and the outer class reads
     * it directly.
     */
    public static class TokenResult extends Hwg_BaseResult {
        private String token;
    }

    public static synchronized Hwj_PicManager getInstance() {
        if (mInstance == null) {
            mInstance = new Hwj_PicManager();
        }
        return mInstance;
    }

    public void updateToken(Context context) {
        // Starts a token fetch with nothing to run afterwards.
        fetchToken(null);
    }

    private void fetchToken(final Runnable next) {
        Hwj_HttpUtils.get(TOKEN_URL, new Hwj_ResultCallback<TokenResult>() {
            @Override
            public void onSuccess(TokenResult response) {
                // On an error code upToken keeps its previous value.
                if (response.isRequestOk()) {
                    upToken = response.token;
                }
                if (next != null) {
                    next.run();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // next still runs after a failure, so a waiting upload goes ahead with whatever
                // token is held.
                if (next != null) {
                    next.run();
                }
            }
        });
    }

    public void uploadImage(final String path, final String key, final UpCompletionHandler handler) {
        // 还没有 token 时先取一次
        if (TextUtils.isEmpty(upToken)) {
            fetchToken(new Runnable() {
                @Override
                public void run() {
                    put(path, key, handler);
                }
            });
        } else {
            put(path, key, handler);
        }
    }

    private void put(String path, String key, final UpCompletionHandler handler) {
        String server = System.getProperty("hw.server");
        UploadManager manager;
        if (TextUtils.isEmpty(server)) {
            manager = new UploadManager();
        } else {
            // 本机替身服务器：不发七牛日志，小图走表单上传
            com.qiniu.android.collect.Config.isRecord = false;
            manager = new UploadManager(new Configuration.Builder()
                    .zone(new FixedZone(new String[]{server.replaceFirst("^https?://", "")}))
                    .useHttps(false).putThreshhold(16 * 1024 * 1024).build());
        }
        // 回调交给主线程：网络失败时七牛在后台线程回调
        manager.put(path, key, upToken == null ? "" : upToken, new UpCompletionHandler() {
            @Override
            public void complete(final String k, final ResponseInfo info, final JSONObject response) {
                // A new main-looper Handler for each completion, which passes the library's key,
                // info and response through unchanged.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(k, info, response);
                    }
                });
            }
        }, null);
    }

    /**
     * 每次调用都是新的 key
     */
    public synchronized String getAvatarKey(String id) {
        // Uses the clock unless it has not passed the last value, in which case it uses last+1.
        // For example, two calls in the same millisecond 1000 give 1000 and then 1001, and
        // synchronized stops concurrent callers from sharing a value.
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        // For example, id "42" at 1001 gives "hw_42_1001".
        return "hw_" + id + "_" + lastTime;
    }

    public static String getPicUrl(String key) {
        // The key is appended to the picture base before url() applies any hw.server redirection.
        return Hwj_HttpUtils.url(PIC_BASE + key);
    }
}
