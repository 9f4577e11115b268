/*
 * Self-test of the settings panel that returns a notice. It checks the help page list, the panel
 * shape for the current screen size and expanded flag, and which direction codes GuideActions
 * treats as moves. The results give a pass flag, a summary and, on failure, a detail string, all
 * passed to buildNoticeDefaults under settings_panel.
 */
package app.player;

import android.content.res.Configuration;

import java.util.Iterator;
import java.util.List;

public final class SettingsPanelState extends c4.i_2 implements j4.c_2 {
    public final Configuration configuration;
    public final boolean expanded;

    public SettingsPanelState(boolean expanded, Configuration configuration, a4.d_2 continuation) {
        super(1, continuation);
        this.expanded = expanded;
        this.configuration = configuration;
    }

    @Override
    public final Object c(Object obj) {
        a4.d_2 continuation = (a4.d_2) obj;
        return new SettingsPanelState(this.expanded, this.configuration, continuation).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        boolean pagesOk;
        boolean shapeOk;
        String panelText;
        com.google.android.gms.internal.cast.n_2.V(obj);
        SelfTestChecks selfTestChecks = SelfTestChecks.INSTANCE;
        Configuration configuration = this.configuration;
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        List expectedPages = X3.o_2.X(new String[]{"general", "lists", "tv", "look", "play", "remote", "parental", "other", "about"});
        List<String> list = HelpScreens.categories;
        // Pages can pass only when k4.h_2.a accepts the categories against the nine ids. They
        // still fail if any category's label, in either form, is just the id itself, for example
        // general labelled general.
        if (k4.h_2.a(list, expectedPages)) {
            pagesOk = true;
            if (list == null || !list.isEmpty()) {
                for (String str : list) {
                    if (HelpScreens.categoryLabel(str, false).equals(str) || HelpScreens.categoryLabel(str, true).equals(str)) {
                        pagesOk = false;
                        break;
                    }
                }
            }
        } else {
            pagesOk = false;
        }
        boolean isExpanded = this.expanded;
        PanelLayout panelSpec = GuideActions.INSTANCE.panelLayout(screenWidthDp, screenHeightDp, isExpanded);
        PanelSide side = panelSpec.kind;
        PanelSide sideKind = PanelSide.SIDE;
        float width = panelSpec.width;
        // Expanded needs a side panel exactly 0.4 wide (float equality). Otherwise a landscape
        // screen such as 800x480 needs a side panel, and a portrait or square screen such as
        // 480x480 needs a bottom sheet shorter than full height.
        if (isExpanded) {
            shapeOk = side == sideKind && width == 0.4f;
        } else if (screenWidthDp > screenHeightDp) {
            shapeOk = side == sideKind;
        } else {
            shapeOk = side == PanelSide.BOTTOM && panelSpec.heightFraction < 1.0f;
        }
        List directions = X3.o_2.X(new a0.b_2[]{new a0.b_2(3), new a0.b_2(4), new a0.b_2(5), new a0.b_2(6), new a0.b_2(1), new a0.b_2(2)});
        // every listed value has to pass before 7 and 8 are checked
        boolean allDirectionsPass = true;
        if (!directions.isEmpty()) {
            Iterator iterator = directions.iterator();
            while (iterator.hasNext()) {
                if (!GuideActions.INSTANCE.isMoveDirection(((a0.b_2) iterator.next()).a)) {
                    allDirectionsPass = false;
                    break;
                }
            }
        }
        // True only if all six listed codes are moves and neither 7 nor 8 is.
        boolean playableState = allDirectionsPass && !GuideActions.INSTANCE.isMoveDirection(7) && !GuideActions.INSTANCE.isMoveDirection(8);
        boolean passed = pagesOk && shapeOk && playableState;
        if (side != sideKind) {
            panelText = "a sheet from the bottom";
        } else {
            // A width of 0.4 gives 40 after the truncating int cast.
            panelText = y1.T_2.a("from the right, ", " % wide", (int) (width * 100));
        }
        // On success the summary shows the page count (9 for the expected list) and the panel
        // text. On failure it marks each check with a tick or cross and adds the panel text beside
        // a failed shape.
        String summary = passed ? HelpScreens.categories.size() + " pages (General … About) · panel " + panelText + " · the remote stays inside" : y1.T_2.b("pages ", pagesOk ? "✓" : "✗", " · shape ", shapeOk ? "✓" : J1.v.x("✗ (", panelText, ")"), " · remote kept inside ").append(playableState ? "✓" : "✗").toString();
        // The detail is empty on success. A failed shape alone gives pages=true shape=false
        // trap=true.
        return GuideManager.buildNoticeDefaults("settings_panel", passed, summary, null, passed ? "" : "pages=" + pagesOk + " shape=" + shapeOk + " trap=" + playableState, 8);
    }
}
