// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private) under
// its shrunk name l1.n_2: wraps the real loader (of). m is its lock (mLock, the same object); o is its executor,
// a write-through field: a(callback) stores it into the real mExecutor under the lock, then hands on to load.
package l1;

import androidx.emoji2.text.EmojiCompat;
import java.lang.reflect.Field;
import java.util.concurrent.Executor;

public final class n_2 implements h_2 {
    public final EmojiCompat.MetadataRepoLoader real;
    public final Object m;
    public Executor o;

    private n_2(EmojiCompat.MetadataRepoLoader real) throws ReflectiveOperationException {
        this.real = real;
        this.m = field("mLock").get(real);
        this.o = (Executor) field("mExecutor").get(real);
    }

    private Field field(String name) throws NoSuchFieldException {
        Field field = real.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static n_2 of(EmojiCompat.MetadataRepoLoader real) {
        try {
            return real == null ? null : new n_2(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void a(EmojiCompat.MetadataRepoLoaderCallback callback) {
        try {
            synchronized (m) {
                field("mExecutor").set(real, o);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        real.load(callback);
    }
}
