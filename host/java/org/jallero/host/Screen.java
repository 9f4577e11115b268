/*
 * Reads the screen of the front activity as text. windows() finds the activity's window roots
 * through the hidden WindowManagerGlobal, and its list is the input that lines(), nodes() and
 * players() take. lines() walks each root depth-first: a Compose view gives lines from its
 * semantics tree, and a plain view gives one line from its own text, with the focused node or view
 * marked. nodes(), shows() and the action getters let a caller find a Compose node by its text and
 * then click it or type into it. players() reports each Media3 player and its subtitles. The class
 * holds no state, so every call reads the screen afresh.
 */
package org.jallero.host;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.text.Cue;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reads what the front activity shows: its windows (the activity's own, its dialogs and popups) in
 * the order the window manager holds them, each Compose view's semantics tree (merged, as
 * accessibility services see it) and the plain views' texts. Only Android, Compose and Media3
 * APIs: nothing of the app's own classes.
 */
final class Screen {
    private Screen() {}

    /** One printed line; {@code focused} marks the node or view that holds input focus. */
    static final class Line {
        final String text;
        /**
         * Left mutable because markFocus sets it on a line that is already in the list.
         */
        boolean focused;

        Line(String text, boolean focused) {
            this.text = text;
            this.focused = focused;
        }
    }

    /** The root views of the activity's windows, bottom first. */
    static List<View> windows(Activity activity) {
        List<View> result = new ArrayList<>();
        View decor = activity.getWindow().peekDecorView();
        try {
            // WindowManagerGlobal keeps two parallel lists, so the root view at index i goes with
            // the layout params at the same index.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            List<?> views = (List<?>) field(global, "mViews").get(instance);
            List<?> params = (List<?>) field(global, "mParams").get(instance);
            // The set starts with the activity's tokens. Each window that matches adds its own
            // token, so a later window attached to it (for example a popup over a dialog) matches
            // too.
            Set<IBinder> tokens = new HashSet<>();
            IBinder own = activity.getWindow().getAttributes().token;
            if (own != null) tokens.add(own);
            if (decor != null && decor.getWindowToken() != null) tokens.add(decor.getWindowToken());
            synchronized (instance) {
                for (int i = 0; i < views.size(); i++) {
                    View v = (View) views.get(i);
                    WindowManager.LayoutParams p = (WindowManager.LayoutParams) params.get(i);
                    if (v == decor || (p.token != null && tokens.contains(p.token))) {
                        result.add(v);
                        if (v.getWindowToken() != null) tokens.add(v.getWindowToken());
                    }
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // If any reflective step fails, the partial list is dropped so the decor-only fallback
            // below takes over.
            result.clear();
        }
        // Also covers a window manager that lists none of the activity's windows.
        if (result.isEmpty() && decor != null) result.add(decor);
        return result;
    }

    /** Whether the window of this root takes key events (not a FLAG_NOT_FOCUSABLE popup). */
    static boolean focusable(View root) {
        // A root whose params are not window params (so not a window root) counts as focusable.
        if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) return true;
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) root.getLayoutParams();
        return (p.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0;
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    // ---- the lines --------------------------------------------------------------------------

    static List<Line> lines(List<View> roots) {
        List<Line> out = new ArrayList<>();
        // Roots go in the order given, so lines of windows further down come first.
        for (View root : roots) view(root, out);
        return out;
    }

    /**
     * An invisible or gone view hides its whole subtree. start is the index of this view's first
     * line, which markFocus needs.
     */
    private static void view(View v, List<Line> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        int start = out.size();
        boolean focused = v.isFocused();
        // A Compose view is still a ViewGroup, so its child views (hosted Android views) are
        // walked below as well.
        if (v instanceof RootForTest) {
            node(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), out);
            // A focused Compose view holds its own focus marks in the semantics tree.
            focused = false;
        } else {
            String own = viewText(v);
            if (own != null) out.add(new Line(own, focused));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) view(g.getChildAt(i), out);
        }
        // ownLine is true only when the first line since start is already focused. For a focused
        // plain view with text, that line is its own line. For a focused view without text, the
        // first child line is marked instead.
        markFocus(out, start, focused, out.size() > start && out.get(start).focused);
    }

