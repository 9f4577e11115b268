// Stand-in for com.google.android.datatransport.runtime.TransportContext under its shrunk name U2.i_2: wraps one
// (of); a mirrors getBackendName().
package U2;

import com.google.android.datatransport.runtime.TransportContext;

public final class i_2 {
    public final TransportContext real;
    public final String a;

    private i_2(TransportContext real) {
        this.real = real;
        this.a = real.getBackendName();
    }

    public static i_2 of(TransportContext real) {
        return real == null ? null : new i_2(real);
    }
}
