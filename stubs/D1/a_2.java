// Stand-in for media3 AssetDataSource.AssetDataSourceException (final in media3, so a DataSourceException here) under its shrunk name D1.a_2 (named in throws clauses of the app's data sources).
package D1;

public class a_2 extends androidx.media3.datasource.DataSourceException {
    public a_2(Throwable cause, int reason) {
        super(cause, reason);
    }
}
