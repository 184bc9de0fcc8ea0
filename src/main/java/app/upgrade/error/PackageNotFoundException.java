/*
 * Upgrade error naming a package whose info could not be found; the name is exposed by
 * getPackageName and embedded in the message.
 */
package app.upgrade.error;

public class PackageNotFoundException extends UpgradeException{

	private String packageName;
	
	public PackageNotFoundException(String packageName) {
		this.packageName = packageName;
	}
	
	@Override
	public String getMessage() {
		return "package info "+packageName+" not found !";
	}

	public String getPackageName() {
		return packageName;
	}

}
