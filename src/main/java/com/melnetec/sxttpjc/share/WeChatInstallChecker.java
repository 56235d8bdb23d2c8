/*
 * Reports whether WeChat is present, first by scanning installed package names, then by asking the
 * WeChat SDK if the scan finds nothing.
 */
package com.melnetec.sxttpjc.share;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WeChatInstallChecker implements ShareTargetable, ShareAvailable {
    /**
     * 判断微信是否安装.
     */
    public static boolean isWeChatInstalled(Context context) {
        boolean hasInstalled = false;
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                if("com.tencent.mm".equals(pinfo.get(i).packageName)){
                    hasInstalled = true;
                    break;
                }
            }
        }

        // The SDK check runs only when the package scan found no match, including when the package
        // list is null.
        if(!hasInstalled){
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID",false);
            hasInstalled = wxapi.isWXAppInstalled();
        }
        return hasInstalled;
    }
}
