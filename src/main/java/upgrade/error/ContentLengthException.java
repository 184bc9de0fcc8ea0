/*
 * Checked upgrade error carrying a content length; its message is built from that number on
 * demand.
 */
package upgrade.error;

public class ContentLengthException extends UpgradeException {
    private int contentLength;

    public ContentLengthException(int contentLength) {
        this.contentLength = contentLength;
    }

    @Override
    public String getMessage() {
        return "content length error : " + contentLength;
    }


}
