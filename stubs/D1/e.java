// Stand-in for androidx.media3.datasource.ContentDataSource.ContentDataSourceException under its shrunk name D1.e (named in throws clauses of the app's data sources).
package D1;

public class e extends androidx.media3.datasource.ContentDataSource.ContentDataSourceException {
    public e(java.io.IOException cause, int reason) {
        super(cause, reason);
    }
}
