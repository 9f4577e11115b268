// Stand-in for androidx.media3.datasource.ContentDataSource.ContentDataSourceException under the invented name datasource.OpenException (named in throws clauses of the app's extractors).
package datasource;

public class OpenException extends androidx.media3.datasource.ContentDataSource.ContentDataSourceException {
    public OpenException(java.io.IOException cause, int reason) {
        super(cause, reason);
    }
}
