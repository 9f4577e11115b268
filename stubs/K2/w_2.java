// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig under its shrunk name K2.w_2: wraps one (of); b is
// its metadata loader (the Config's mMetadataLoader, read by reflection), wrapped as l1.n_2 when it is the font
// request loader.
package K2;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import java.lang.reflect.Field;

public final class w_2 {
    public final FontRequestEmojiCompatConfig real;
    public final Object b;

    private w_2(FontRequestEmojiCompatConfig real) throws ReflectiveOperationException {
        this.real = real;
        Field field = EmojiCompat.Config.class.getDeclaredField("mMetadataLoader");
        field.setAccessible(true);
        this.b = l1.n_2.of((EmojiCompat.MetadataRepoLoader) field.get(real));
    }

    public static w_2 of(FontRequestEmojiCompatConfig real) {
        try {
            return real == null ? null : new w_2(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
