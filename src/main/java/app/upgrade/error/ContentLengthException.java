/*
 * Upgrade error whose message appends the stored content length to fixed text.
 */
package app.upgrade.error;

public class ContentLengthException extends UpgradeException{

	private int contentLength;
	
	
	public ContentLengthException(int contentLength) {
		this.contentLength = contentLength;
	}


	@Override
	public String getMessage() {
		return "content length error : "+contentLength;
	}
	
	
}
