/*
 * Static helpers that call the app's backend over OkHttp and either store the reply in preferences
 * or hand it to a ResultCallback. Each request method builds its own client, which gets its TLS
 * setup from getSSLContext and getTrustManager and a body-level logger that writes to logcat. It
 * then adds a bs_2 header built from a Gson map passed through StringUtils.enCode, and enqueues
 * the call. Replies arrive on an OkHttp worker thread and are read there. The text is then posted
 * with runOnUiThread to the UI thread, where StringUtils.decodeStr and Gson turn it into a bean.
 * getIp stores the address that reportAdRevenue later sends, so a report built before getIp
 * finishes carries whatever that key already held.
 */
package com.gallatia.paperwallfree.http;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallatia.paperwallfree.BaseActivity;
import com.gallatia.paperwallfree.database.SPContext;
import com.gallatia.paperwallfree.database.SPUtils;
import com.gallatia.paperwallfree.http.bean.FunGameLinkBean;
import com.gallatia.paperwallfree.http.bean.BuyListBean;
import com.gallatia.paperwallfree.http.bean.NewRevenueBean;
import com.gallatia.paperwallfree.http.bean.WallCollectBean;
import com.gallatia.paperwallfree.http.bean.WallpaperLevelBean;
import com.gallatia.paperwallfree.utils.AppUtils;
import com.google.gson.Gson;
import com.gallatia.paperwallfree.R;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSink;

/**
 * Because the enum declares no constants, no instance can exist, and every member is reached
 * statically as OkHttp3Utils.name.
 */
public enum OkHttp3Utils {
    /**
     * The lone semicolon ends the empty constant list. Without it, the field and method
     * declarations that follow would not compile inside an enum body.
     */
    ;
    /**
     * The paths below are appended with no leading slash, so this must keep its trailing slash.
     * The system property paperwall.api.url points the app at another server (the stand-in); the
     * stats and IP hosts are set likewise by paperwall.stats.url and paperwall.ip.url.
     */
    public static final String BASE_URL = System.getProperty("paperwall.api.url", "https://api.service.example/");

    /**
     * 解码服务器回参并保存小游戏标签链接
     */
    public static void saveFunGameTabLink(String result) {
        // Any exception is caught below and leaves the stored tab link as it was. This covers a
        // failure in decodeStr, Gson failing on malformed JSON, or getData() returning null.
        try {
            // The raw text goes through StringUtils.decodeStr before Gson reads it, the same order
            // every handler in this class uses.
            FunGameLinkBean linkBean = new Gson().fromJson(StringUtils.decodeStr(result), FunGameLinkBean.class);
            // Gson returns null for an empty document, so an empty decoded string skips the write
            // instead of failing.
            if (linkBean != null) {
                // The tab value is stored as returned. A missing data object makes getData()
                // return null, so the chained getTab() throws and the catch swallows it.
                SPUtils.setString(SPContext.FUn_Game_tab_link, linkBean.getData().getTab());
            }
        } catch (Exception e) {
            // 解析失败时忽略
        }
    }

    /**
     * 获取壁纸配置
     */
    public static void getWallPaperConfig(Activity activity) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // BODY logs the request line, every header including bs_2, and the full response body to
        // logcat under the OkHttp3Utils tag.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        // This map exists only to feed the bs_2 header. The endpoint receives no query string or
        // body.
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        // Only this request and getInviteRecord add the gaid to the header map; the other backend
        // calls send the fixed keys alone.
        params.put("gaid", AppUtils.getGaid());
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");
        // HashMap has no fixed iteration order, so the key order inside the JSON, and therefore
        // the encoded header text, is not fixed either.
        String paramsJson = new Gson().toJson(params);

        // Without this call the interceptor stays at its default level, NONE, and logs nothing.
        loggingInterceptor.setLevel(level);
        // A new client, with its own connection pool and dispatcher, is built on every call. The
        // cast assumes the first trust manager is an X509TrustManager. This statement sits outside
        // the try, so an exception while building the client reaches the caller instead of being
        // printed.
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        // Apart from bs_2, whose value changes with the gaid, every header value and the path are
        // fixed strings.
        Request request = new Request.Builder()
                .get()
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .addHeader("765", "1.1.5")
                .addHeader("pkg_name", "com.gallatia.paperwallfree")
                .addHeader("fsd-7777", "ghghfdfg")
                .addHeader("User-5rtgh", "rtyrtyrt")
                .addHeader("fsd-fght556", "fght6fgj")
                .url(BASE_URL + StringUtils.enCodeUrl("api/game/guest/paperwallfree/wallpaper/config"))
                .build();

