/*
 * Upgrade error for a size mismatch; the constructor takes the real size first, though the message
 * shows the expected size first.
 */
package upgrade.error;

public class FileSizeException extends UpgradeException {

    private long expectedFileSize;
    private long downloadSize;

    public FileSizeException(long downloadSize, long expectedFileSize) {
        this.downloadSize = downloadSize;
        this.expectedFileSize = expectedFileSize;
    }

    @Override
    public String getMessage() {
        return "expected size " + expectedFileSize + " but real size " + downloadSize;
    }
}
