// Stand-in for com.google.android.datatransport.Priority (an enum, final) under the invented name
// prio.Priority: a holder of a real constant. Serves the datatransport code merged into p_2.
package prio;

public final class Priority {
    public final com.google.android.datatransport.Priority real;

    public Priority(com.google.android.datatransport.Priority real) {
        this.real = real;
    }
}
