// Stand-in for com.google.android.datatransport.runtime.backends.TransportBackend under its shrunk name V2.g: wraps
// the backend a registry returns (its decorate is S2.c_2's a).
package V2;

import com.google.android.datatransport.runtime.backends.TransportBackend;

public class g {
    public final TransportBackend real;

    protected g(TransportBackend real) {
        this.real = real;
    }
}
