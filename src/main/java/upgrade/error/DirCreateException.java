/*
 * Upgrade error with a fixed message for a directory that could not be created.
 */
package upgrade.error;

public class DirCreateException extends UpgradeException {

    @Override
    public String getMessage() {
        return "failed to create dir!";
    }
}
