// Stand-in for com.google.android.gms.common.internal.BaseGmsClient under the shrunk name a_2 (r = getService);
// serves the Cast remote call merged into android.support.v4.media.session.p_2.
package com.google.android.gms.common.internal;

public interface a_2 {
    android.os.IInterface r() throws android.os.DeadObjectException;
}
