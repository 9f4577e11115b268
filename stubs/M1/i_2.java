// Stand-in for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader (package-private) under its
// shrunk name M1.i_2: j is its context.
package M1;

import android.content.Context;

public final class i_2 {
    public final Context j;

    public i_2(Context context) {
        this.j = context.getApplicationContext();
    }
}
