/*
 * Wraps a BufferedReader over a file decoded with the given charset. readLine returns null at the
 * end of the file, and the caller must close the reader, for example in try-with-resources.
 */
package com.customer.feedback.sdk.log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Reads a daily log file line by line for the export.
 */
class LineReader implements Closeable {
    private final BufferedReader reader;

    LineReader(File file, Charset charset) throws IOException {
        reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
    }

    String readLine() throws IOException {
        return reader.readLine();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
