/*
 * Holds one of three callback bodies, and the constructor used decides which one by setting kind.
 * The four shared fields mean different things for each kind. Kinds 0 and 1 fill a LazyColumn
 * scope: kind 0 adds one row per SearchPrefs option, and kind 1 adds as many rows as source
 * reports. Kind 2 keeps an EditText's hint, text and password visibility in step with captured
 * values. It changes the view only where the current state differs.
 */
package app.player;

import android.graphics.Typeface;

import java.util.List;

public final class ListContentLambda implements j4.c_2 {
    // Selects which of the three bodies below this instance runs.
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final boolean enabled;
    public final Object callback;

    /**
     * Kind 0: owner is the SearchPrefs, payload the action and callback the toggle handler that
     * each row receives.
     */
    public ListContentLambda(final SearchPrefs searchPrefs, final boolean $enabled, final a0.p_2 action, final j4.c_2 onToggle) {
        this.kind = 0;
        this.owner = searchPrefs;
        this.enabled = $enabled;
        this.payload = action;
        this.callback = onToggle;
    }

    /**
     * Kind 1: enabled carries whether items are loaded, and callback carries the
     * SubtitleController given to every row.
     */
    public ListContentLambda(final Y3.b_2 source, final J.i0_2 selected, final SubtitleController host, final boolean $itemsLoaded) {
        this.kind = 1;
        this.owner = source;
        this.payload = selected;
        this.callback = host;
        this.enabled = $itemsLoaded;
    }

    /**
     * Kind 2: owner is the hint to show, payload the text to show and callback the state read to
     * choose password visibility.
     */
    public ListContentLambda(final String $value, final String $defaultText, final boolean $enabled, final J.e0_2 isVisible) {
        this.kind = 2;
        this.owner = $value;
        this.payload = $defaultText;
        this.enabled = $enabled;
        this.callback = isVisible;
    }

    @Override
    public final Object c(final Object p) {
        switch (this.kind) {
            case 0: {
                final y.h_2 lazyListScope = (y.h_2) p;
                k4.h_2.e(lazyListScope, "$this$LazyColumn");
                final List options = SearchPrefs.options;
                // The row count is the size of the static SearchPrefs.options list, and the same
                // list is given to each row's content.
                final int size = options.size();
                final IndexGetter indexGetter = new IndexGetter(8, options);
                final SearchPrefs searchPrefs = (SearchPrefs) this.owner;
                final boolean enabled = this.enabled;
                final a0.p_2 action = (a0.p_2) this.payload;
                final j4.c_2 onToggle = (j4.c_2) this.callback;
                final ChannelRowLambda channelRowLambda = new ChannelRowLambda(options, searchPrefs, enabled, action, onToggle, 0);
                final R.a_2 value = new R.a_2(channelRowLambda, true, -1091073711);
                lazyListScope.d0(size, null, indexGetter, value);
                return W3.n_2.a;
            }
            case 1: {
                final y.h_2 lazyListScope2 = (y.h_2) p;
                k4.h_2.e(lazyListScope2, "$this$LazyColumn");
                final Y3.b_2 source = (Y3.b_2) this.owner;
                final int count = source.a();
                final J.i0_2 selected = (J.i0_2) this.payload;
                final SubtitleController host = (SubtitleController) this.callback;
                final boolean $itemsLoaded = this.enabled;
                final SubsRowContent value2 = new SubsRowContent(source, selected, host, $itemsLoaded);
                y.h_2.e0(lazyListScope2, count, null, new R.a_2(value2, true, 266463480), 6);
                return W3.n_2.a;
            }
            default: {
                final android.widget.EditText androidView = (android.widget.EditText) p;
                k4.h_2.e(androidView, "et");
                final CharSequence hint = androidView.getHint();
                final String o = hint != null ? hint.toString() : null;
                final String value3 = (String) this.owner;
                // The hint is reset only when it differs from value3. A null hint comes through as
                // a null string here.
                if (!k4.h_2.a(o, value3)) {
                    androidView.setHint((CharSequence)value3);
                }
                final String value4 = androidView.getText().toString();
                final String value5 = (String) this.payload;
                // The text is replaced only when it differs, so a repeat call with the same value
                // leaves the caret alone. After a replace, the tag is set to the new text and the
                // caret moves to its end.
                if (!k4.h_2.a(value4, value5)) {
                    androidView.setTag(value5);
                    androidView.setText((CharSequence)value5);
                    androidView.setSelection(value5.length());
                }
                final boolean $enabled = this.enabled;
                if ($enabled) {
                    // Text class with either the visible-password (144) or the hidden-password (128) variation.
                    final int variation = ((Boolean)((J.e0_2)this.callback).getValue()).booleanValue() ? 144 : 128;
                    // Setting bit 0 makes the value a text input type, for example 144 gives 145
                    // and 128 gives 129.
                    final int n = variation | 0x1;
                    // The input type changes only when needed. The selection end is read before
                    // setInputType and then re-applied through a.a_2.s with bounds 0 and the
                    // current text length. The typeface is set back to Typeface.DEFAULT on each
                    // change.
                    if (androidView.getInputType() != n) {
                        final int selectionEnd = androidView.getSelectionEnd();
                        androidView.setInputType(n);
                        androidView.setTypeface(Typeface.DEFAULT);
                        androidView.setSelection(a.a_2.s(selectionEnd, 0, androidView.getText().length()));
                    }
                }
                return W3.n_2.a;
            }
        }
    }
}
