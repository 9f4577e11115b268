package org.jallero.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.hardware.input.InputManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.player.TvProviderStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystem;

/**
 * The device around the app: creates the application (the manifest's, FlexApp), launches the
 * launcher activity as a TV launcher does, and then turns each input line into what a person and
 * the device would do (keys, typing, touches, time passing, the speech recogniser's answer),
 * printing the screen after each. It uses Android and Robolectric APIs on the activities, their
 * views and semantics and the shadows only; it calls none of the app's own classes.
 */
final class Host {
    private static final String PACKAGE = System.getProperty("host.package", "org.jallero.player");
    /** How long (real time) to wait after a line for the app's background work. */
    private static final long SETTLE_MS = Long.getLong("host.settle", 4000L);
    /** How much app time the frames of one settle may take at most (animations). */
    private static final long FRAME_BUDGET_MS = 500L;
    private static final long FRAME_MS = 16L;
    private static final long PLAYER_STEP_MS = 10L;
    private static final int QUIET_POLLS = 3;
    /** The input device id of the remote control the keys come from. */
    private static final int REMOTE = 5;
    private static final boolean DEBUG = Boolean.getBoolean("host.debug");

    private final PrintStream out;
    /** The app's activities, the front one first, and those of them paused under another. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<ActivityController<?>> paused = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The app's activities stopped by `home` (the launcher in front), each also in paused. */
    private final Set<ActivityController<?>> stopped = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Notification, Boolean> seenNotifications = new IdentityHashMap<>();
    private final List<String> events = new ArrayList<>();
    private Application app;
    private ShadowPausedLooper mainLooper;
    private Intent pendingSpeech;
    private Activity pendingSpeechActivity;
    private Path dataDir;

    Host() throws IOException {
        out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    }

