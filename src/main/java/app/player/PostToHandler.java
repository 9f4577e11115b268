/*
 * Turns each String it receives into a SubtitleSearchTask, built with the stored case index,
 * controller and language info, and posts it to the Handler, so the task runs later on that
 * Handler's thread rather than inside invoke.
 */
package app.player;

import android.os.Handler;
import app.guide.LanguageInfo;
import kotlin.Unit;
import functions.Consumer;

public final class PostToHandler implements Consumer {
    public final Handler handler;
    public final int caseIndex;
    public final SubtitleController owner;
    public final LanguageInfo guide;

    @Override
    public final Object invoke(Object result) {
        // A non-String input throws ClassCastException here, before anything is posted.
        String it = (String) result;
        LanguageInfo languageInfo = this.guide;
        SubtitleController controller = this.owner;
        Runnable action = new SubtitleSearchTask(this.caseIndex, controller, languageInfo, it);
        this.handler.post(action);
        return Unit.INSTANCE;
    }

    public PostToHandler(Handler handler, int i, SubtitleController subtitleController, LanguageInfo languageInfo) {
        this.handler = handler;
        this.caseIndex = i;
        this.owner = subtitleController;
        this.guide = languageInfo;
    }
}
