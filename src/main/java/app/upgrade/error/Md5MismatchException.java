/*
 * Upgrade error for an MD5 mismatch, carrying the computed and expected digests and an optional
 * file type label shown in the message.
 */
package app.upgrade.error;

import android.text.TextUtils;

public class Md5MismatchException extends UpgradeException{

	public static final String FILE_APK = "apk";
	public static final String FILE_PATCH = "patch";
	
	private final String fileMd5;
	private final String expectedMd5;
	String fileType;

    public Md5MismatchException(String fileMd5, String expectedMd5) {
    	this.fileMd5 = fileMd5;
    	this.expectedMd5 = expectedMd5;
    }

	@Override
	public String getMessage() {
		// A null or empty fileType falls back to "file", so the two-argument constructor yields
		// "file md5 is A expected : B".
		String fileType_ = !TextUtils.isEmpty(fileType) ? fileType : "file";
		return fileType_+" md5 is "+fileMd5+" expected : "+expectedMd5;
	}
	
	public Md5MismatchException(String fileType, String fileMd5, String expectedMd5) {
    	this.fileMd5 = fileMd5;
    	this.expectedMd5 = expectedMd5;
    	this.fileType = fileType;
    }
}
