package com.melnetec.sxttpjc.http;

import android.os.Build;
import android.text.TextUtils;

import com.melnetec.sxttpjc.App;
import com.melnetec.sxttpjc.utils.ChannelUtils;
import com.melnetec.sxttpjc.utils.UserSession;
import com.ta.utdid2.device.UTDevice;

import f.s;

public class HeaderUtils {

    /**
     * Headers added to every request. The same device id fills both imeiCode and guid.
     */
    public static void addCommonHeaders(s.a_2 builder) {
        builder.a("device", Build.BRAND + " " + Build.MODEL);
        builder.a("osVersion", "Android " + Build.VERSION.RELEASE);
        builder.a("appVersion", "1.2.0");                       // 版本号
        builder.a("channel", ChannelUtils.getChannel(App.getInstance()));     // 推广渠道
        builder.a("platform", "Android");
        builder.a("imeiCode", UTDevice.getUtdid(App.getInstance()));
        builder.a("guid", UTDevice.getUtdid(App.getInstance()));
        builder.a("pckName", App.getInstance().getPackageName());
        builder.a("appId", "YOUR_APP_ID");
        builder.a("x-api-version", "1");
        String token = UserSession.getToken();
        // _token and uid are added only when the session value is non-empty and builder.b returns
        // empty for that name, so a value already on the request is kept.
        if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(builder.b("_token"))) {
            builder.a("_token", token);
        }
        String uid = UserSession.getUid();
        if (!TextUtils.isEmpty(uid) && TextUtils.isEmpty(builder.b("uid"))) {
            builder.a("uid", uid);
        }
    }


    /**
     * Joins headers as "name = value" pairs separated by commas, and masks _token in any letter
     * case. Null or empty headers give "".
     */
    public static String headersToString(s headers) {

        StringBuilder stringBuilder = new StringBuilder();

        if (headers != null && headers.b() > 0) {
            for (int i = 0; i < headers.b(); i++) {
                String name = headers.a(i);
                // 日志中不输出登录凭证
                String value = "_token".equalsIgnoreCase(name) ? "***" : headers.b(i);
                stringBuilder.append(name).append(" = ").append(value).append(",");
            }

            // Drops the comma left after the last pair.
            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);

        }
        return stringBuilder.toString();
    }

}
