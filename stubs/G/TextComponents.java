// Stand-in for androidx.tv.material3.TextKt.Text under the name G.TextComponents (a = Text). tv-material is not
// served: this hands on to material3's Text (same parameters, same order) through a MethodHandle, keeping the
// caller's $changed / $default and group structure. The other invented Text names call this one.
package G;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextComponents {
    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, String.class, androidx.compose.ui.Modifier.class, long.class, long.class,
                            androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class,
                            androidx.compose.ui.text.font.FontFamily.class, long.class,
                            androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class,
                            long.class, int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class,
                            androidx.compose.ui.text.TextStyle.class, androidx.compose.runtime.Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TextComponents() {
    }

    @SuppressWarnings("rawtypes")
    public static void a(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        try {
            // Unlike tv-material3's Text, which takes its default color and text style from the tv
            // theme, this draws with material3's Text, so unset color and style fall back to
            // material3's own theme values.
            TEXT.invokeExact(text, V.l_2.un(modifier), color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                    changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
