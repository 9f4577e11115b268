/*
 * A FileFilter that accepts a file when its name passes q_2.N with ".json" as the suffix and false
 * as the last argument.
 */
package app.player;

import java.io.File;
import java.io.FileFilter;

import k4.Intrinsics;
import s4.q_2;

public final class JsonFileFilter implements FileFilter {
    @Override
    public final boolean accept(File it) {
        String name = it.getName();
        Intrinsics.d(name, "getName(...)");
        return q_2.N(name, ".json", false);
    }
}
