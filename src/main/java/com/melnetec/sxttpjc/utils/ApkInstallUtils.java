/*
 * Builds intents for installing an APK file and for launching an installed package, and answers
 * whether sharing is available by delegating to an install checker. The install intent carries a
 * file Uri before Android N and a FileProvider content Uri from N on. When the provider cannot map
 * the file's path, the file is first copied into the app cache directory and that copy is exposed
 * instead.
 */
package com.melnetec.sxttpjc.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.melnetec.sxttpjc.share.WeChatInstallChecker;

import java.io.File;

public final class ApkInstallUtils {
    /**
     * 创建安装App的Intent
     *
     * @param apkFile    apk文件
     * @param authority  FileProvider 的 authority
     */
    public static Intent createInstallIntent(File apkFile, String authority) {
        // A null file gives a null intent, so callers must check the result before starting it.
        if (apkFile == null) {
            return null;
        }
        LogUtils.log("apk 文件路径 = " + apkFile.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uriData;
        String type = "application/vnd.android.package-archive";

        // 通过Content Provider创建一个文件的Content URI
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uriData = Uri.fromFile(apkFile); // 构建 data
        } else {
            // setFlags replaces any earlier flags, so it must run before the NEW_TASK flag is
            // added at the end; the read grant lets the installer open the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                uriData = FileProvider.getUriForFile(AppContext.getContext(), authority, apkFile);
            } catch (IllegalArgumentException e) {
                LogUtils.log(Build.BRAND + " " + Build.MODEL);
                // 无法为该路径生成Uri时，先复制到缓存目录再生成
                File cacheDir = AppContext.getContext().getCacheDir();
                File cachedApkFile = new File(cacheDir, apkFile.getName());
                LogUtils.log("cacheFileDir = " + cacheDir + " apkFile = " + cachedApkFile.getAbsolutePath());
                // copyFile refuses a target that already exists as a file, so a copy left from an
                // earlier call is removed first.
                if (cachedApkFile.exists()) {
                    FileUtils.deleteFile(cachedApkFile);
                }
                boolean isOk = FileUtils.copyFile(apkFile, cachedApkFile);
                LogUtils.log("copyFile isOk = " + isOk);
                if (isOk) {
                    uriData = FileProvider.getUriForFile(AppContext.getContext(), authority, cachedApkFile);
                } else {
                    uriData = null;
                }
            }
        }
        // Null is reached only when the apk file was null or the cache copy failed.
        if (uriData == null) {
            return null;
        }
        intent.setDataAndType(uriData, type); // 通过Uri和mimeType指定要打开的文件
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 获取启动app的Intent
     */
    public static Intent getLaunchIntent(String packageName) {
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        return packageManager.getLaunchIntentForPackage(packageName);
    }

    /**
     * 分享功能是否可用
     */
    public static final boolean isShareAvailable(Context context) {
        return WeChatInstallChecker.isWeChatInstalled(context);
    }


}
