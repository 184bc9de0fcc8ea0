/*
 * Sends a multipart/form-data POST to a fixed URL and returns the raw response bytes, or null when
 * anything fails. Callers build it with the URL, optionally call setParams with text fields and
 * one file description, then call upload with extra headers. upload writes the text field parts,
 * then the file part, then the closing delimiter straight to the connection's output stream before
 * it reads the reply.
 */
package com.customer.feedback.sdk.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class MultipartUploader {
	private String url;
	private Context context;
	/**
	 * Each entry is read as [name, value]. An entry shorter than two elements throws, which upload
	 * catches before returning null.
	 */
	private List<String[]> formFields;
	/**
	 * Index 0 is the part's form name, 1 the filename sent, 2 its Content-Type and 3 the local
	 * path. With fewer than four entries the file part is skipped.
	 */
	private String[] fileParams;
	private Proxy proxy = null;

	public MultipartUploader(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	public void setParams(List<String[]> formFields, String[] fileParams) {
		this.formFields = formFields;
		this.fileParams = fileParams;
	}

	private static final String BOUNDARY = "----------V2ymHFg03ehbqgZCaKO6jy";

	public byte[] upload(Map<String, String> headers) throws Exception {
		ByteArrayOutputStream out = null;
		InputStream in = null;
		try {
			URL urlObj = new URL(this.url);
			HttpURLConnection con = null;
			if (this.proxy != null) {
				con = (HttpURLConnection) urlObj.openConnection(this.proxy);
			} else {
				con = (HttpURLConnection) urlObj.openConnection();
			}
			con.setRequestProperty("Connection", "Keep-Alive");
			con.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=" + BOUNDARY);
			con.setRequestProperty("Charsert", "UTF-8");
			if (headers != null) {
				for (String headerName : headers.keySet()) {
					// Caller headers are added, not set, so a name already set above gains a
					// second value rather than being replaced.
					con.addRequestProperty(headerName, headers.get(headerName));
				}
			}
			con.setDoOutput(true);
			con.setDoInput(true);
			con.setUseCaches(false);
			con.setRequestMethod("POST");
			con.setReadTimeout(60000);
			con.setConnectTimeout(60000);

			OutputStream outputStream = con.getOutputStream();
			StringBuffer buffer = new StringBuffer();
			// The leading CRLF follows the "--" + BOUNDARY prefix written below, so the first
			// part's headers start on their own line. Each field then ends with "\r\n--" +
			// BOUNDARY + "\r\n".
			buffer.append("\r\n");
			String endLine = "\r\n--" + BOUNDARY + "--" + "\r\n";
			if (this.formFields != null) {
				for (String[] keyvalue : this.formFields) {
					String name = keyvalue[0];
					String value = keyvalue[1];
					buffer.append("Content-Disposition: form-data; name=\"");
					buffer.append(name);
					buffer.append("\"");
					buffer.append("\r\n");
					buffer.append("\r\n");
					buffer.append(value);
					buffer.append("\r\n");
					buffer.append("--");
					buffer.append(BOUNDARY);
					buffer.append("\r\n");
				}

				outputStream.write(("--" + BOUNDARY + buffer
						.toString()).getBytes("utf-8"));
			}

			buffer = new StringBuffer();
			buffer.append("\r\n");
			if ((this.fileParams != null) && (this.fileParams.length >= 4)) {
				String fileName = this.fileParams[0];
				String fileServerName = this.fileParams[1];
				String fileType = this.fileParams[2];
				String filePath = this.fileParams[3];

				buffer.append("Content-Disposition: form-data; name=\"");
				buffer.append(fileName);
				buffer.append("\"");
				buffer.append("; filename=\"");
				buffer.append(fileServerName);
				buffer.append("\"");
				buffer.append("\r\n");
				buffer.append("Content-Type: ");
				buffer.append(fileType);
				buffer.append("\r\n\r\n");

				outputStream.write(("--" + BOUNDARY + buffer
						.toString()).getBytes("utf-8"));

				File file = new File(filePath);
				// A missing file still sends the part header, followed by an empty body.
				if (file.exists()) {
					DataInputStream fis = new DataInputStream(
							new FileInputStream(file));
					// The file is streamed in 5120-byte chunks, so it is never held whole in
					// memory.
					byte[] bytes = new byte[5120];
					int len = 0;
					while ((len = fis.read(bytes)) != -1) {
						outputStream.write(bytes, 0, len);
					}
					fis.close();
				}

			}

			// The leading CRLF in endLine ends the last part's data before the closing "--" +
			// BOUNDARY + "--".
			outputStream.write(endLine.getBytes("utf-8"));
			outputStream.close();

			in = con.getInputStream();

			out = new ByteArrayOutputStream();
			int b;
			while ((b = in.read()) != -1) {
				out.write(b);
			}
			return out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
