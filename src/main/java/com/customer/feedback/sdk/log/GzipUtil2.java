/*
 * Gzip-compresses a file into a sibling file with a ".gz" suffix, optionally deleting the source,
 * and returns the new path. The path-based entry points build a File and delegate to compressFile,
 * which streams the bytes through compressStream.
 */
package com.customer.feedback.sdk.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil2 {

	/**
	 * For "/x/1_0.txt" the output is "/x/1_0.txt.gz"; when compress is true the source is removed
	 * after the copy.
	 */
	public static String compressFile(File srcFile, boolean compress) throws Exception {
		String aPath = srcFile.getPath() + ".gz";
		FileInputStream in = new FileInputStream(srcFile);
		FileOutputStream out = new FileOutputStream(aPath);
		compressStream(in, out);
		in.close();
		out.flush();
		out.close();
		if (compress) {
			srcFile.delete();
		}
		return aPath;
	}

	public static void compressStream(InputStream in, OutputStream out)
			throws Exception {
		GZIPOutputStream gzout = new GZIPOutputStream(out);
		byte[] buf = new byte[5120];
		int len;
		while ((len = in.read(buf, 0, 5120)) != -1) {
			gzout.write(buf, 0, len);
		}
		gzout.close();
	}

	public static String compressFileAndDelete(String filePath) throws Exception {
		return compressPath(filePath, true);
	}

	public static String compressPath(String filePath, boolean compress) throws Exception {
		File src = new File(filePath);
		return compressFile(src, compress);
	}
}
