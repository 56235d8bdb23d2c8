/*
 * Closes any number of Closeables in order, skipping nulls. An IOException from one is swallowed,
 * so the rest still get closed.
 */
package com.melnetec.sxttpjc.utils;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    /**
     * Closes each non-null stream, ignoring IOException.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
