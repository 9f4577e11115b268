// Stand-in for com.google.android.datatransport.cct.CctTransportBackend under its shrunk name S2.c_2: a V2.g
// wrapper of the backend (of); a(event) = decorate(event), wrapped.
package S2;

import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class c_2 extends V2.g {
    private c_2(TransportBackend real) {
        super(real);
    }

    public static c_2 of(TransportBackend real) {
        return real == null ? null : new c_2(real);
    }

    public U2.h_2 a(U2.h_2 event) {
        return U2.h_2.of(real.decorate(event.real));
    }
}
