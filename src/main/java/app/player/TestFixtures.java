/*
 * Provides shared fixtures that are built once when the class loads: a sample provider, a sample
 * video format, and buildRequest. buildRequest wraps a response code and a text body into an
 * F1.o_2 value.
 */
package app.player;

import android.net.Uri;

import app.guide.Provider;
import app.guide.Xtream;

public final class TestFixtures {
    public static final TestFixtures INSTANCE;
    public static final Provider testChannel;
    public static final y1.o_2 testFormat;

    public static F1.o_2 buildRequest(int responseCode, String body) {
        java.util.Map headers = X3.x_2.j;
        // The body is turned into bytes with the charset held in s4.a_2.a before being wrapped
        // with the response code.
        byte[] bytes = body.getBytes(s4.a_2.a);
        D1.x_2 failure = new D1.x_2(responseCode, null, headers, bytes);
        return new F1.o_2(0, failure, 2004);
    }

    static {
        TestFixtures testFixtures = new TestFixtures();
        INSTANCE = testFixtures;
        // The provider has the negative id -31, and every other number and text field is zero or
        // empty.
        testChannel = new Provider(-31L, "Brand TV", new Xtream("http://fake-provider.example.net:8080", "selftestuser", "PASSWORD_PLACEHOLDER"), 0L, 0, 0, "", "", 0L, "");
        new D1.m_2(Uri.parse("http://fake-provider.example.net:8080/live/selftestuser/PASSWORD_PLACEHOLDER/101.ts?token=TOKEN_PLACEHOLDER"));
        // 4K HEVC at 50 fps
        y1.n_2 builder = new y1.n_2();
        builder.m = y1.E_2.m("video/hevc");
        builder.t = 3840;
        builder.u = 2160;
        builder.v = 50.0F;
        testFormat = new y1.o_2(builder);
    }
}
