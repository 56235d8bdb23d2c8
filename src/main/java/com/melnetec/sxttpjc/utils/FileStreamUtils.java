/*
 * Copies an InputStream into a file through an 8 KB buffer, either overwriting or appending.
 * Before writing, the target and its parent directories are created when missing, and an existing
 * directory at the target path makes the write fail. Errors are printed and reported as a false
 * result.
 */
package com.melnetec.sxttpjc.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * inputStream 写入文件
 */
public final class FileStreamUtils {

    // 换行符
    private final static String NEW_LINE = System.getProperty("line.separator");

    // 缓存容量
    private static int bufferSize = 1024 * 8;

    /**
     * 将流的内容写入到文件，结束后关闭输入流
     *
     * @param file     目标文件
     * @param ins      读入流内容
     * @param isAppend true：追加模式写入
     * @return true：写入成功
     */
    public static boolean writeStream(File file, InputStream ins, boolean isAppend) {
        // This runs before the stream check, so with a null stream an empty file may already have
        // been created.
        if (!ensureFile(file)) {
            return false;
        }

        if (null == ins) {
            return false;
        }

        BufferedOutputStream bos = null;

        try {
            bos = new BufferedOutputStream(new FileOutputStream(file, isAppend));
            byte[] bytes = new byte[bufferSize];

            int len = 0;
            // Each read takes at most bufferSize bytes, and only the len bytes actually read are
            // written; -1 marks the end of the stream.
            while ((len = ins.read(bytes, 0, bufferSize)) != -1) {
                bos.write(bytes, 0, len);
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not the copy succeeded; closing bos also flushes
            // its last partial buffer to the file.
            CloseUtils.closeQuietly(ins, bos);
        }

        return false;
    }

    /**
     * 确保生成指定路径的文件
     *
     * @param file 目标文件
     * @return true：文件已存在或创建成功
     */
    private static boolean ensureFile(File file) {
        if (null == file) {
            return false;
        }

        // 文件已经存在，判断其类型
        if (file.exists()) {

            // 是文件，OK
            if (file.isFile()) {
                return true;
            }

            return false;

        } else {
            // 创建目录
            File dir = file.getParentFile();
            // A path with no parent, such as a bare relative name, yields a null dir and so fails
            // here.
            if (!ensureDir(dir)) {
                return false;
            }

            // 创建文件
            try {
                return file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 确保目录存在，如不存在则自动创建
     */
    private static boolean ensureDir(File dir) {
        // 路径为空，直接返回
        if (null == dir) {
            return false;
        }

        // 如果存在，是目录则返回true，是文件则返回false
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

}
