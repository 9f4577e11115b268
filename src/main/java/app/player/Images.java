package app.player;

/** Remote images of the detail screen: GuideKt.PosterImage, called with the code's stand-in types. */
public final class Images {
    private Images() {
    }

    public static void RemoteImage(String url, String title, androidx.compose.ui.Modifier modifier, int targetPx, boolean isVod,
            String infoPlot, J.r_2 composer, int changed, int defaults) {
        GuideKt.PosterImage(url, title, modifier, targetPx, isVod, infoPlot, composer, changed, defaults);
    }
}