    /**
     * EditText is checked before TextView because it is one. A hinted field gives "[edit Name:
     * Bob]". A checked CompoundButton labelled "Wi-Fi" gives "Wi-Fi [x]".
     */
    private static String viewText(View v) {
        StringBuilder b = new StringBuilder();
        CharSequence desc = v.getContentDescription();
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            b.append("[edit");
            if (e.getHint() != null && e.getHint().length() > 0) b.append(' ').append(e.getHint());
            b.append(": ").append(e.getText()).append(']');
        } else if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) b.append(t);
        }
        if (v instanceof CompoundButton) b.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        // The description is dropped only when it equals the whole text so far. Text "OK" with
        // description "OK" prints "OK", but a checked box gives "OK [x] (OK)".
        if (desc != null && desc.length() > 0 && !desc.toString().contentEquals(b)) {
            if (b.length() > 0) b.append(' ');
            b.append('(').append(desc).append(')');
        }
        if (b.length() > 0 && !v.isEnabled()) b.append(" [disabled]");
        String s = b.toString().trim();
        // Newlines become spaces so that each view stays on one printed line, and null means the
        // view adds no line.
        return s.isEmpty() ? null : s.replace('\n', ' ');
    }

    /**
     * This is the merged tree that getRootSemanticsNode returns. A node that is invisible to the
     * user hides its whole subtree.
     */
    private static void node(SemanticsNode n, List<Line> out) {
        SemanticsConfiguration c = n.getConfig();
        if (c.contains(SemanticsProperties.INSTANCE.getInvisibleToUser())) return;
        int start = out.size();
        boolean focused = Boolean.TRUE.equals(get(c, SemanticsProperties.INSTANCE.getFocused()));
        String own = nodeText(c);
        if (own != null) out.add(new Line(own, focused));
        for (SemanticsNode child : n.getChildren()) node(child, out);
        markFocus(out, start, focused, own != null);
    }

    /** A focused node or view without text of its own marks the first line below it. */
    private static void markFocus(List<Line> out, int start, boolean focused, boolean ownLine) {
        // For example, a focused Row with no text over "Play" and "Stop" marks "Play". A focused
        // node with nothing below it gets a "[focused]" line.
        if (!focused || ownLine) return;
        if (out.size() > start) out.get(start).focused = true;
        else out.add(new Line("[focused]", true));
    }

    static String nodeText(SemanticsConfiguration c) {
        SemanticsProperties p = SemanticsProperties.INSTANCE;
        StringBuilder b = new StringBuilder();
        // Text pieces are joined with spaces and empty ones are skipped, so ["Live", "", "TV"]
        // gives "Live TV".
        List<AnnotatedString> texts = get(c, p.getText());
        if (texts != null) {
            for (AnnotatedString t : texts) {
                if (t.getText().isEmpty()) continue;
                if (b.length() > 0) b.append(' ');
                b.append(t.getText());
            }
        }
        AnnotatedString edit = get(c, p.getEditableText());
        // A SetText action alone is enough to show an edit field, and its value is empty then. A
        // password value prints one bullet per character, so "abc" becomes "•••".
        if (edit != null || c.contains(SemanticsActions.INSTANCE.getSetText())) {
            String value = edit == null ? "" : edit.getText();
            if (c.contains(p.getPassword())) value = "•".repeat(value.length());
            if (b.length() > 0) b.append(' ');
            b.append("[edit: ").append(value).append(']');
        }
        ToggleableState toggle = get(c, p.getToggleableState());
        // On is [x], Off is [ ], and Indeterminate is [-].
        if (toggle != null) b.append(toggle == ToggleableState.On ? " [x]" : toggle == ToggleableState.Off ? " [ ]" : " [-]");
        if (Boolean.TRUE.equals(get(c, p.getSelected()))) b.append(" [selected]");
        List<String> desc = get(c, p.getContentDescription());
        if (desc != null) {
            for (String d : desc) {
                // A description is skipped if it equals everything gathered so far.
                if (d == null || d.isEmpty() || d.contentEquals(b)) continue;
                if (b.length() > 0) b.append(' ');
                b.append('(').append(d).append(')');
            }
        }
        String s = b.toString().trim();
        if (s.isEmpty()) return null;
        // " [disabled]" is added after the empty check, so a disabled node without text still
        // gives no line.
        if (c.contains(p.getDisabled())) s += " [disabled]";
        return s.replace('\n', ' ');
    }

    @SuppressWarnings("unchecked")
    static <T> T get(SemanticsConfiguration c, SemanticsPropertyKey<T> key) {
        // SemanticsConfiguration.get throws when the key is absent, hence the contains test.
        return c.contains(key) ? c.get(key) : null;
    }

    // ---- finding nodes and views --------------------------------------------------------------

    /** Every semantics node of the Compose views under these roots, in order. */
    static List<SemanticsNode> nodes(List<View> roots) {
        List<SemanticsNode> out = new ArrayList<>();
        // Nodes come in pre-order (each parent before its children), root after root.
        for (View root : roots) composeViews(root, v -> collect(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), out));
        return out;
    }

    private static void collect(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode child : n.getChildren()) collect(child, out);
    }

    interface ViewVisitor {
        void visit(View v);
    }

    static void composeViews(View v, ViewVisitor visitor) {
        if (v.getVisibility() != View.VISIBLE) return;
        // The search goes on below a Compose view, so a Compose view nested in a hosted Android
        // view is visited too.
        if (v instanceof RootForTest) visitor.visit(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) composeViews(g.getChildAt(i), visitor);
        }
    }

    static void allViews(View v, ViewVisitor visitor) {
        if (v.getVisibility() != View.VISIBLE) return;
        visitor.visit(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) allViews(g.getChildAt(i), visitor);
        }
    }

    /** Whether the node shows this text or description (exactly, or else ignoring case). */
    static boolean shows(SemanticsNode n, String text, boolean exact) {
        SemanticsConfiguration c = n.getConfig();
        // The candidates are each text piece, all pieces joined by spaces, and each description.
        // Texts ["Live", "TV"] thus match "Live TV", and when exact is false "  live tv " matches
        // too.
        List<String> all = new ArrayList<>();
        List<AnnotatedString> texts = get(c, SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            StringBuilder joined = new StringBuilder();
            for (AnnotatedString t : texts) {
                all.add(t.getText());
                if (joined.length() > 0) joined.append(' ');
                joined.append(t.getText());
            }
            all.add(joined.toString());
        }
        List<String> desc = get(c, SemanticsProperties.INSTANCE.getContentDescription());
        if (desc != null) all.addAll(desc);
        for (String s : all) {
            if (s == null) continue;
            if (exact ? s.equals(text) : s.trim().equalsIgnoreCase(text.trim())) return true;
        }
        return false;
    }

    /** The node's click action, or null. */
    static Function0<Boolean> onClick(SemanticsNode n) {
        AccessibilityAction<Function0<Boolean>> a = get(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // The returned function performs the click when invoked, and returns the action's own
        // Boolean.
        return a == null ? null : a.getAction();
    }

    /** The node's InsertTextAtCursor (insert) or SetText action, or null. */
    static Function1<AnnotatedString, Boolean> textAction(SemanticsNode n, boolean insert) {
        // insert picks InsertTextAtCursor, which adds at the cursor, and otherwise SetText, which
        // replaces the whole value.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> a = get(n.getConfig(),
                insert ? SemanticsActions.INSTANCE.getInsertTextAtCursor() : SemanticsActions.INSTANCE.getSetText());
        return a == null ? null : a.getAction();
    }

    // ---- the player ----------------------------------------------------------------------------

    /**
     * One line for each player shown in a PlayerView: its state, media URL and position; and a
     * {@code [subtitle]} line with the cues each SubtitleView paints while it has any.
     */
    static List<String> players(List<View> roots) {
        List<String> out = new ArrayList<>();
        for (View root : roots) {
            // allViews visits parents first, so a PlayerView's line comes before the subtitle line
            // of any SubtitleView inside it.
            allViews(root, v -> {
                if (v instanceof PlayerView && ((PlayerView) v).getPlayer() != null) out.add(player(((PlayerView) v).getPlayer()));
                if (v instanceof SubtitleView) {
                    String cues = cues((SubtitleView) v);
                    if (!cues.isEmpty()) out.add("[subtitle] " + cues);
                }
            });
        }
        return out;
    }

    /** The texts of the cues the view was last given (its private {@code cues}, which it paints), " / " between. */
    @SuppressWarnings("unchecked")
    static String cues(SubtitleView view) {
        List<Cue> cues;
        try {
            // Read by reflection from the private field. If that fails, "" is returned and
            // players() prints no subtitle line.
            cues = (List<Cue>) field(SubtitleView.class, "cues").get(view);
        } catch (ReflectiveOperationException e) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        for (Cue cue : cues) {
            // Cues without text (such as bitmap cues) are skipped. Two text cues print as "Hello /
            // World".
            if (cue.text == null || cue.text.length() == 0) continue;
            if (b.length() > 0) b.append(" / ");
            b.append(cue.text.toString().replace('\n', ' '));
        }
        return b.toString();
    }

    static String player(Player p) {
        String state;
        switch (p.getPlaybackState()) {
            case Player.STATE_IDLE: state = "IDLE"; break;
            case Player.STATE_BUFFERING: state = "BUFFERING"; break;
            case Player.STATE_READY: state = "READY"; break;
            case Player.STATE_ENDED: state = "ENDED"; break;
            // A state outside the four known ones prints as its number, for example "STATE_7".
            default: state = "STATE_" + p.getPlaybackState();
        }
        MediaItem item = p.getCurrentMediaItem();
        // "-" stands in when there is no item or it has no local configuration.
        String url = item != null && item.localConfiguration != null ? item.localConfiguration.uri.toString() : "-";
        // Locale.ROOT keeps '.' as the decimal mark, so 83456 ms prints "position=83.5s".
        StringBuilder b = new StringBuilder("[player] ").append(state)
                .append(" playing=").append(p.isPlaying())
                .append(" url=").append(url)
                .append(" position=").append(String.format(Locale.ROOT, "%.1fs", p.getCurrentPosition() / 1000.0));
        PlaybackException error = p.getPlayerError();
        if (error != null) {
            b.append(" error=").append(error.getErrorCodeName()).append(": ").append(error.getMessage());
            Throwable cause = error.getCause();
            if (cause != null) b.append(" (").append(cause).append(')');
            // Boolean.getBoolean is true only when the system property host.debug is "true" (case
            // ignored).
            if (Boolean.getBoolean("host.debug")) error.printStackTrace();
        }
        return b.toString();
    }
}
