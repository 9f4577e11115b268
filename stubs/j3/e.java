// Stand-in for com.google.android.gms.cast.framework.OptionsProvider under its shrunk name j3.e: the real
// interface (the app's provider returns the real CastOptions, which j3.b_2 holds).
package j3;

import com.google.android.gms.cast.framework.OptionsProvider;

public interface e extends OptionsProvider {
}
