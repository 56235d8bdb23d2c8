/*
 * Provides file helpers: creating directories, deleting plain files, copying one file to a new
 * path through FileStreamUtils, and writing a bitmap as a JPEG under the external storage root.
 * copyFile refuses to overwrite, so callers that reuse a target path delete it first with
 * deleteFile. Failures are reported as false or only printed.
 */
package com.melnetec.sxttpjc.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 有关文件操作的静态类
 */
public final class FileUtils {

    /**
     * Read once, when the class is first loaded.
     */
    private static final String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    // 换行符
    private final static String NEW_LINE = System.getProperty("line.separator");

    /**
     * 创建目录，可多级创建
     *
     * @param file 目录
     * @return true：创建成功
     */
    public static boolean makeDirectory(File file) {
        if (null == file) {
            return false;
        }

        if (file.exists()) {
            return file.isDirectory();
        }

        return file.mkdirs();
    }

    /**
     * 删除文件
     *
     * @param file 文件
     */
    public static boolean deleteFile(File file) {
        // A missing file counts as deleted and gives true; null or a directory gives false;
        // otherwise the result is that of delete().
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    /**
     * 将文件从一个路径拷贝到目标路径
     * <p/>
     * 注意，两个路径必须均是文件，目标文件必须不存在
     *
     * @param oldPath 源文件
     * @param newPath 目标文件
     * @param isMove  true：拷贝成功后删除源文件
     * @return true：拷贝成功
     */
    private static boolean copyFileInternal(File oldPath, File newPath, boolean isMove) {
        // 两个路径，必须均是文件，不能是目录
        if (oldPath == null || newPath == null || !oldPath.exists() || !oldPath.isFile()) {
            return false;
        }
        // An existing directory at newPath passes this check but is later rejected by writeStream
        // when it checks the target.
        if (newPath.exists() && newPath.isFile()) {
            return false;
        }
        if (!makeDirectory(newPath.getParentFile())) {
            return false;
        }

        try {
            FileInputStream fIns = new FileInputStream(oldPath);
            // The && runs the delete only after a successful write, so a move keeps the source if
            // the copy fails; writeStream closes fIns.
            return FileStreamUtils.writeStream(newPath, fIns, false) && !(isMove && !deleteFile(oldPath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 将文件拷贝到某个路径
     *
     * @param oldPath 源文件
     * @param newPath 目标文件
     * @return true：拷贝成功
     */
    public static boolean copyFile(File oldPath, File newPath) {
        return copyFileInternal(oldPath, newPath, false);
    }

    /**
     * 保存bitmap到本地
     */
    public static void saveTestBitmap(Bitmap bitmap) {
        String tempPath = storageDir + "/test.jpg";
        File file = new File(tempPath);
        if (file.exists()) {
            file.delete();
        }
        BufferedOutputStream bos = null;
        try {
            FileOutputStream out = new FileOutputStream(tempPath);
            bos = new BufferedOutputStream(out);
            // Quality 100 keeps the most JPEG detail; the boolean result of compress is not
            // checked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeQuietly(bos);
        }

    }
}
