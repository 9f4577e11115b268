// Stand-in for media3 AssetDataSource.AssetDataSourceException (final in media3, so a DataSourceException here) under the invented name datasource.ReadException (named in throws clauses of the app's extractors).
package datasource;

public class ReadException extends androidx.media3.datasource.DataSourceException {
    public ReadException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
