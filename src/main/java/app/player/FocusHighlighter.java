/*
 * Restyles the search box whenever its focus changes, using a rounded background built for the
 * focused or unfocused state. When focus is gained, it also launches a RetryDelayTask with the EPG
 * updater in the given coroutine scope.
 */
package app.player;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import scopes.CoroutineScopes;

public final class FocusHighlighter implements View.OnFocusChangeListener {
    public final SearchBlockingEditText searchBox;
    public final t4.v scope;
    public final Context context;
    public final B.c_2 epgUpdater;

    public FocusHighlighter(SearchBlockingEditText searchBox, t4.v coroutineScope, Context ctx, B.c_2 epgUpdater) {
        this.searchBox = searchBox;
        this.scope = coroutineScope;
        this.context = ctx;
        this.epgUpdater = epgUpdater;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        GradientDrawable drawable = SettingsComponents.createRoundedBackground(this.context, hasFocus);
        this.searchBox.setBackground(drawable);
        if (hasFocus) {
            // Each focus gain launches a new task, while losing focus only swaps the background
            // and cancels nothing that was started earlier.
            CoroutineScopes.launch(this.scope, null, 0, new RetryDelayTask(this.epgUpdater, null), 3);
        }
    }
}
