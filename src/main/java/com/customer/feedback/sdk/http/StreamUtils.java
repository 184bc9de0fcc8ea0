/*
 * Reads a whole stream as text in the platform default charset, then closes it. readLine drops
 * line breaks, so "a\nb" comes back as "ab".
 */
package com.customer.feedback.sdk.http;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtils {

	public static String readStream(InputStream in) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));

		StringBuilder sb = new StringBuilder();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				in.close();
			} catch (Exception closeException) {
				closeException.printStackTrace();
			}
		}
		return sb.toString();
	}
}
