/*
 * Wraps an HttpURLConnection as a j4.a_2 callback: d() disconnects the connection and returns
 * W3.n_2.a. Both mode branches run the same code, so mode does not change the result.
 */
package app.player;

import java.net.HttpURLConnection;

public final class ConnectionCloser implements j4.a_2 {

    public final int mode;
    public final HttpURLConnection connection;

    public ConnectionCloser(HttpURLConnection connection, int mode) {
        this.mode = mode;
        this.connection = connection;
    }

    @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                this.connection.disconnect();
                return W3.n_2.a;
            default:
                this.connection.disconnect();
                return W3.n_2.a;
        }
    }
}
