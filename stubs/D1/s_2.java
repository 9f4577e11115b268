// Stand-in for androidx.media3.datasource.FileDataSource.FileDataSourceException under its shrunk name D1.s_2 (named in throws clauses of the app's data sources).
package D1;

public class s_2 extends androidx.media3.datasource.FileDataSource.FileDataSourceException {
    public s_2(Throwable cause, int reason) {
        super(cause, reason);
    }
}
