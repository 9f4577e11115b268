// Stand-in for androidx.media3.datasource.HttpDataSource.HttpDataSourceException under its shrunk name D1.z_2 (named in throws clauses of the app's data sources).
package D1;

public class z_2 extends androidx.media3.datasource.HttpDataSource.HttpDataSourceException {
    public z_2(java.io.IOException cause, androidx.media3.datasource.DataSpec dataSpec, int errorCode, int type) {
        super(cause, dataSpec, errorCode, type);
    }
}
