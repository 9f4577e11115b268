/*
 * Supplies the cast framework configuration: getCastOptions builds a b_2 from a fixed identifier
 * string, empty lists and defaults taken from the static fields of b_2, then returns its real
 * field. No additional session providers are returned.
 */
package org.jallero.player;

import android.content.Context;

import i3.i_2;

import j3.C_2;
import j3.D_2;
import j3.b_2;
import j3.e;

import java.util.ArrayList;
import java.util.List;

import k3.a_2;

import k4.h_2;

public final class CastOptions implements e {
    public static final int $stable = 0;

    @Override
    public com.google.android.gms.cast.framework.CastOptions getCastOptions(Context ctx) {
        h_2.e(ctx, "ctx");
        ArrayList arrayList = new ArrayList();
        i_2 options = new i_2();
        ArrayList extraList = new ArrayList();
        a_2 mediaOptions = b_2.B;
        // Construction stops with a NullPointerException when the static media options in b_2.B
        // are unset.
        if (mediaOptions == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        C_2 firstDefault = b_2.z;
        D_2 secondDefault = b_2.A;
        return new b_2("CC1AD845", arrayList, false, options, true, mediaOptions, true, 0.05000000074505806d, false, false, false, extraList, true, false, firstDefault, secondDefault).real;
    }

    @Override
    public List getAdditionalSessionProviders(Context ctx) {
        h_2.e(ctx, "ctx");
        return null;
    }
}
