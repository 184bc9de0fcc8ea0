/*
 * Recreates a GoogleSignInOptionsExtensionParcelable from a SafeParcel-encoded Parcel. It
 * validates the object header, then reads field headers up to the recorded end: ints for fields 1
 * and 2, a Bundle for field 3, and it skips any other id. Fields absent from the parcel keep 0, 0
 * and null; newArray supplies typed arrays.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class c_2
  implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int firstValue = 0;
    Bundle bundle = null;
    int secondValue = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 3:
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        case 2:
          secondValue = SafeParcelReader.readInt(parcel, header);
          break;
        case 1:
          firstValue = SafeParcelReader.readInt(parcel, header);
      }

    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new GoogleSignInOptionsExtensionParcelable(firstValue, secondValue, bundle);
  }

  public final Object[] newArray(int size) {
    return new GoogleSignInOptionsExtensionParcelable[size];
  }
}
