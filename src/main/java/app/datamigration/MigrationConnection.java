/*
 * Receives bind callbacks for one DataMigrationClient and publishes the outcome into its fields
 * under its lock. A connect stores the IDataShared proxy made from the binder, and a disconnect
 * clears it. In both cases, the finally block clears the binding flag and wakes every thread
 * waiting in bindService2, even if asInterface throws. A waiting query therefore returns as soon
 * as the callback arrives, instead of after its three-second timeout.
 */
package app.datamigration;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.heytap.datashared.IDataShared;

class MigrationConnection implements ServiceConnection {

    final DataMigrationClient owner;

    MigrationConnection(DataMigrationClient owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DmgLog.log(DataMigrationClient.TAG, "onServiceConnected");
        synchronized (owner.lock) {
            try {
                owner.service = IDataShared.Stub.asInterface(iBinder);
            } finally {
                owner.binding = false;
                owner.lock.notifyAll();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        DmgLog.log(DataMigrationClient.TAG, "onServiceDisconnected");
        synchronized (owner.lock) {
            try {
                owner.service = null;
            } finally {
                owner.binding = false;
                owner.lock.notifyAll();
            }

        }
    }
}
