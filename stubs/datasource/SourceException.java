// Stand-in for androidx.media3.datasource.DataSourceException under the invented name datasource.SourceException (named in throws clauses of the app's extractors).
package datasource;

public class SourceException extends androidx.media3.datasource.DataSourceException {
    public SourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
