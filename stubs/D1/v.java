// Stand-in for androidx.media3.datasource.DataSourceException under its shrunk name D1.v; the one-argument
// constructor is DataSourceException(cause, ERROR_CODE_IO_UNSPECIFIED).
package D1;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSourceException;

public class v extends DataSourceException {
    public v(Throwable cause) {
        super(cause, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
    }

    /** DataSourceException(cause, reason); the other build's third argument (open / read / close) is not part of it. */
    public v(Throwable cause, int reason, int type) {
        super(cause, reason);
    }
}
