// Stand-in for the Play services parcel helper (com.google.android.gms.internal.cast.zzc.zzd: write a
// Parcelable with its presence flag) under the shrunk name w_2; serves the Cast remote call merged into p_2.
package com.google.android.gms.internal.cast;

import android.os.Parcel;

public final class w_2 {
    private w_2() {
    }

    public static void c(Parcel parcel, cast.CastParams params) {
        if (params == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            params.real.writeToParcel(parcel, 0);
        }
    }
}
