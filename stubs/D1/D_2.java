// Stand-in for media3 UdpDataSource.UdpDataSourceException (final in media3, so a DataSourceException here) under its shrunk name D1.D_2 (named in throws clauses of the app's data sources).
package D1;

public class D_2 extends androidx.media3.datasource.DataSourceException {
    public D_2(Throwable cause, int reason) {
        super(cause, reason);
    }
}
