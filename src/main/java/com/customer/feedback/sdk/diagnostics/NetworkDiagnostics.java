/*
 * Runs shell network diagnostic commands and appends their standard output to one log file per
 * instance, kept in a logs folder under the app cache directory. The constructor creates that
 * folder when it is absent and names the file after the current local time, so every command run
 * through the same instance lands in the same file. Each public command method passes a banner
 * label and a command line to runAndLog. runAll runs six of these commands in a fixed order
 * against one address.
 */
package com.customer.feedback.sdk.diagnostics;

import android.content.Context;

import com.customer.feedback.sdk.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.Calendar;

public class NetworkDiagnostics {
	private String logFile;
	private String logDir;
	private Context context;

	public NetworkDiagnostics(Context context) {
		this.context = context;

		this.logDir = (context.getCacheDir().getAbsolutePath() + "/logs/");
		File dir = new File(this.logDir);
		if (!dir.exists()) {
			boolean b = dir.mkdir();
			Logger.info("feedback", "make cache dir " + b);
		}
		// The file name is the bare timestamp with no extension, fourteen digits for a four-digit
		// year.
		this.logFile = (this.logDir + currentTimestamp());
	}

	/**
	 * Zero-pads only values below 10: 7 gives "07", while 12 stays "12".
	 */
	public static String padNumber(int number) {
		return number < 10 ? "0" + number : number + "";
	}

	public static String currentTimestamp() {
		Calendar cal = Calendar.getInstance();
		// Calendar field constants 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
		// HOUR_OF_DAY, MINUTE and SECOND. MONTH counts from zero, so index 2 is written as "03".
		int year = cal.get(1);
		int month = cal.get(2);
		int day = cal.get(5);
		int hour = cal.get(11);
		int minute = cal.get(12);
		int second = cal.get(13);
		return year + padNumber(month + 1) + padNumber(day) + padNumber(hour)
				+ padNumber(minute) + padNumber(second);
	}

	public void ping(String addr) {
		runAndLog("ping", "ping -c 6 " + addr);
	}

	public void netstat() {
		runAndLog("netstat -an", "netstat -an");
	}

	public void ifconfig() {
		runAndLog("ifconfig", "ifconfig");
	}

	public void traceroute(String addr) {
		runAndLog("traceroute", "traceroute " + addr);
	}

	private void runAndLog(String tip, String cmd) {
		try {
			File f = new File(this.logFile);
			// Runtime.exec(String) splits the command on whitespace and runs it without a shell.
			// Only standard output is read.
			Process process = Runtime.getRuntime().exec(cmd);
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					process.getInputStream()));

			char[] c = new char['က'];
			int len = 0;
			StringBuffer sb = new StringBuffer();
			// Blocks until the command closes its output, so ping, which sends six packets,
			// returns only after all six.
			while ((len = bf.read(c)) > 0) {
				sb.append(c, 0, len);
			}
			bf.close();

			// Append mode stacks each command's start and end section after the earlier ones in
			// the file.
			FileWriter fileWriter = new FileWriter(f, true);
			fileWriter.write(">>>>>>>>>>>>>   " + tip + " start  >>>>>>>>>>>>>\n");
			fileWriter.write("\n");
			fileWriter.write(sb.toString());
			fileWriter.write("\n");
			fileWriter.write(">>>>>>>>>>>>>   " + tip + " end   >>>>>>>>>>>>>>\n");
			fileWriter.write("\n");
			fileWriter.write("\n");
			fileWriter.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void nslookup(String addr) {
		runAndLog("nslookup", "nslookup " + addr);
	}

	public void getprop() {
		runAndLog("getprop", "getprop");
	}

	public void runAll(String addr) {
		ping(addr);
		netstat();
		traceroute(addr);
		nslookup(addr);
		getprop();
		ifconfig();
	}
}
