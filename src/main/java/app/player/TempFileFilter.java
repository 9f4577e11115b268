package app.player;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the ".tmp" files of the report outbox that were last written more than a minute before
 * {@code now}: a save still writing its body is left alone.
 */
public final class TempFileFilter implements FileFilter {
    public final long now;

    public TempFileFilter(long now) {
        this.now = now;
    }

    @Override
    public final boolean accept(File file) {
        return file.getName().endsWith(".tmp") && this.now - file.lastModified() > 60_000L;
    }
}
