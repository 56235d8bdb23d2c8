/*
 * Supplies the device, app and session headers that ApiClient's interceptor appends to each
 * outgoing request, and renders headers as one log line. addCommonHeaders reads the build info,
 * channel, device id and session values on every call, so a change to the session applies from the
 * next request on.
 */
package com.melnetec.sxttpjc.http;

import android.os.Build;
import android.text.TextUtils;

import com.melnetec.sxttpjc.App;
import com.melnetec.sxttpjc.utils.ChannelUtils;
import com.melnetec.sxttpjc.utils.UserSession;
import com.ta.utdid2.device.UTDevice;

import okhttp3.Headers;

public class HeaderUtils {

    /**
     * Headers.Builder.add appends rather than replaces, so a request that already carries one of
     * the fixed names, such as platform, ends up with two values for it. imeiCode and guid both
     * carry the same UTDevice id.
     */
    public static void addCommonHeaders(Headers.Builder builder) {
        builder.add("device", Build.BRAND + " " + Build.MODEL);
        builder.add("osVersion", "Android " + Build.VERSION.RELEASE);
        builder.add("appVersion", "1.2.0");                       // 版本号
        builder.add("channel", ChannelUtils.getChannel(App.getInstance()));     // 推广渠道
        builder.add("platform", "Android");
        builder.add("imeiCode", UTDevice.getUtdid(App.getInstance()));
        builder.add("guid", UTDevice.getUtdid(App.getInstance()));
        builder.add("pckName", App.getInstance().getPackageName());
        builder.add("appId", "YOUR_APP_ID");
        builder.add("x-api-version", "1");
        String token = UserSession.getToken();
        // _token and uid are added only when the session value is non-empty and builder.get returns
        // empty for that name, so a value already on the request is kept.
        if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(builder.get("_token"))) {
            builder.add("_token", token);
        }
        String uid = UserSession.getUid();
        if (!TextUtils.isEmpty(uid) && TextUtils.isEmpty(builder.get("uid"))) {
            builder.add("uid", uid);
        }
    }


    /**
     * Joins name = value pairs with commas and drops the final comma; headers device=X and
     * _token=abc give "device = X,_token = ***". Null or empty headers give an empty string.
     */
    public static String headersToString(Headers headers) {

        StringBuilder stringBuilder = new StringBuilder();

        if (headers != null && headers.size() > 0) {
            for (int i = 0; i < headers.size(); i++) {
                String name = headers.name(i);
                // 日志中不输出登录凭证
                String value = "_token".equalsIgnoreCase(name) ? "***" : headers.value(i);
                stringBuilder.append(name).append(" = ").append(value).append(",");
            }

            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);

        }
        return stringBuilder.toString();
    }

}
