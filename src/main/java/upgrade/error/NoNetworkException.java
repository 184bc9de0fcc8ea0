/*
 * Upgrade error for a missing network that can hold the failure that revealed it.
 */
package upgrade.error;

public class NoNetworkException extends UpgradeException {
    /**
     * Kept apart from the standard cause, so getCause stays null; getMessage appends this
     * throwable's toString when set.
     */
    private Throwable appearanceCause;
    public NoNetworkException() {
    }

    public NoNetworkException(Throwable appearanceCause) {
        this.appearanceCause = appearanceCause;
    }

    public Throwable getAppearanceCause() {
        return appearanceCause;
    }

    @Override
    public String getMessage() {
        return "No Network!" + (appearanceCause ==null?"": (" AppearanceCause : " + appearanceCause.toString())) ;
    }

    public void setAppearanceCause(Throwable appearanceCause) {
        this.appearanceCause = appearanceCause;
    }
}
