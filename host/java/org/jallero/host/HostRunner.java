package org.jallero.host;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the app's own packages instrumented as Android's are: then the app's
 * reads of the time (System.currentTimeMillis, nanoTime) see the device's clock, the one that
 * `wait` moves and that the alarms, loopers and players run on, as on a device where there is only
 * one clock. The packages are those of the compiled app (build/app/target/classes).
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        for (String p : appPackages()) b.addInstrumentedPackage(p);
        // Its Screen method is past what ASM can recompute frames for ("Too many operations"): left as compiled.
        b.doNotInstrumentClass("app.player.ChannelGuideKt");
        return b.build();
    }

    private static Set<String> appPackages() {
        Set<String> packages = new TreeSet<>();
        String dir = System.getProperty("host.classes");
        if (dir == null) return packages;
        Path root = new File(dir).toPath();
        try (Stream<Path> all = Files.walk(root)) {
            all.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                Path parent = root.relativize(p).getParent();
                if (parent == null) return;
                String pkg = parent.toString().replace(File.separatorChar, '.');
                if (pkg.startsWith("android.") || pkg.equals("android") || pkg.startsWith("androidx.")
                        || pkg.startsWith("kotlin") || pkg.startsWith("java")) {
                    return;
                }
                packages.add(pkg + ".");
            });
        } catch (IOException e) {
            throw new IllegalStateException("can't list the app's classes in " + dir, e);
        }
        return packages;
    }
}
