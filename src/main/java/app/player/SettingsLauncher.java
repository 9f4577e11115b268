/*
 * Works with the database's context and a state holder shared with the caller. Paths that cannot
 * open a settings screen write a user-facing explanation string into state, while the diagnostic
 * branch writes true. kind is the last constructor argument and is fixed for the object's
 * lifetime.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import app.guide.PlayerDatabase;

/**
 * Runs one of three actions, chosen by kind. Kind 0 opens the system caption settings and kind 1
 * opens notification settings. Any other kind sets up the diagnostic log file and sets state to true.
 */
public final class SettingsLauncher implements j4.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PlayerDatabase scope;
    public final /* synthetic */ J.e0_2 state;

    public /* synthetic */ SettingsLauncher(PlayerDatabase playerDatabase, J.e0_2 mutableState, int i) {
        this.kind = i;
        this.scope = playerDatabase;
        this.state = mutableState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                PlayerDatabase playerDatabase = this.scope;
                J.e0_2 mutableState = this.state;
                Context context = playerDatabase.context;
                // When isCaptionSettingsAvailable returns false, the explanation is shown without
                // trying the launch.
                if (SearchScreenKt.isCaptionSettingsAvailable(context)) {
                    Object opened;
                    try {
                        // The flag is set before startActivity and is reset to false below if the
                        // launch fails, so it stays true only after a successful start.
                        PictureInPictureHelper.initialized = true;
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires
                        // when the context is not an Activity.
                        context.startActivity(new Intent("android.settings.CAPTIONING_SETTINGS").addFlags(268435456));
                        opened = Boolean.TRUE;
                    } catch (Throwable th) {
                        opened = com.google.android.gms.internal.cast.n_2.s(th);
                    }
                    // If W3.j.a finds a failure in the outcome, the flag is reset and the outcome
                    // becomes false, so the explanation below is shown.
                    if (W3.j.a(opened) != null) {
                        PictureInPictureHelper.initialized = false;
                        opened = Boolean.FALSE;
                    }
                    if (!((Boolean) opened).booleanValue()) {
                        mutableState.setValue("This device has no caption settings screen, so subtitles use the standard look (white letters with a dark edge). On Fire TV, try Settings › Accessibility › Captions.");
                    }
                } else {
                    mutableState.setValue("This device has no caption settings screen, so subtitles use the standard look (white letters with a dark edge). On Fire TV, try Settings › Accessibility › Captions.");
                }
                return W3.n_2.a;
            case 1:
                // Without a shortcut nothing is opened. The message instead tells the user the
                // path to reach that page by hand.
                if (ReminderNotifier.canOpenNotificationSettings(this.scope.context)) {
                    ReminderNotifier.openNotificationSettings(this.scope.context);
                } else {
                    this.state.setValue("This device has no shortcut to that page. Open the device's Settings › Apps › Flex Player › Notifications.");
                }
                return W3.n_2.a;
            default:
                // The log file is set up before state turns true. If initLogFile throws, state is
                // left unchanged.
                DiagnosticLog.initLogFile(this.scope.context);
                this.state.setValue(Boolean.TRUE);
                return W3.n_2.a;
        }
    }
}
