// Stand-in for androidx.profileinstaller.ProfileInstaller under its shrunk name I2.d_2:
// s = writeProfile(context, executor, diagnostics, forceWriteProfile), a = its empty diagnostics callback
// (EMPTY_DIAGNOSTICS, private in the real class). The four-argument writeProfile is package-private, so a
// forced write reaches it by reflection; an unforced one is the public three-argument writeProfile.
package I2;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;
import java.util.concurrent.Executor;

public final class d_2 {
    private d_2() {}

    public static final ProfileInstaller.DiagnosticsCallback a = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    public static void s(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        if (!force) {
            ProfileInstaller.writeProfile(context, executor, diagnostics);
            return;
        }
        try {
            java.lang.reflect.Method write = ProfileInstaller.class.getDeclaredMethod("writeProfile",
                    Context.class, Executor.class, ProfileInstaller.DiagnosticsCallback.class, boolean.class);
            write.setAccessible(true);
            write.invoke(null, context, executor, diagnostics, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
