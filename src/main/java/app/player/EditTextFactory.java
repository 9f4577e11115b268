/*
 * Builds a new single-line SearchBlockingEditText for the Context passed to c, using the settings
 * captured at construction. Colors come from ThemeColors, padding is given in dp, and the input
 * type and IME option are chosen from the flags. Listeners pass submit, focus and text changes to
 * the captured callbacks. Each call of c makes a new view.
 */
package app.player;

import android.content.Context;
import android.graphics.Typeface;

public final class EditTextFactory implements j4.c_2 {
    public final boolean password;
    public final int inputType;
    public final boolean imeDone;
    public final String hint;
    public final String value;
    public final a0.g textStyle;
    public final j4.a_2 onSubmit;
    public final y4.e focusRequester;
    public final B.c_2 onFocusChange;
    public final j4.c_2 onTextChange;

    public EditTextFactory(boolean password, int inputType, boolean imeDone, String hint, String value, a0.g textStyle, j4.a_2 onSubmit, y4.e focusRequester, B.c_2 onFocusChange, j4.c_2 onTextChange) {
        this.password = password;
        this.inputType = inputType;
        this.imeDone = imeDone;
        this.hint = hint;
        this.value = value;
        this.textStyle = textStyle;
        this.onSubmit = onSubmit;
        this.focusRequester = focusRequester;
        this.onFocusChange = onFocusChange;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object c(Object obj) {
        Context context = (Context) obj;
        k4.h_2.e(context, "ctx");
        final SearchBlockingEditText editText = new SearchBlockingEditText(context);
        editText.setSingleLine(true);
        editText.setTextSize(17.0f);
        editText.setTextColor(c0.G_2.B(ThemeColors.TEXT));
        editText.setHintTextColor(c0.G_2.B(c0.s_2.a(ThemeColors.SECONDARY, 0.7f)));
        // Padding is 14 dp on the left and right and 12 dp on the top and bottom, each converted
        // through SettingsComponents.dp for this context.
        editText.setPadding(SettingsComponents.dp(context, 14), SettingsComponents.dp(context, 12), SettingsComponents.dp(context, 14), SettingsComponents.dp(context, 12));
        // password takes precedence over inputType; otherwise Q2.a_2.n is checked against 5, then
        // 2, and 524289 is used when neither matches.
        editText.setInputType(this.password ? 129 : Q2.a_2.n(this.inputType, 5) ? 17 : Q2.a_2.n(this.inputType, 2) ? 524433 : 524289);
        editText.setTypeface(Typeface.DEFAULT);
        editText.setImeOptions(this.imeDone ? 6 : 5);
        editText.setOnEditorActionListener(new SearchEditorActionListener(context, this.textStyle, (kotlin.jvm.functions.Function0) this.onSubmit));
        editText.setHint(this.hint);
        editText.setBackground(SettingsComponents.createRoundedBackground(context, false));
        editText.setOnFocusChangeListener(new FocusHighlighter(editText, this.focusRequester, context, this.onFocusChange));
        String str = this.value;
        // value must not be null, since its length is read; setting the text before the selection
        // keeps the cursor index, which lands at the end, within range.
        editText.setText(str);
        editText.setSelection(str.length());
        // The watcher is added after setText, so filling in the initial value does not reach
        // onTextChange.
        editText.addTextChangedListener(new TagTextWatcher(editText, this.onTextChange));
        return editText;
    }
}