    void run() throws Exception {
        mainLooper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        addDecoders();
        String data = System.getProperty("host.data");
        if (data != null && !data.isEmpty()) loadData(Path.of(data));
        try {
            // The device's wall clock starts at the real time (Robolectric's starts near 0), then
            // moves with `wait` and the frames the app draws.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            // A test-lab device (start.sh --testlab): its system setting is on before the app starts. No context
            // exists yet to give a resolver; Robolectric's settings table takes none.
            if (Boolean.getBoolean("host.testlab")) Settings.System.putString(null, "firebase.test.lab", "true");
            app = RuntimeEnvironment.getApplication();
            if (dataDir != null && !dataDir.toAbsolutePath().toString().equals(new File(app.getApplicationInfo().dataDir).getAbsolutePath())) {
                System.err.println("[host] the app's data dir is " + app.getApplicationInfo().dataDir + ", not " + dataDir);
            }
            setUpDevice();
            launch();
            settle();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                try {
                    handle(line);
                } catch (Throwable t) {
                    events.add("[host] " + line + ": " + t);
                    t.printStackTrace();
                }
                try {
                    settle();
                } catch (Throwable t) {
                    events.add("[host] app error: " + t);
                    t.printStackTrace();
                }
                print(line);
            }
        } finally {
            if (data != null && !data.isEmpty() && app != null) saveData(Path.of(data));
        }
    }

    // ---- the device ------------------------------------------------------------------------------

    /**
     * The decoders the stand-in streams need (H.264 video, AAC audio): Robolectric's MediaCodec
     * shadow stands in for the device's. The video decoder passes the buffers through; the audio
     * one gives the PCM each AAC frame holds (see {@link AacDecoder}).
     */
    private static void addDecoders() {
        MediaFormat avc = new MediaFormat();
        avc.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaCodecInfo.CodecProfileLevel high = new MediaCodecInfo.CodecProfileLevel();
        high.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        high.level = MediaCodecInfo.CodecProfileLevel.AVCLevel62;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("host.video.avc")
                .setIsSoftwareOnly(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(avc)
                        .setIsEncoder(false)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {high})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        ShadowMediaCodec.addDecoder("host.video.avc", new ShadowMediaCodec.CodecConfig(2 << 20, 2 << 20, Host::passThrough));

        MediaFormat aac = new MediaFormat();
        aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaCodecInfo.CodecProfileLevel lc = new MediaCodecInfo.CodecProfileLevel();
        lc.profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("host.audio.aac")
                .setIsSoftwareOnly(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(aac)
                        .setIsEncoder(false)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {lc})
                        .build())
                .build());
        ShadowMediaCodec.addDecoder("host.audio.aac", new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, new AacDecoder()));
    }

    /**
     * Stands in for an AAC decoder: each access unit becomes the 1024 frames of 16-bit PCM it
     * holds (silence), so the audio output and its clock see the stream's real duration.
     */
    private static final class AacDecoder implements ShadowMediaCodec.CodecConfig.Codec {
        private int channels = 2;

        @Override
        public void onConfigured(MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
            if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) channels = Math.max(1, format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        }

        @Override
        public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
            if (!in.hasRemaining()) return;
            in.position(in.limit());
            int frameBytes = 2 * channels;
            int n = Math.min(1024 * frameBytes, out.remaining() / frameBytes * frameBytes);
            for (int i = 0; i < n; i++) out.put((byte) 0);
        }
    }

    private static void passThrough(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
        int n = Math.min(in.remaining(), out.remaining());
        java.nio.ByteBuffer slice = in.slice();
        slice.limit(n);
        out.put(slice);
        in.position(in.position() + n);
    }

    /**
     * A TV: leanback, the television UI mode, picture-in-picture, a speech recogniser to answer `speak`, the YouTube
     * app (VIEW on YouTube links), and the launcher's TV provider (the tests' stand-in, TvProviderStandIn) for the home screen's rows.
     */
    private void setUpDevice() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEVISION, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        UiModeManager ui = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(ui).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        ComponentName recogniser = new ComponentName("com.google.android.katniss", "com.google.android.katniss.search.SearchActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(recogniser);
        IntentFilter speech = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speech.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(recogniser, speech);
        // The YouTube app, as on a TV that has it: it opens https://www.youtube.com/… links.
        ComponentName youtube = new ComponentName("com.google.android.youtube.tv", "com.google.android.apps.youtube.tv.activity.ShellActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(youtube);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addDataScheme("https");
        view.addDataAuthority("www.youtube.com", null);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(youtube, view);
        // The remote: a real (not virtual) device with a d-pad, as the keys come from it.
        InputManager input = (InputManager) app.getSystemService(Context.INPUT_SERVICE);
        shadowOf(input).addInputDevice(InputDeviceBuilder.newBuilder()
                .setId(REMOTE)
                .setName("remote")
                .setDescriptor("host-remote")
                .setSources(InputDevice.SOURCE_KEYBOARD | InputDevice.SOURCE_DPAD)
                .setKeyboardType(InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC)
                .setKeyCharacterMap(KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD))
                .build());
        Robolectric.setupContentProvider(TvProviderStandIn.class, "android.media.tv");
        for (Notification n : notifications()) seenNotifications.put(n, true);
    }

    /** Starts the launcher activity of the app as a TV launcher does. */
    private void launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(PACKAGE);
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
            found = app.getPackageManager().queryIntentActivities(intent, 0);
        }
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in " + PACKAGE);
        ActivityInfo info = found.get(0).activityInfo;
        intent.setPackage(null);
        intent.setComponent(new ComponentName(info.packageName, info.name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        start(intent);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        // An activity already in the task is brought to the front with the new intent
        // (singleTask / singleTop), the ones above it finishing.
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(name)) {
                while (stack.peek() != c) finishTop(false);
                if (stopped.remove(c)) c.restart();
                c.newIntent(intent);
                if (paused.remove(c)) c.resume();
                return;
            }
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !paused.contains(below)) {
            below.pause();
            paused.add(below);
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name, true, getClass().getClassLoader());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        try {
            c.setup();
            c.windowFocusChanged(true);
        } catch (RuntimeException e) {
            // It failed to start (on a device the app would stop): the one below comes back.
            stack.pop();
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // Left half made.
            }
            if (below != null && paused.remove(below)) below.resume();
            throw e;
        }
    }

    private void finishTop(boolean resumeNext) {
        ActivityController<? extends Activity> top = stack.pop();
        boolean wasPaused = paused.remove(top);
        boolean wasStopped = stopped.remove(top);
        if (!top.get().isFinishing()) top.get().finish();
        try {
            if (!wasPaused) top.pause();
            if (!wasStopped) top.stop();
            top.destroy();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        ActivityController<? extends Activity> next = stack.peek();
        if (resumeNext && next != null && paused.remove(next)) {
            if (stopped.remove(next)) next.restart();
            next.resume();
        }
    }

    /**
     * The HOME key: the front activity hears the user leave (onUserLeaveHint), the launcher comes to the front and
     * the activity is paused and stopped; one that went into picture-in-picture there is told so and stays
     * paused in its small window, as the system keeps it.
     */
    private void home() {
        ActivityController<? extends Activity> top = stack.peek();
        if (top == null || stopped.contains(top)) return;
        top.userLeaving();
        if (pictureInPicture()) return;
        if (paused.add(top)) top.pause();
        top.stop();
        stopped.add(top);
    }

    /**
     * Whether the front activity is in picture-in-picture; the first time it is, the system tells it
     * (onPictureInPictureModeChanged) and pauses it, as it keeps it in its small window.
     */
    private boolean pictureInPicture() {
        ActivityController<? extends Activity> top = stack.peek();
        if (top == null || !top.get().isInPictureInPictureMode()) return false;
        if (paused.add(top)) {
            top.get().onPictureInPictureModeChanged(true, top.get().getResources().getConfiguration());
            top.pause();
        }
        return true;
    }

    private Activity front() {
        ActivityController<? extends Activity> c = stack.peek();
        return c == null ? null : c.get();
    }

    // ---- the input lines -------------------------------------------------------------------------

    private void handle(String line) throws Exception {
        String cmd = line;
        String arg = "";
        int sp = line.indexOf(' ');
        if (sp > 0) {
            cmd = line.substring(0, sp);
            arg = line.substring(sp + 1);
        }
        switch (cmd.toLowerCase()) {
            case "screen": return;
            case "type": type(arg); return;
            case "tap": tap(arg); return;
            case "wait": waitFor(Long.parseLong(arg.trim())); return;
            case "speak": speak(arg); return;
            case "home": home(); return;
            case "tvrows": tvRows(); return;
            case "tvrow": tvRow(Integer.parseInt(arg.trim())); return;
            case "boot": app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(PACKAGE)); return;
            // The system's "Install unknown apps" switch, turned on for the app.
            case "allow": shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true); return;
            default:
        }
        Integer code = keyCode(line.toUpperCase());
        if (code == null) {
            events.add("[host] unknown input: " + line);
            return;
        }
        key(code);
    }

    static Integer keyCode(String name) {
        if (name.length() == 1 && name.charAt(0) >= '0' && name.charAt(0) <= '9') return KeyEvent.KEYCODE_0 + (name.charAt(0) - '0');
        switch (name) {
            case "UP": return KeyEvent.KEYCODE_DPAD_UP;
            case "DOWN": return KeyEvent.KEYCODE_DPAD_DOWN;
            case "LEFT": return KeyEvent.KEYCODE_DPAD_LEFT;
            case "RIGHT": return KeyEvent.KEYCODE_DPAD_RIGHT;
            case "OK": return KeyEvent.KEYCODE_DPAD_CENTER;
            case "BACK": return KeyEvent.KEYCODE_BACK;
            case "MENU": return KeyEvent.KEYCODE_MENU;
            case "RED": return KeyEvent.KEYCODE_PROG_RED;
            case "GREEN": return KeyEvent.KEYCODE_PROG_GREEN;
            case "YELLOW": return KeyEvent.KEYCODE_PROG_YELLOW;
            case "BLUE": return KeyEvent.KEYCODE_PROG_BLUE;
            case "CH_UP": return KeyEvent.KEYCODE_CHANNEL_UP;
            case "CH_DOWN": return KeyEvent.KEYCODE_CHANNEL_DOWN;
            case "PLAY_PAUSE": return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
            case "REWIND": return KeyEvent.KEYCODE_MEDIA_REWIND;
            case "FAST_FORWARD": return KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
            case "INFO": return KeyEvent.KEYCODE_INFO;
            default: return null;
        }
    }

    /** A remote's key: down then up, to the window that has input focus. */
    private void key(int code) {
        Activity activity = front();
        if (activity == null) {
            events.add("[host] no activity in front");
            return;
        }
        View target = keyWindow(activity);
        long t = SystemClock.uptimeMillis();
        int source = InputDevice.SOURCE_KEYBOARD | InputDevice.SOURCE_DPAD;
        KeyEvent down = new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0, 0, REMOTE, 0, 0, source);
        shadowOf(down).setDevice(InputDevice.getDevice(REMOTE));
        boolean handled = dispatch(activity, target, down);
        mainLooper.idle();
        long t2 = SystemClock.uptimeMillis();
        KeyEvent up = new KeyEvent(t, t2, KeyEvent.ACTION_UP, code, 0, 0, REMOTE, 0, 0, source);
        shadowOf(up).setDevice(InputDevice.getDevice(REMOTE));
        boolean handledUp = dispatch(activity, target, up);
        if (DEBUG) {
            System.err.println("[host] key " + KeyEvent.keyCodeToString(code) + " down=" + handled + " up=" + handledUp
                    + " window=" + target + " focus=" + target.findFocus() + " touchMode=" + target.isInTouchMode());
        }
        if (!handled) focusNavigation(target, code);
    }

    private static View keyWindow(Activity activity) {
        List<View> windows = Screen.windows(activity);
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (Screen.focusable(windows.get(i))) return windows.get(i);
        }
        return activity.getWindow().getDecorView();
    }

    private static boolean dispatch(Activity activity, View target, KeyEvent event) {
        if (target == activity.getWindow().getDecorView()) return activity.dispatchKeyEvent(event);
        return target.dispatchKeyEvent(event);
    }

    /** What the view root does with an arrow key nobody took: move focus to the next view. */
    private static void focusNavigation(View root, int code) {
        int direction;
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP: direction = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: direction = View.FOCUS_DOWN; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: direction = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: direction = View.FOCUS_RIGHT; break;
            default: return;
        }
        View focused = root.findFocus();
        if (focused == null) {
            root.restoreDefaultFocus();
            return;
        }
        View next = focused.focusSearch(direction);
        if (next != null && next != focused) next.requestFocus(direction);
    }

    /** Types text into the focused field, as the keyboard would. */
    private void type(String text) {
        Activity activity = front();
        if (activity == null) {
            events.add("[host] no activity in front");
            return;
        }
        List<View> windows = Screen.windows(activity);
        for (SemanticsNode n : Screen.nodes(windows)) {
            if (!Boolean.TRUE.equals(Screen.get(n.getConfig(), SemanticsProperties.INSTANCE.getFocused()))) continue;
            Function1<AnnotatedString, Boolean> insert = Screen.textAction(n, true);
            if (insert != null && Boolean.TRUE.equals(insert.invoke(new AnnotatedString(text, List.of(), List.of())))) return;
            Function1<AnnotatedString, Boolean> set = Screen.textAction(n, false);
            if (set != null) {
                AnnotatedString old = Screen.get(n.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
                set.invoke(new AnnotatedString((old == null ? "" : old.getText()) + text, List.of(), List.of()));
                return;
            }
        }
        for (int i = windows.size() - 1; i >= 0; i--) {
            View f = windows.get(i).findFocus();
            if (f instanceof EditText) {
                EditText e = (EditText) f;
                int start = Math.max(0, Math.min(e.getSelectionStart(), e.getSelectionEnd()));
                int end = Math.max(0, Math.max(e.getSelectionStart(), e.getSelectionEnd()));
                if (e.getSelectionStart() < 0) start = end = e.length();
                String now = e.getText().toString();
                e.setText(now.substring(0, start) + text + now.substring(end));
                e.setSelection(start + text.length());
                return;
            }
        }
        events.add("[host] no focused text field to type into");
    }

    /** Touches the node or view that shows this text or description; a disabled one, which a person can't press, is not pressed. */
    private void tap(String text) {
        Activity activity = front();
        if (activity == null) {
            events.add("[host] no activity in front");
            return;
        }
        List<View> windows = Screen.windows(activity);
        List<SemanticsNode> nodes = Screen.nodes(windows);
        for (boolean exact : new boolean[] {true, false}) {
            // The topmost window first: a dialog covers what is under it.
            for (int i = nodes.size() - 1; i >= 0; i--) {
                SemanticsNode n = nodes.get(i);
                if (!Screen.shows(n, text, exact)) continue;
                for (SemanticsNode c = n; c != null; c = c.getParent()) {
                    Function0<Boolean> click = Screen.onClick(c);
                    if (click != null) {
                        if (c.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                            events.add("[host] what shows \"" + text + "\" is disabled: not tapped");
                            return;
                        }
                        Boolean done = click.invoke();
                        if (DEBUG) System.err.println("[host] tap " + text + ": node " + c.getId() + " " + c.getConfig() + " -> " + done);
                        return;
                    }
                }
            }
            for (int i = windows.size() - 1; i >= 0; i--) {
                View[] hit = new View[1];
                final boolean ex = exact;
                Screen.allViews(windows.get(i), v -> {
                    if (hit[0] != null) return;
                    CharSequence t = v instanceof TextView ? ((TextView) v).getText() : null;
                    CharSequence d = v.getContentDescription();
                    if (matches(t, text, ex) || matches(d, text, ex)) hit[0] = v;
                });
                if (hit[0] != null) {
                    View v = hit[0];
                    while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    v = v != null && v.isClickable() ? v : hit[0];
                    if (v.isEnabled()) v.performClick();
                    else events.add("[host] what shows \"" + text + "\" is disabled: not tapped");
                    return;
                }
            }
        }
        events.add("[host] nothing to tap shows \"" + text + "\"");
    }

    private static boolean matches(CharSequence s, String text, boolean exact) {
        if (s == null) return false;
        return exact ? s.toString().equals(text) : s.toString().trim().equalsIgnoreCase(text.trim());
    }

    /** Answers the app's pending speech request with this text, as the recogniser would. */
    private void speak(String text) {
        if (pendingSpeech == null) {
            events.add("[host] no speech request is pending");
            return;
        }
        Intent result = new Intent();
        ArrayList<String> results = new ArrayList<>();
        results.add(text);
        result.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results);
        result.putExtra(RecognizerIntent.EXTRA_CONFIDENCE_SCORES, new float[] {1f});
        Intent request = pendingSpeech;
        Activity activity = pendingSpeechActivity;
        pendingSpeech = null;
        pendingSpeechActivity = null;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** The home screen's rows from the TV provider, as the launcher reads them: preview programmes, then watch-next. */
    private List<String[]> homeRows() {
        List<String[]> rows = new ArrayList<>();
        for (String table : new String[] {"preview_program", "watch_next_program"}) {
            Uri uri = Uri.parse("content://android.media.tv/" + table);
            try (Cursor c = app.getContentResolver().query(uri, new String[] {"title", "intent_uri"}, null, null, null)) {
                while (c != null && c.moveToNext()) rows.add(new String[] {table, c.getString(0), c.getString(1)});
            }
        }
        return rows;
    }

    private void tvRows() {
        List<String[]> rows = homeRows();
        if (rows.isEmpty()) events.add("[host] no rows in the TV provider");
        for (int i = 0; i < rows.size(); i++) {
            events.add("[tvrow " + (i + 1) + "] " + rows.get(i)[0] + " " + rows.get(i)[1] + " — " + rows.get(i)[2]);
        }
    }

    /** Clicks row n (from 1) of the home screen: the launcher starts the row's intent. */
    private void tvRow(int n) throws java.net.URISyntaxException {
        List<String[]> rows = homeRows();
        if (n < 1 || n > rows.size()) {
            events.add("[host] no TV row " + n);
            return;
        }
        app.startActivity(Intent.parseUri(rows.get(n - 1)[2], Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Lets time pass on the app's clocks, firing the alarms that fall due, as the device would. */
    private void waitFor(long ms) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + ms;
        while (true) {
            fireDueAlarms();
            long now = SystemClock.uptimeMillis();
            if (now >= end) break;
            // A player works in 10 ms steps of its clock (in the last minute of a long wait, to
            // keep it short in real time); else 100 ms steps, 1 s on long waits.
            long left = end - now;
            long step = left <= 60_000 && playerThread() ? PLAYER_STEP_MS : left <= 10_000 ? 100 : 1000;
            long d = Math.min(end - now, Math.min(step, Math.max(1, nextAlarmIn())));
            mainLooper.idleFor(Duration.ofMillis(d));
            waitForBackground(300);
            collectStarted();
        }
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private static boolean due(ShadowAlarmManager.ScheduledAlarm a) {
        return a.triggerAtTime <= clockFor(a.type);
    }

    private static long clockFor(int type) {
        return type == AlarmManager.RTC || type == AlarmManager.RTC_WAKEUP ? ShadowSystem.currentTimeMillis() : SystemClock.elapsedRealtime();
    }

    private long nextAlarmIn() {
        long min = Long.MAX_VALUE;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) min = Math.min(min, a.triggerAtTime - clockFor(a.type));
        return min;
    }

    private void fireDueAlarms() {
        ShadowAlarmManager sam = alarms();
        for (int round = 0; round < 100; round++) {
            ShadowAlarmManager.ScheduledAlarm next = null;
            for (ShadowAlarmManager.ScheduledAlarm a : sam.getScheduledAlarms()) {
                if (due(a)) {
                    next = a;
                    break;
                }
            }
            if (next == null) return;
            sam.fireAlarm(next);
            mainLooper.idle();
        }
    }

    // ---- letting the app settle ------------------------------------------------------------------

    /**
     * Runs the main looper, with frame steps while it has work due within a frame (so Compose
     * recomposes and lays out), and waits (real time, bounded) for the app's background threads.
     */
    private void settle() throws InterruptedException {
        appVisible();
        pictureInPicture();
        long start = System.nanoTime();
        long frames = 0;
        int quiet = 0;
        while ((System.nanoTime() - start) / 1_000_000 < SETTLE_MS) {
            mainLooper.idle();
            collectStarted();
            Duration next = mainLooper.getNextScheduledTaskTime();
            boolean frameDue = !next.isZero() && next.toMillis() - SystemClock.uptimeMillis() <= FRAME_MS;
            if (frameDue && frames < FRAME_BUDGET_MS) {
                mainLooper.idleFor(Duration.ofMillis(FRAME_MS));
                frames += FRAME_MS;
                fireDueAlarms();
                quiet = 0;
                continue;
            }
            if (backgroundBusy()) {
                quiet = 0;
                Thread.sleep(5);
                continue;
            }
            if (++quiet >= 5) break;
            Thread.sleep(5);
        }
        mainLooper.idle();
        collectStarted();
        finishFinished();
    }

    /**
     * The front activity's windows are shown to the user, as the window manager tells a resumed
     * activity's windows on a device (ViewRootImpl.dispatchAppVisibility). A window the sandbox left
     * marked not visible never draws, and Compose measures and places new content (a page opened in
     * place of another) from its draw pass: without this such content stays unmeasured.
     */
    private void appVisible() {
        Activity activity = front();
        if (activity == null) return;
        for (View root : Screen.windows(activity)) {
            Object viewRoot = root.getParent();
            if (viewRoot == null || !"android.view.ViewRootImpl".equals(viewRoot.getClass().getName())) continue;
            try {
                java.lang.reflect.Field visible = viewRoot.getClass().getDeclaredField("mAppVisible");
                visible.setAccessible(true);
                if (!visible.getBoolean(viewRoot)) {
                    viewRoot.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(viewRoot, true);
                }
            } catch (ReflectiveOperationException e) {
                if (DEBUG) e.printStackTrace();
            }
        }
    }

    /** Waits (real time, at most maxMs) until the background threads have been still a while. */
    private void waitForBackground(long maxMs) throws InterruptedException {
        long start = System.nanoTime();
        int quiet = 0;
        while ((System.nanoTime() - start) / 1_000_000 < maxMs && quiet < QUIET_POLLS) {
            if (backgroundBusy() || !mainLooper.isIdle()) quiet = 0;
            else quiet++;
            mainLooper.idle();
            Thread.sleep(1);
        }
        mainLooper.idle();
    }

    /** Whether a media player's playback thread is running (Media3's thread name). */
    private static boolean playerThread() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("ExoPlayer:Playback") && t.isAlive()) return true;
        }
        return false;
    }

    /** Whether a thread other than this one is running (not parked, waiting or sleeping). */
    private static boolean backgroundBusy() {
        Thread self = Thread.currentThread();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            if (t == self || t.getState() != Thread.State.RUNNABLE) continue;
            // A player's media loading streams on (a live stream has no end): not work to wait for.
            if (t.getName().startsWith("ExoPlayer:Loader")) continue;
            ThreadGroup g = t.getThreadGroup();
            if (g != null && "system".equals(g.getName())) continue;
            StackTraceElement[] st = e.getValue();
            if (st.length == 0) continue;
            String top = st[0].getClassName() + "." + st[0].getMethodName();
            if (top.contains("EPoll") || top.contains("accept") || top.startsWith("java.io.FileInputStream.read")
                    || top.contains("waitForProcessExit")) continue;
            return true;
        }
        return false;
    }

    /** Closes the app's activities that finished, bringing the one below to the front. */
    private void finishFinished() throws InterruptedException {
        boolean any = false;
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            String name = stack.peek().get().getClass().getName();
            finishTop(true);
            events.add("[activity finished] " + name);
            any = true;
        }
        if (any) {
            mainLooper.idle();
            mainLooper.idleFor(Duration.ofMillis(FRAME_MS));
        }
    }

    // ---- what the app starts, posts and shows ------------------------------------------------

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Notes the notifications posted and the activities and services started since the last look. */
    private void collectStarted() {
        for (Notification n : notifications()) {
            if (seenNotifications.put(n, true) != null) continue;
            Bundle x = n.extras;
            CharSequence title = x == null ? null : x.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = x == null ? null : x.getCharSequence(Notification.EXTRA_TEXT);
            StringBuilder b = new StringBuilder("[notification]");
            if (title != null) b.append(' ').append(title);
            if (text != null) b.append(" — ").append(text);
            if (n.fullScreenIntent != null) b.append(" (full screen)");
            events.add(b.toString().replace('\n', ' '));
        }
        Activity f = front();
        // Activities started for a result (the speech recogniser) are noted with their caller.
        if (f != null) {
            ShadowActivity sa = shadowOf(f);
            ShadowActivity.IntentForResult r;
            while ((r = sa.getNextStartedActivityForResult()) != null) {
                if (r.requestCode >= 0 && RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(r.intent.getAction())) {
                    pendingSpeech = r.intent;
                    pendingSpeechActivity = f;
                }
            }
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            events.add("[activity] " + describe(started));
            ComponentName c = started.getComponent();
            if (c == null) {
                ResolveInfo ri = app.getPackageManager().resolveActivity(started, 0);
                if (ri != null && ri.activityInfo != null && PACKAGE.equals(ri.activityInfo.packageName)) {
                    c = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
                }
            }
            if (c != null && PACKAGE.equals(c.getPackageName())) {
                try {
                    Intent i = new Intent(started).setComponent(c);
                    start(i);
                } catch (ClassNotFoundException | RuntimeException e) {
                    events.add("[host] could not start " + c.getClassName() + ": " + e);
                    e.printStackTrace();
                }
            }
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) events.add("[service] " + describe(service));
    }

    private static String describe(Intent i) {
        StringBuilder b = new StringBuilder();
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
            b.append("chooser");
            CharSequence title = i.getCharSequenceExtra(Intent.EXTRA_TITLE);
            if (title != null) b.append(" \"").append(title).append('"');
            Intent target = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (target != null) b.append(" for ").append(describe(target));
            return b.toString();
        }
        if (i.getAction() != null) b.append(i.getAction());
        if (i.getComponent() != null) b.append(b.length() > 0 ? " " : "").append(i.getComponent().flattenToShortString());
        if (i.getData() != null) b.append(" data=").append(i.getData());
        if (i.getType() != null) b.append(" type=").append(i.getType());
        Bundle x = i.getExtras();
        if (x != null && !x.isEmpty()) {
            List<String> keys = new ArrayList<>(x.keySet());
            Collections.sort(keys);
            b.append(" {");
            boolean first = true;
            for (String k : keys) {
                Object v = x.get(k);
                if (!first) b.append(", ");
                first = false;
                b.append(k).append('=').append(v instanceof Intent ? describe((Intent) v) : String.valueOf(v));
            }
            b.append('}');
        }
        return b.toString().replace('\n', ' ');
    }

    private void print(String input) {
        StringBuilder b = new StringBuilder();
        b.append("=== ").append(input).append('\n');
        Activity f = front();
        if (f == null) {
            b.append("[no activity: the app's last activity finished]\n");
        } else if (stopped.contains(stack.peek())) {
            b.append("[home: the launcher is in front, the app's activities are stopped]\n");
        } else {
            if (f.isInPictureInPictureMode()) b.append("[picture-in-picture: the launcher is in front, the app in its small window]\n");
            List<View> windows = Screen.windows(f);
            for (Screen.Line l : Screen.lines(windows)) b.append(l.focused ? "> " : "  ").append(l.text).append('\n');
            for (String p : Screen.players(windows)) b.append(p).append('\n');
        }
        for (String e : events) b.append(e).append('\n');
        events.clear();
        out.print(b);
        out.flush();
    }

    // ---- the app's stored data (--data DIR) --------------------------------------------------

    private void loadData(Path from) throws IOException {
        dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir");
        if (Files.isDirectory(from)) copyTree(from, dataDir);
    }

    private void saveData(Path to) {
        try {
            // Pending SharedPreferences writes (apply) reach their files first.
            Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
        }
        try {
            Path from = Path.of(app.getApplicationInfo().dataDir);
            if (Files.isDirectory(to)) deleteTree(to);
            Files.createDirectories(to);
            copyTree(from, to);
        } catch (IOException e) {
            System.err.println("[host] could not save the app's data to " + to + ": " + e);
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path q = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(q);
                else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        try (Stream<Path> all = Files.walk(dir)) {
            List<Path> paths = new ArrayList<>();
            all.forEach(paths::add);
            Collections.reverse(paths);
            for (Path p : paths) Files.deleteIfExists(p);
        }
    }
}
