/*
 * Static helpers that build OkHttp GET or form POST requests and add the current user's token
 * header. They run the requests on OkHttp's background threads and parse each body with Gson into
 * the type named by the callback's subclass. Every outcome is posted back to the main thread, so
 * callbacks may touch views. HTTP errors, parse errors and null results all end in onFailure.
 * url() lets the hw.server system property redirect the service hosts.
 */
package libs.nwork;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import libs.entitys.entity.Hwg_UserEntity;
import libs.model.Hwh_UserModel;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：OkHttp + Gson，回调在主线程
 */
public class Hwj_HttpUtils {

    /**
     * One shared client, so connections and threads are reused. A connect taking over 15 s or a
     * read over 20 s fails with an IOException that reaches onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    private static final Gson GSON = new Gson();

    /**
     * hw.server 存在时替换两个服务地址
     */
    public static String url(String url) {
        String server = System.getProperty("hw.server");
        // Without the property, or for a null URL, the address is returned unchanged.
        if (TextUtils.isEmpty(server) || url == null) {
            return url;
        }
        // Only the scheme-and-host prefix is replaced, so the path after it is kept.
        return url.replace("https://service.example", server).replace("https://api.example", server);
    }

    public static <T> void get(String url, Hwj_ResultCallback<T> cb) {
        send(new Request.Builder().url(url(url)).get(), cb);
    }

    public static <T> void post(String url, Hwj_ResultCallback<T> cb, Map<String, ?> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Null values are left out instead of being sent as the text null. Other values go
                // through String.valueOf, so 5 becomes "5".
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        send(new Request.Builder().url(url(url)).post(form.build()), cb);
    }

    private static <T> void send(Request.Builder builder, final Hwj_ResultCallback<T> cb) {
        Hwg_UserEntity user = Hwh_UserModel.getInstance().getUserInfo();
        // With no user or no token the request goes out without this header.
        if (user != null && user.getToken() != null) {
            builder.header("token", user.getToken());
        }
        // Bound to the main looper, so later posts reach the main thread whichever OkHttp thread
        // runs the callback.
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                fail(main, cb, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx code becomes an IOException, so it takes the same path as a
                    // network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Reads T from the callback's subclass, so cb must be a subclass that fills in
                    // T, such as new Hwj_ResultCallback<TokenResult>() {...}. Otherwise the cast
                    // throws, and the request is reported as failed.
                    Type type = ((ParameterizedType) cb.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    final T result = GSON.fromJson(response.body().string(), type);
                    // Gson gives null for an empty body, and that is reported as a failure too.
                    if (result == null) {
                        throw new IOException("empty reply");
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    // Catches cast, parse and I/O errors alike, so failures reach onFailure on the
                    // main thread.
                    fail(main, cb, e);
                } finally {
                    // Runs on every path, which closes the body and frees the connection.
                    response.close();
                }
            }
        });
    }

    private static void fail(Handler main, final Hwj_ResultCallback<?> cb, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                cb.onFailure(e);
            }
        });
    }
}
