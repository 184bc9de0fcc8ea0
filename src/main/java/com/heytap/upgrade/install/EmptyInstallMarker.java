/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.heytap.upgrade.install;

class EmptyInstallMarker {

}
