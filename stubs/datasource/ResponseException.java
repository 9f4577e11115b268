// Stand-in for media3 HttpDataSource.InvalidResponseCodeException (final in media3, so an HttpDataSourceException here) under the invented name datasource.ResponseException (named in throws clauses of the app's extractors).
package datasource;

public class ResponseException extends androidx.media3.datasource.HttpDataSource.HttpDataSourceException {
    public ResponseException(java.io.IOException cause, androidx.media3.datasource.DataSpec dataSpec, int errorCode, int type) {
        super(cause, dataSpec, errorCode, type);
    }
}
