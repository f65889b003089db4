/*
 * A static-only close helper; the private constructor prevents instances.
 */
package ru.torteza.input.model.utils;

import java.io.Closeable;
import java.io.IOException;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * Closes each non-null resource; an IOException on close is ignored.
     */
    public static void close(Closeable... closeables) {
        // Resources close in argument order; an IOException on one does not stop the rest, but a
        // RuntimeException ends the loop, and a call with no arguments does nothing.
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException ex) {
                // nothing to do with a resource that can not be closed
            }
        }
    }
}
