// Stand-in for the shrunk name D1.c_2: the data source handed to TransferListener callbacks (media3's
// BaseDataSource / DataSource; R8 merged it with HttpDataSource.Factory). It wraps the real object (of);
// D1.r_2 (DefaultHttpDataSource) is one. e(listener) = addTransferListener.
package D1;

public class c_2 {
    public final Object real;

    protected c_2(Object real) {
        this.real = real;
    }

    public static c_2 of(Object real) {
        return real == null ? null : new c_2(real);
    }

    /** addTransferListener(listener). */
    public void e(C_2 listener) {
        ((androidx.media3.datasource.DataSource) real).addTransferListener(listener);
    }
}
