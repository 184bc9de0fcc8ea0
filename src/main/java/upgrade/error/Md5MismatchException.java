/*
 * Upgrade error for an MD5 mismatch, optionally naming which kind of file failed via FILE_APK or
 * FILE_PATCH.
 */
package upgrade.error;

import android.text.TextUtils;

public class Md5MismatchException extends UpgradeException {
    public static final String FILE_APK = "apk";
    public static final String FILE_PATCH = "patch";

    private final String expectedMd5;
    private final String fileMd5;
    /**
     * Package-private and left null by the two-argument constructor, so the message then starts
     * with "file".
     */
    String fileType;

    public Md5MismatchException(String fileMd5, String expectedMd5) {
        this.fileMd5 = fileMd5;
        this.expectedMd5 = expectedMd5;
    }

    public Md5MismatchException(String fileType, String fileMd5, String expectedMd5) {
        this.fileMd5 = fileMd5;
        this.expectedMd5 = expectedMd5;
        this.fileType  = fileType;
    }


    @Override
    public String getMessage() {
        return (TextUtils.isEmpty(fileType)? "file" : fileType) +" md5 is " + fileMd5 + " expected : " + expectedMd5;
    }
}
