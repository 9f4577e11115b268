// Stand-in for androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException under its shrunk name
// D1.x_2. The real class is final, so this is an HttpDataSourceException of the same error code and type
// carrying the real exception as its cause; D1.r_2 (the app's HTTP source) rethrows the real one as this.
// m mirrors responseCode, o responseBody.
package D1;

import android.net.Uri;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import java.util.List;
import java.util.Map;

public class x_2 extends HttpDataSource.HttpDataSourceException {
    public final HttpDataSource.InvalidResponseCodeException real;
    public final int m;
    /** responseBody. */
    public final byte[] o;

    public x_2(HttpDataSource.InvalidResponseCodeException real) {
        super(real.getMessage(), real, real.dataSpec, real.reason, real.type);
        this.real = real;
        this.m = real.responseCode;
        this.o = real.responseBody;
    }

    /** new InvalidResponseCodeException(responseCode, responseMessage, null, headerFields, DataSpec, responseBody). */
    @SuppressWarnings("unchecked")
    public x_2(int responseCode, String responseMessage, Map headerFields, byte[] responseBody) {
        this(new HttpDataSource.InvalidResponseCodeException(responseCode, responseMessage, null,
                (Map<String, List<String>>) headerFields, new DataSpec(Uri.EMPTY), responseBody));
    }
}
