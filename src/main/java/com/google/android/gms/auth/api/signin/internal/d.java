/*
 * Subclass of zzt whose three methods zzc, zze and zzf each throw UnsupportedOperationException,
 * so calling any of them on this class fails unless a subclass overrides it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class d extends zzt {
  public void zzc(GoogleSignInAccount account, Status status)
    throws RemoteException {
    throw new UnsupportedOperationException();
  }

  public void zze(Status status)
    throws RemoteException {
    throw new UnsupportedOperationException();
  }

  public void zzf(Status status)
    throws RemoteException {
    throw new UnsupportedOperationException();
  }
}
