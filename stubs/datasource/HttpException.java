// Stand-in for androidx.media3.datasource.HttpDataSource.HttpDataSourceException under the invented name datasource.HttpException (named in throws clauses of the app's extractors).
package datasource;

public class HttpException extends androidx.media3.datasource.HttpDataSource.HttpDataSourceException {
    public HttpException(java.io.IOException cause, androidx.media3.datasource.DataSpec dataSpec, int errorCode, int type) {
        super(cause, dataSpec, errorCode, type);
    }
}
