// Stand-in for com.google.android.gms.cast.framework.CastOptions under its shrunk name j3.b_2. CastOptions'
// constructor is package-private, so this holds one (real) built with CastOptions.Builder from the arguments
// R8 inlined from Builder.build(): receiver application id, supported namespaces, stop receiver when ending the
// session, launch options, resume saved session, media options, reconnection service, volume delta. The other
// arguments are the Builder's own defaults, which the 22.1.0 Builder applies itself.
// Statics: B = the default media options, z / A = the framework's internal defaults (see j3.C_2, j3.D_2).
package j3;

import com.google.android.gms.cast.framework.CastOptions;
import java.util.List;

public final class b_2 {
    public static final k3.a_2 B = new k3.a_2(new com.google.android.gms.cast.framework.media.CastMediaOptions.Builder().build());
    public static final C_2 z = new C_2();
    public static final D_2 A = new D_2();

    public final CastOptions real;

    @SuppressWarnings("unchecked")
    public b_2(String receiverApplicationId, List supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            i3.i_2 launchOptions, boolean resumeSavedSession, k3.a_2 castMediaOptions, boolean enableReconnectionService,
            double volumeDeltaBeforeIceCreamSandwich, boolean builderDefault1, boolean builderDefault2,
            boolean builderDefault3, List builderDefaultList, boolean builderDefault4, boolean builderDefault5,
            C_2 builderDefault6, D_2 builderDefault7) {
        this.real = new CastOptions.Builder()
                .setReceiverApplicationId(receiverApplicationId)
                .setSupportedNamespaces(supportedNamespaces)
                .setStopReceiverApplicationWhenEndingSession(stopReceiverApplicationWhenEndingSession)
                .setLaunchOptions(launchOptions)
                .setResumeSavedSession(resumeSavedSession)
                .setCastMediaOptions(castMediaOptions.real)
                .setEnableReconnectionService(enableReconnectionService)
                .setVolumeDeltaBeforeIceCreamSandwich(volumeDeltaBeforeIceCreamSandwich)
                .build();
    }
}
