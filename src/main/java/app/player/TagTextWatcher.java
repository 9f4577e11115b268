/*
 * Forwards edits of a SearchBlockingEditText to onChanged only when the text really changed. The
 * view's tag holds the last value sent, and the tag is updated before the callback runs.
 */
package app.player;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class TagTextWatcher implements TextWatcher {

    public final SearchBlockingEditText view;
    public final j4.c_2 onChanged;

    public TagTextWatcher(SearchBlockingEditText view, j4.c_2 onChanged) {
        this.view = view;
        this.onChanged = onChanged;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text;
        if (s == null || (text = s.toString()) == null) {
            text = "";
        }
        View tagView = this.view;
        Object requestKey = tagView.getTag();
        // A non-String tag counts as nothing sent, so the first edit always fires. Setting the
        // same text again, such as ab after ab, fires nothing, and a null Editable is treated as
        // empty text.
        String lastSent = requestKey instanceof String ? (String) requestKey : null;
        if (!text.equals(lastSent)) {
            tagView.setTag(text);
            this.onChanged.c(text);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
