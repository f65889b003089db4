/*
 * Opens a UTF-8 reader on a named file inside a directory; the caller owns the reader and must
 * close it.
 */
package ru.torteza.services.identify;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class IdentifyUtil {

    private IdentifyUtil() {
    }

    public static BufferedReader getBufferedReader(File dir, String name) throws IOException {
        // A missing file throws FileNotFoundException.
        return new BufferedReader(new InputStreamReader(new FileInputStream(new File(dir, name)), StandardCharsets.UTF_8));
    }
}
