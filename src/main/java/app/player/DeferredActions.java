/*
 * Deferred UI callback whose action number picks one job to run on a shared state holder and the
 * Android context. Most actions set the holder to false and then open notification settings or
 * enter picture-in-picture. Action 5 instead answers a yes/no question from the holder and the
 * screen state. Action 1 makes a problem report code, uploads the formatted diagnostic log in
 * chunks tagged with that code and publishes the code through the holder. The holder therefore
 * holds a String for action 1 and a Boolean elsewhere.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public final class DeferredActions implements j4.Function0 {
    public final int action;
    public final Context context;
    public final J.MutableState flow;

    public DeferredActions(Context context, J.MutableState flow, int action) {
        this.action = action;
        this.context = context;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        boolean result = true;
        PowerManager powerManager = null;
        Activity activity = null;
        int index = 0;
        switch (action) {
            case 0: {
                flow.setValue(Boolean.FALSE);
                boolean initialized = ReminderNotifier.initialized;
                ReminderNotifier.openNotificationSettings(this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                X3.l_2 queue = DiagnosticLog.entries;
                Context ctx = this.context;
                k4.Intrinsics.checkNotNullParameter(ctx, "ctx");
                Analytics analytics = Analytics.INSTANCE;
                String code;
                // In a test-lab run no code is made and nothing is uploaded, and the holder
                // receives an empty string.
                if (Analytics.isTestLab(ctx)) {
                    code = "";
                } else {
                    // six-character report code from an alphabet without look-alike characters
                    Random random = new SecureRandom();
                    p4.b_2 range = new p4.d_2(1, 6, 1);
                    ArrayList list = new ArrayList<>(X3.p_2.d0(range, 10));
                    Iterator iterator = range.iterator();
                    while (((p4.c_2) iterator).l) {
                        ((p4.c_2) iterator).a();
                        // The alphabet has 31 characters, matching nextInt(31), so every character
                        // can be drawn.
                        list.add(Character.valueOf("ABCDEFGHJKMNPQRSTUVWXYZ23456789".charAt(random.nextInt(31))));
                    }
                    code = X3.n_2.v0(list, "", null, null, null, 62);
                    FlexReporter reporter = new FlexReporter(ctx);
                    ArrayList lines = DiagnosticLog.formatEntries();
                    ArrayList chunks = new ArrayList<>();
                    StringBuilder builder = new StringBuilder();
                    for (String line : (ArrayList<String>) lines) {
                        if (builder.length() > 0) {
                            int length = builder.length();
                            // The 3 counts the " | " separator: with 550 characters buffered, a
                            // 10-character line needs 10 + 550 + 3 = 563 > 560, so the buffer is
                            // closed as a chunk and the line starts the next one. A chunk is only
                            // closed when it already holds text.
                            if (line.length() + length + 3 > 560) {
                                chunks.add(builder.toString());
                                builder.setLength(0);
                            }
                        }
                        if (builder.length() > 0) {
                            builder.append(" | ");
                        }
                        builder.append(s4.j.y0(560, line));
                    }
                    // Keeps the last partial chunk, and when the log had no lines still adds one
                    // empty chunk, so at least one event carries the code.
                    if (builder.length() > 0 || chunks.isEmpty()) {
                        chunks.add(builder.toString());
                    }
                    ArrayList payloads = new ArrayList<>(X3.p_2.d0(chunks, 10));
                    for (Object chunk : chunks) {
                        // part is 1-based and of is the chunk total, so a three-chunk report sends
                        // parts 1, 2 and 3 of 3; n is the number of log lines, not chunks.
                        int index1 = index + 1;
                        if (index < 0) {
                            X3.o_2.c0();
                            throw null;
                        }
                        W3.Pair[] pairs = new W3.Pair[5];
                        String text = (String) chunk;
                        pairs[0] = new W3.Pair("code", code);
                        Integer part = index1;
                        pairs[1] = new W3.Pair("part", part);
                        Integer of = chunks.size();
                        pairs[2] = new W3.Pair("of", of);
                        Integer n = lines.size();
                        pairs[3] = new W3.Pair("n", n);
                        pairs[4] = new W3.Pair("r", text);
                        payloads.add(X3.C_2.f0(pairs));
                        index = index1;
                    }
                    // All chunks are recorded before a single flush, and the sent counter goes up
                    // once per report, not once per chunk.
                    for (Map map : (ArrayList<Map>) payloads) {
                        reporter.record("app_problem_log", map);
                    }
                    reporter.flush();
                    UsageTracker.INSTANCE.count("problem.sent");
                }
                // The code is published only after the record and flush calls have returned.
                flow.setValue(code);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                flow.setValue(Boolean.FALSE);
                boolean initialized = ReminderNotifier.initialized;
                ReminderNotifier.openNotificationSettings(this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                DateFormats.setFlag(flow, false);
                boolean initialized = ReminderNotifier.initialized;
                ReminderNotifier.openNotificationSettings(this.context);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ChannelMenus.setBooleanState2(flow, false);
                J.l0_2 enabledState = PictureInPictureHelper.enabledState;
                Context context = this.context;
                // When the context is not an Activity, null is passed.
                PictureInPictureHelper.enterPictureInPicture(context instanceof Activity ? (Activity) context : activity);
                return kotlin.Unit.INSTANCE;
            }
            case 5:
                // Returns true only when the holder is false and the screen is interactive. If the
                // power service is missing or is not a PowerManager, the screen check is skipped
                // and the result stays true.
                if (!(Boolean) flow.getValue()) {
                    Object systemService = this.context.getSystemService("power");
                    if (systemService instanceof PowerManager) {
                        powerManager = (PowerManager) systemService;
                    }
                    if (powerManager != null && !powerManager.isInteractive()) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            case 6: {
                DateFormats.setFlag(flow, false);
                boolean initialized = ReminderNotifier.initialized;
                ReminderNotifier.openNotificationSettings(this.context);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                flow.setValue(Boolean.FALSE);
                J.l0_2 enabledState = PictureInPictureHelper.enabledState;
                Context context = this.context;
                PictureInPictureHelper.enterPictureInPicture(context instanceof Activity ? (Activity) context : activity);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
