// Stand-in for androidx.media3.datasource.FileDataSource.FileDataSourceException under the invented name datasource.FileException (named in throws clauses of the app's extractors).
package datasource;

public class FileException extends androidx.media3.datasource.FileDataSource.FileDataSourceException {
    public FileException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