        //异步get请求
        try {
            // enqueue returns at once and runs the Callback on an OkHttp worker thread. This
            // method therefore never blocks and gives its caller no result: the outcome shows only
            // in the stored preferences.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // If reading the body throws, the exception is printed and dropped, and
                    // nothing is stored for that reply.
                    try {
                        // Read here, off the main thread, which allows no network reads.
                        String responseBody = response.body().string();
                        // runOnUiThread queues the Runnable on the UI thread's queue, because this
                        // worker thread is never the UI thread. Both the activity and responseBody
                        // are captured for that later run.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Parsing and every preference write happen on the main
                                    // thread.
                                    String resultStr = StringUtils.decodeStr(responseBody);
                                    // KaomaWallpaperConfigBean's fields are filled by Gson from
                                    // the decoded JSON. Nested objects the JSON omits are left
                                    // null, which is what the null checks below guard against.
                                    KaomaWallpaperConfigBean wallpaperConfigBean = new Gson().fromJson(resultStr, KaomaWallpaperConfigBean.class);
                                    if (null != wallpaperConfigBean) {
                                        // Only code 0 with non-null data is stored. Any other
                                        // answer leaves every earlier stored value untouched.
                                        if (wallpaperConfigBean.code == 0) {
                                            if (null != wallpaperConfigBean.data) {
                                                // 保存到SP
                                                SPUtils.setBoolean(SPContext.SP_WALL_PAPER_CONFIG_BEAN, true);
                                                // Wall-clock epoch milliseconds, so changing the
                                                // device clock shifts the recorded time.
                                                SPUtils.setLong(SPContext.SP_WALL_PAPER_GET_TIME, System.currentTimeMillis());
                                                // The token is written even when the field is null,
                                                // replacing any earlier token with what SPUtils
                                                // stores for null.
                                                SPUtils.setString(SPContext.SP_WALL_PAPER_TOKEN, wallpaperConfigBean.data.token);
                                                // expires_timestamp is stored exactly as sent, with
                                                // no unit conversion or check against the current
                                                // time.
                                                SPUtils.setLong(SPContext.SP_WALL_PAPER_TOKEN_TIMESTAMP, wallpaperConfigBean.data.expires_timestamp);
                                                // When invite_config is absent, the five invite keys
                                                // keep their earlier values. getInviteRecord writes
                                                // three of these keys too, so whichever reply lands
                                                // last decides them.
                                                if (null != wallpaperConfigBean.data.invite_config) {
                                                    SPUtils.setString(SPContext.SP_WALL_PAPER_INVITE_SHARE_CODE, wallpaperConfigBean.data.invite_config.invite_code);
                                                    SPUtils.setString(SPContext.SP_WALL_PAPER_INVITE_SHARE_URL, wallpaperConfigBean.data.invite_config.invite_share_url);
                                                    SPUtils.setString(SPContext.SP_WALL_PAPER_INVITE_LINK_URL, wallpaperConfigBean.data.invite_config.invite_link);
                                                    // Both finish flags come straight from the reply. A
                                                    // later getInviteRecord reply overwrites them with
                                                    // its own values.
                                                    SPUtils.setBoolean(SPContext.SP_WALL_PAPER_INVITE_TASK_DAY_FINISH, wallpaperConfigBean.data.invite_config.invite_task_day_finish);
                                                    SPUtils.setBoolean(SPContext.SP_WALL_PAPER_INVITE_TASK_FINISH, wallpaperConfigBean.data.invite_config.invite_task_finish);
                                                }
                                                // 设置动态延迟开屏
                                                if (null != wallpaperConfigBean.data.dynamic_delay_show_appopen) {
                                                    SPUtils.setBoolean(SPContext.SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_ENABLE, null != wallpaperConfigBean.data.dynamic_delay_show_appopen ? wallpaperConfigBean.data.dynamic_delay_show_appopen.appopen_enable : false);
                                                    // ad_interval_sec and init_delay_sec are stored as
                                                    // plain ints, with no conversion out of seconds.
                                                    SPUtils.setInt(SPContext.SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_INTERVAL, null != wallpaperConfigBean.data.dynamic_delay_show_appopen ? wallpaperConfigBean.data.dynamic_delay_show_appopen.ad_interval_sec : 0);
                                                    SPUtils.setInt(SPContext.SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_DELAY, null != wallpaperConfigBean.data.dynamic_delay_show_appopen ? wallpaperConfigBean.data.dynamic_delay_show_appopen.init_delay_sec : 0);
                                                    SPUtils.setInt(SPContext.SP_WALL_PAPER_DYNAMIC_DELAY_OPEN_AD_COUNT, null != wallpaperConfigBean.data.dynamic_delay_show_appopen ? wallpaperConfigBean.data.dynamic_delay_show_appopen.appopen_num : 0);
                                                }
                                                // 奖励广告的位置
                                                if (null != wallpaperConfigBean.data.ad_placement) {
                                                    // Each placement string is stored as sent, including
                                                    // null.
                                                    SPUtils.setString(SPContext.SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_WALL, wallpaperConfigBean.data.ad_placement.reward_ad_place_for_wall);
                                                    SPUtils.setString(SPContext.SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_UNLIMITED, wallpaperConfigBean.data.ad_placement.reward_ad_place_for_unlimited);
                                                    SPUtils.setString(SPContext.SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_SHAKE, wallpaperConfigBean.data.ad_placement.reward_place_for_shake);
                                                    SPUtils.setString(SPContext.SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_BACKGROUND_REPLACE, wallpaperConfigBean.data.ad_placement.reward_place_for_background_replace);
                                                    SPUtils.setString(SPContext.SP_WALL_PAPER_AD_PLACEMENT_KEY_FOR_SCAN, wallpaperConfigBean.data.ad_placement.reward_place_for_scan);
                                                }
                                                // config_app_key is written on every successful
                                                // reply, even when null. This differs from the
                                                // grouped blocks above, which are skipped when
                                                // absent.
                                                SPUtils.setString(SPContext.SP_WALL_PAPER_CONFIG_APP_KEY_WALLPAPER, wallpaperConfigBean.data.config_app_key);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // An exception part way through leaves the keys already
                                    // written in place. Stored values can then mix this reply with
                                    // an earlier one.
                                    e.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception e) {
                        // The config is only stored from the UI-thread Runnable, so a failure
                        // here, before it is posted, stores nothing.
                        e.printStackTrace();
                    }
                }

                // Connection and timeout failures are dropped without a retry, and the stored
                // config stays as it was.
                @Override
                public void onFailure(Call call, IOException e) {
                    //失败的回调

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取壁纸关卡配置
     */
    public static void getWallpaper(Activity activity, ResultCallback<WallpaperLevelBean> callback) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // Logging, header map and client are built the same way as in getWallPaperConfig, but the
        // header map carries no gaid.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");
        String paramsJson = new Gson().toJson(params);

        loggingInterceptor.setLevel(level);
        // A fresh client is built per call, so connections are not shared with the other requests.
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        Request request = new Request.Builder()
                .get()
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .addHeader("765", "1.1.5")
                .addHeader("pkg_name", "com.gallatia.paperwallfree")
                .addHeader("fsd-7777", "ghghfdfg")
                .addHeader("User-5rtgh", "rtyrtyrt")
                .addHeader("fsd-fght556", "fght6fgj")
                .url(BASE_URL + StringUtils.enCodeUrl("api/game/guest/pop/wallpaper/level"))
                .build();

        //异步get请求
        try {
            // Each outcome reaches the callback on the UI thread. If onSuccess itself throws, the
            // catch below calls onError after it, so one reply can produce both calls.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Read here, off the main thread, which allows no network reads.
                        String responseBody = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String resultStr = StringUtils.decodeStr(responseBody);
                                    // Gson maps the decoded JSON onto WallpaperLevelBean, and the
                                    // whole bean, not just its data, goes to onSuccess.
                                    WallpaperLevelBean wallpaperBean = new Gson().fromJson(resultStr, WallpaperLevelBean.class);
                                    // The checks run from the outside in: a null bean, then a
                                    // non-zero code, then null data, then an empty list. Every
                                    // failing level gives the same onError. Example: code 0 with
                                    // data [] gives onError, while code 0 with one entry gives
                                    // onSuccess.
                                    if (null != wallpaperBean) {
                                        if (wallpaperBean.code == 0) {
                                            if (null != wallpaperBean.data) {
                                                // data is a collection, and an empty one counts as
                                                // failure here, unlike getWallCollect, which accepts
                                                // any non-null data.
                                                if (!wallpaperBean.data.isEmpty()) {
                                                    callback.onSuccess(wallpaperBean);
                                                } else {
                                                    callback.onError();
                                                }
                                            } else {
                                                callback.onError();
                                            }
                                        } else {
                                            callback.onError();
                                        }
                                    } else {
                                        callback.onError();
                                    }
                                } catch (Exception e) {
                                    // This catch covers decode and Gson failures and anything
                                    // thrown by onSuccess or onError inside the try.
                                    e.printStackTrace();
                                    callback.onError();
                                }
                            }
                        });

                    } catch (Exception e) {
                        // Reached if reading the body or posting to the UI thread throws. The
                        // error is still delivered on the UI thread.
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A throw from onError is caught so it cannot escape the
                                    // Runnable and crash the UI thread.
                                    callback.onError();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        });
                    }
                }

                // OkHttp calls this for connection, timeout and cancellation failures. The
                // IOException is not passed on, so callers cannot tell a network failure from a
                // bad reply.
                @Override
                public void onFailure(Call call, IOException e) {
                    //失败的回调
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The error is posted instead of called directly because this
                                // method runs on an OkHttp worker thread.
                                callback.onError();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            // Reached only if newCall or enqueue throws synchronously. onError is still sent
            // through runOnUiThread, which runs it at once when the caller is already on the UI
            // thread.
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.onError();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Sends one ad revenue event as an encoded JSON POST body to the stats host and ignores the
     * reply. adValue and precision pass through as strings with no parsing or range check. A
     * default Gson leaves null fields out, so a null argument drops that key from the body.
     */
    public static void reportAdRevenue(String adValue, String adUnitId, String currencyCode, String adNetFrom, String precision) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        // This map only feeds the bs_2 header. The revenue event itself travels in the body.
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");

        // Stays empty when appContext is null, so the report then carries an empty country instead
        // of failing.
        String country = "";
        if (null != BaseActivity.appContext) {
            Configuration config = BaseActivity.appContext.getResources().getConfiguration();
            // The first locale in the configuration's list is the primary one. getCountry returns
            // an empty string when that locale has no region, as with a bare language tag.
            country = config.getLocales().get(0).getCountry();
        }

        NewRevenueBean revenueBean = new NewRevenueBean();
        // Channel, app version, os and store id are fixed values, not read from the device.
        revenueBean.adChannel = "Google Play";
        revenueBean.adValue = adValue;
        revenueBean.adunitId = adUnitId;
        revenueBean.apv = "1.1.5";
        // Holds whatever getIp last stored under this key, so the address may be missing or out of
        // date.
        revenueBean.clientPubicIp = SPUtils.getString("sp_ip");
        // Epoch milliseconds taken when the event is built, not when it is sent.
        revenueBean.clientTime = System.currentTimeMillis();
        revenueBean.country = country;
        revenueBean.currency = currencyCode;
        // Read from first_open_app_time, a key this class never writes.
        revenueBean.firstOpenTime = SPUtils.getLong("first_open_app_time");
        revenueBean.os = "android";
        // Build.VERSION.RELEASE is the user-visible Android version string.
        revenueBean.osv = Build.VERSION.RELEASE;
        revenueBean.placement = adNetFrom;
        revenueBean.precision = precision;
        // When appContext is null, product keeps the bean's default and the other fields are sent
        // anyway.
        if (null != BaseActivity.appContext) {
            // The product name comes from the app_name string resource, so it follows the device's
            // resource configuration.
            revenueBean.product = BaseActivity.appContext.getString(R.string.app_name);
        }
        // A default Gson skips null fields, so siteIp never appears in the JSON body.
        revenueBean.siteIp = null;
        revenueBean.storeId = "com.gallatia.paperwallfree";
        revenueBean.uid = AppUtils.getGaid();
        revenueBean.revenueType = "ad_revenue";
        // The header JSON is built from the same fixed keys as the backend calls, without a gaid.
        String paramsJson = new Gson().toJson(params);

        loggingInterceptor.setLevel(level);
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();
        // MediaType.get throws IllegalArgumentException on a malformed string, which this fixed
        // literal does not trigger.
        MediaType JSON = MediaType.get("application/json;charset=utf-8");
        // The event is serialized first and then encoded as a whole, so the server receives
        // StringUtils.enCode's output, not raw JSON.
        String paramsBodyStr = new Gson().toJson(revenueBean);
        // RequestBody.create(String, MediaType) writes the string in the charset named by the
        // type, here UTF-8.
        RequestBody body = RequestBody.create(StringUtils.enCode(paramsBodyStr), JSON);
        // Unlike the backend calls, only bs_2 is set. The host comes from the paperwall.stats.url
        // property and the path goes through StringUtils.enCodeUrl.
        Request request = new Request.Builder()
                .post(body)
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .url(System.getProperty("paperwall.stats.url", "https://stats.service.example/") + StringUtils.enCodeUrl("ebd93d4b"))
                .build();

        //异步请求
        try {
            // Fire and forget: the status is not checked and a failed event is not resent.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Closing releases the connection back to the pool. A response that is neither
                    // read nor closed would keep holding it.
                    response.close();
                }

                @Override
                public void onFailure(Call call, IOException e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取内购列表
     */
    public static void getBuyList(Activity activity, ResultCallback<BuyListBean> callback) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // Setup matches getWallpaper: body logging, fixed header keys and a fresh client per call.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");
        String paramsJson = new Gson().toJson(params);

        loggingInterceptor.setLevel(level);
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        // post after get replaces the method, so this request is a POST with an empty body.
        Request request = new Request.Builder()
                .get()
                .post(new RequestBody() {
                    @Nullable
                    @Override
                    public MediaType contentType() {
                        // A null content type means OkHttp adds no Content-Type header for this
                        // body.
                        return null;
                    }

                    // Writing nothing gives an empty body. contentLength is not overridden and
                    // stays at the default of -1, so OkHttp sends the body chunked instead of with
                    // a Content-Length of 0.
                    @Override
                    public void writeTo(@NonNull BufferedSink sink) throws IOException {

                    }
                })
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .addHeader("765", "1.1.5")
                .addHeader("pkg_name", "com.gallatia.paperwallfree")
                .addHeader("fsd-7777", "ghghfdfg")
                .addHeader("User-5rtgh", "rtyrtyrt")
                .addHeader("fsd-fght556", "fght6fgj")
                .url(BASE_URL + StringUtils.enCodeUrl("api/nl/inner/purchase/bs"))
                .build();

        //异步请求
        try {
            // The callback contract matches getWallpaper: every outcome ends on the UI thread, and
            // a throwing onSuccess is followed by onError.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Read here, off the main thread, which allows no network reads.
                        String responseBody = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The decoded text is parsed into BuyListBean, and the whole
                                    // bean goes to onSuccess.
                                    String resultStr = StringUtils.decodeStr(responseBody);
                                    BuyListBean wallpaperBean = new Gson().fromJson(resultStr, BuyListBean.class);
                                    if (null != wallpaperBean) {
                                        // Any non-zero code is treated as failure without looking
                                        // at the rest of the reply.
                                        if (wallpaperBean.code == 0) {
                                            if (null != wallpaperBean.data) {
                                                if (null != wallpaperBean.data) {
                                                    // onSuccess only when the list is non-null and
                                                    // non-empty. Each missing level reports the same
                                                    // onError.
                                                    if (!wallpaperBean.data.isEmpty()) {
                                                        callback.onSuccess(wallpaperBean);
                                                    } else {
                                                        callback.onError();
                                                    }
                                                } else {
                                                    callback.onError();
                                                }
                                            } else {
                                                callback.onError();
                                            }
                                        } else {
                                            callback.onError();
                                        }
                                    } else {
                                        callback.onError();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Parse errors and exceptions from the callback both end here
                                    // and become a plain onError.
                                    callback.onError();
                                }
                            }
                        });

                    } catch (Exception e) {
                        // Reached when reading the body throws, for example if the connection
                        // drops mid-body, and the failure is still reported on the UI thread.
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.onError();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        });
                    }
                }

                // Network failures give the caller the same onError as a bad reply.
                @Override
                public void onFailure(Call call, IOException e) {
                    //失败的回调
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callback.onError();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            // Only a synchronous throw from newCall or enqueue lands here.
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.onError();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * 获取页面类型
     */
    public static void getPageType(Activity activity) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // This request has no callback and returns nothing. Its only effect is the TinyDB flag set
        // below.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");
        String paramsJson = new Gson().toJson(params);

        loggingInterceptor.setLevel(level);
        // Built outside the try like the others, so a failure while building the client reaches
        // the caller.
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        Request request = new Request.Builder()
                .get()
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .addHeader("765", "1.1.5")
                .addHeader("pkg_name", "com.gallatia.paperwallfree")
                .addHeader("fsd-7777", "ghghfdfg")
                .addHeader("User-5rtgh", "rtyrtyrt")
                .addHeader("fsd-fght556", "fght6fgj")
                .url(BASE_URL + StringUtils.enCodeUrl("api/game/guest/get/page/type"))
                .build();

        //异步get请求
        try {
            // Failures at any stage are printed or dropped, so a missing reply simply leaves the
            // flag unchanged.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Read here, off the main thread, which allows no network reads.
                        String responseBody = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String resultStr = StringUtils.decodeStr(responseBody);
                                    // PageTypeBean is read through getters, unlike the
                                    // field-access beans used by the other handlers.
                                    PageTypeBean pageTypeBean = new Gson().fromJson(resultStr, PageTypeBean.class);
                                    if (null != pageTypeBean) {
                                        // State changes only when the code is 0, data is present
                                        // and its category contains "game" as judged by
                                        // StringUtils.containIgnoreCase. Every other reply does
                                        // nothing.
                                        if (pageTypeBean.getCode() == 0) {
                                            if (null != pageTypeBean.getData()) {
                                                PageTypeBean.DataBean data = pageTypeBean.getData();
                                                if (StringUtils.containIgnoreCase(data.getReelNavigationMenuCategory(), "game")) {
                                                    // Only true is ever written here. This class never
                                                    // resets the flag, so once set it stays set whatever
                                                    // later replies say. A new TinyDB is built from the
                                                    // activity for each write.
                                                    new TinyDB(activity).putBoolean(TinyDB.STATE_UPDATE_PAGE, true);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A null category or a parse failure ends here with the flag
                                    // unchanged.
                                    e.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    //失败的回调

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取小游戏链接
     */
    public static void getMiniGameLink(Activity activity) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // The header map and client match the other backend calls. Only the endpoint path differs.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");
        String paramsJson = new Gson().toJson(params);

        loggingInterceptor.setLevel(level);
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        Request request = new Request.Builder()
                .get()
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .addHeader("765", "1.1.5")
                .addHeader("pkg_name", "com.gallatia.paperwallfree")
                .addHeader("fsd-7777", "ghghfdfg")
                .addHeader("User-5rtgh", "rtyrtyrt")
                .addHeader("fsd-fght556", "fght6fgj")
                .url(BASE_URL + StringUtils.enCodeUrl("api/game/guest/online/link"))
                .build();

        //异步get请求
        try {
            // The reply is handed to saveFunGameTabLink, which decodes and stores it, so this
            // method has no result of its own.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Read here, off the main thread, which allows no network reads.
                        String responseBody = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // saveFunGameTabLink catches its own exceptions, so a bad
                                    // reply stops there and the stored link is left as it was.
                                    saveFunGameTabLink(responseBody);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed request leaves the previously stored tab link in place.
                @Override
                public void onFailure(Call call, IOException e) {
                    //失败的回调

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取关卡奖励配置
     */
    public static void getRewardPropLevel(Activity activity, ResultCallback<WallPaperPropLevelBean> callback) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // Setup is the same as getWallpaper; only the path and the bean type differ.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");
        String paramsJson = new Gson().toJson(params);


        loggingInterceptor.setLevel(level);
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        Request request = new Request.Builder()
                .get()
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .addHeader("765", "1.1.5")
                .addHeader("pkg_name", "com.gallatia.paperwallfree")
                .addHeader("fsd-7777", "ghghfdfg")
                .addHeader("User-5rtgh", "rtyrtyrt")
                .addHeader("fsd-fght556", "fght6fgj")
                .url(BASE_URL + StringUtils.enCodeUrl("api/game/guest/pop/wallpaper/level/reward"))
                .build();

        //异步get请求
        try {
            // The callback contract matches getWallpaper: every outcome ends on the UI thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Read here, off the main thread, which allows no network reads.
                        String responseBody = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String resultStr = StringUtils.decodeStr(responseBody);
                                    // Gson fills WallPaperPropLevelBean from the decoded JSON, and
                                    // the whole bean goes to onSuccess.
                                    WallPaperPropLevelBean wallPaperPropLevelBean = new Gson().fromJson(resultStr, WallPaperPropLevelBean.class);
                                    if (null != wallPaperPropLevelBean) {
                                        if (wallPaperPropLevelBean.code == 0) {
                                            if (null != wallPaperPropLevelBean.data) {
                                                // Success needs only a non-null data.level. No
                                                // emptiness check is made here, unlike getWallpaper,
                                                // so any non-null level value passes.
                                                if (null != wallPaperPropLevelBean.data.level) {
                                                    callback.onSuccess(wallPaperPropLevelBean);
                                                } else {
                                                    callback.onError();
                                                }
                                            } else {
                                                callback.onError();
                                            }
                                        } else {
                                            callback.onError();
                                        }
                                    } else {
                                        callback.onError();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Exceptions from parsing or from onSuccess end in onError.
                                    callback.onError();
                                }
                            }
                        });

                    } catch (Exception e) {
                        // Reached when the body cannot be read. The failure is still reported on
                        // the UI thread.
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.onError();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    //失败的回调
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Connection failures become the same onError as a rejected reply.
                                callback.onError();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Only synchronous throws from newCall or enqueue arrive here.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.onError();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 获取已收集的壁纸关卡
     */
    public static void getWallCollect(Activity activity, ResultCallback<? super WallCollectBean> callback) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // The callback's type is ? super WallCollectBean, so a callback typed for WallCollectBean
        // or any supertype, such as ResultCallback<Object>, is accepted.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");
        String paramsJson = new Gson().toJson(params);

        loggingInterceptor.setLevel(level);
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        Request request = new Request.Builder()
                .get()
                .post(new RequestBody() {
                    @Nullable
                    @Override
                    public MediaType contentType() {
                        return null;
                    }

                    @Override
                    public void writeTo(@NonNull BufferedSink sink) throws IOException {

                    }
                })
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .addHeader("765", "1.1.5")
                .addHeader("pkg_name", "com.gallatia.paperwallfree")
                .addHeader("fsd-7777", "ghghfdfg")
                .addHeader("User-5rtgh", "rtyrtyrt")
                .addHeader("fsd-fght556", "fght6fgj")
                .url(BASE_URL + StringUtils.enCodeUrl("api/game/guest/paperwallfree/wallpaper/level"))
                .build();

        //异步请求
        try {
            // Every outcome ends on the UI thread. A throw from onSuccess leads to onError too.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Read here, off the main thread, which allows no network reads.
                        String responseBody = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String resultStr = StringUtils.decodeStr(responseBody);
                                    // Gson maps the decoded JSON onto WallCollectBean.
                                    WallCollectBean myWallListBean = new Gson().fromJson(resultStr, WallCollectBean.class);
                                    if (null != myWallListBean) {
                                        if (myWallListBean.code == 0) {
                                            // data is only null-checked, so an empty collection
                                            // still counts as success here, unlike getWallpaper
                                            // and getBuyList.
                                            if (null != myWallListBean.data) {
                                                callback.onSuccess(myWallListBean);
                                            } else {
                                                callback.onError();
                                            }
                                        } else {
                                            callback.onError();
                                        }
                                    } else {
                                        callback.onError();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Decode, parse and callback failures all become a plain
                                    // onError.
                                    callback.onError();
                                }
                            }
                        });

                    } catch (Exception e) {
                        // Reached when the body cannot be read. onError is still delivered on the
                        // UI thread.
                        e.printStackTrace();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    callback.onError();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    //失败的回调
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Network failures reach the caller as the same onError.
                                callback.onError();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            // Only a synchronous throw from newCall or enqueue lands here.
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.onError();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 获取邀请列表
     */
    public static void getInviteRecord(Activity activity) {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // Like getWallPaperConfig, this request puts the gaid into the header map.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        Map<String, String> params = new HashMap<>();
        params.put("pkg_name", "com.gallatia.paperwallfree");
        params.put("gaid", AppUtils.getGaid());
        params.put("appv", "1.1.5");
        params.put("os", "1");
        params.put("efew", "fgfh");
        params.put("anjtu", "r55y6");
        String paramsJson = new Gson().toJson(params);

        loggingInterceptor.setLevel(level);
        // A fresh client per call, built the same way as in the other backend methods.
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        Request request = new Request.Builder()
                .get()
                .addHeader("bs_2", StringUtils.enCode(paramsJson))
                .addHeader("765", "1.1.5")
                .addHeader("pkg_name", "com.gallatia.paperwallfree")
                .addHeader("fsd-7777", "ghghfdfg")
                .addHeader("User-5rtgh", "rtyrtyrt")
                .addHeader("fsd-fght556", "fght6fgj")
                .url(BASE_URL + StringUtils.enCodeUrl("api/app/guest/invite/record"))
                .build();

        //异步get请求
        try {
            // No callback is taken; the result is visible only through the static fields and
            // preferences written below.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Read here, off the main thread, which allows no network reads.
                        String responseBody = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String resultStr = StringUtils.decodeStr(responseBody);
                                    // InviteRecordBean is read through getters, and the data
                                    // object is fetched once and reused.
                                    InviteRecordBean inviteRecordBean = new Gson().fromJson(resultStr, InviteRecordBean.class);
                                    if (null != inviteRecordBean) {
                                        // A non-zero code, or missing data, leaves every invite
                                        // value as it was.
                                        if (inviteRecordBean.getCode() == 0) {
                                            InviteRecordBean.DataBean data = inviteRecordBean.getData();
                                            if (null != data) {
                                                //刷新关卡邀请
                                                PaperWallApp.SHARE_CODE = data.getInviteCode();
                                                // The static fields and the preferences are updated
                                                // together. The invite link goes into both the share
                                                // URL key and the link key. getWallPaperConfig
                                                // stores invite_share_url and invite_link
                                                // separately, so whichever reply lands last decides
                                                // what the share URL key holds.
                                                PaperWallApp.SHARE_URL = data.getInviteLink();
                                                SPUtils.setString(SPContext.SP_WALL_PAPER_INVITE_SHARE_CODE, data.getInviteCode());
                                                SPUtils.setString(SPContext.SP_WALL_PAPER_INVITE_SHARE_URL, data.getInviteLink());
                                                SPUtils.setString(SPContext.SP_WALL_PAPER_INVITE_LINK_URL, data.getInviteLink());
                                                // The two finish flags overwrite those stored by
                                                // getWallPaperConfig when this reply arrives later.
                                                SPUtils.setBoolean(SPContext.SP_WALL_PAPER_INVITE_TASK_DAY_FINISH, data.isInviteTaskDayFinish());
                                                SPUtils.setBoolean(SPContext.SP_WALL_PAPER_INVITE_TASK_FINISH, data.isInviteTaskFinish());

                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // If a getter throws part way, the values written before it
                                    // stay, so code and link can come from different replies.
                                    e.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Failures are dropped, and the invite values from earlier replies stay in place.
                @Override
                public void onFailure(Call call, IOException e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Ip
     */
    public static void getIp() {
        //增加日志拦截器，打印日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("OkHttp3Utils", message));
        // getIp sends no bs_2 header and no custom headers.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;


        loggingInterceptor.setLevel(level);
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(getSSLContext().getSocketFactory(), (X509TrustManager)getTrustManager()[0]).addInterceptor(loggingInterceptor).build();

        // A plain GET. The default host, api.ipify.org, answers with the caller's public address
        // as plain text, and the paperwall.ip.url property can replace it.
        Request request = new Request.Builder()
                .get()
                .url(System.getProperty("paperwall.ip.url", "https://api.ipify.org"))
                .build();

        //异步get请求
        try {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Runs on OkHttp's thread, not the UI thread. The body is stored as
                        // returned, with no status check and no decoding. reportAdRevenue reads it
                        // back under the same key.
                        String resultStr = response.body().string();
                        SPUtils.setString("sp_ip", resultStr);
                    } catch (Exception e) {
                        // A read failure leaves the earlier stored address in place.
                        e.printStackTrace();
                    }
                }

                // A network failure keeps the last stored address, which reportAdRevenue keeps
                // sending.
                @Override
                public void onFailure(Call call, IOException e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the platform's default trust managers, built from the system's trusted certificates,
     * so server chains are checked in the usual way. If the factory cannot be built, it returns
     * one manager that rejects every chain, so connections fail instead of going unchecked.
     */
    public static TrustManager[] getTrustManager() {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore tells the factory to load the system's default trusted certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            // The exception is printed and control falls through to the rejecting manager below.
            e.printStackTrace();
        }
        // 无法获取系统校验时拒绝所有证书
        TrustManager[] certs = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(final X509Certificate[] chain,
                                           final String authType) throws CertificateException {
                // Client certificates are never accepted by this fallback.
                throw new CertificateException("No trust manager available");
            }

            @Override
            public void checkServerTrusted(final X509Certificate[] chain,
                                           final String authType) throws CertificateException {
                // Every server chain fails here, so a TLS handshake made with this manager always
                // aborts.
                throw new CertificateException("No trust manager available");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty list of accepted issuers fits a manager that trusts nothing.
                return new X509Certificate[0];
            }
        }};
        // A one-element array, so the callers' [0] index and X509TrustManager cast still work on
        // this path.
        return certs;
    }

    /**
     * Builds a TLS context from no key managers, getTrustManager's managers and a fresh
     * SecureRandom. On any failure it prints the exception and returns null.
     */
    public static SSLContext getSSLContext() {
        SSLContext sslContext = null;
        try {
            // "TLS" lets the provider choose which protocol versions it enables.
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean the client presents no certificate. getTrustManager is called
            // here and again at each client build for the cast, so every request creates the trust
            // manager factory twice.
            sslContext.init(null, getTrustManager(), new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslContext;
    }

    /**
     * Every method taking this callback reports on the activity's UI thread. onError carries no
     * reason, so a network failure, a non-zero code and empty data all look the same.
     */
    public interface ResultCallback<T> {
        /**
         * The only abstract method, so a lambda can implement this interface. It receives the
         * whole parsed bean, not just its data field.
         */
        void onSuccess(T data);

        /**
         * Callers implement the error under one of three names; each reaches the next.
         */
        default void onError() {
            // Example: a caller that overrides only onComplete gets it on error, through onError,
            // then onFailure, then onComplete. Overriding onFailure instead stops the chain there
            // unless that override calls onComplete.
            onFailure();
        }

        default void onFailure() {
            // Forwards to onComplete, the last link of the error chain.
            onComplete();
        }

        /**
         * Empty by default, so an error with no override does nothing. onSuccess does not call it,
         * so in this class it runs only on the error path.
         */
        default void onComplete() {
        }

        /**
         * Not part of the error chain above, and its default does nothing.
         */
        default void onResult() {
        }
    }


}
