/*
 * Upgrade error naming a package whose info was not found; CheckRetryHandler rethrows it at once
 * instead of retrying.
 */
package upgrade.error;

public class PackageNotFoundException extends UpgradeException {
    private String packageName;

    public PackageNotFoundException(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String getMessage() {
        return "package info " + packageName + " not found !";
    }

    public String getPackageName() {
        return packageName;
    }
}
