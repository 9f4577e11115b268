// Build helper: unpacks the AARs that Maven copied (classes.jar and libs/*.jar into one classes
// folder, res/, R.txt and the manifest into one folder per AAR for aapt2).
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public class Aars {
    /**
     * Arguments are the folder holding the copied AARs, the shared classes folder and the resource
     * folder, in that order.
     */
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), res = Paths.get(args[2]);
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // listFiles returns null when the first argument is not a readable directory, and then
        // nothing is unpacked.
        if (files == null) return;
        for (File aar : files) {
            // Only a trailing ".aar" is cut, so "core-1.0.aar" gives "core-1.0". That name is each
            // AAR's own subfolder, which keeps same-named res/ files of different AARs apart.
            String name = aar.getName().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Every jar goes into one shared folder, and REPLACE_EXISTING lets a later
                    // class overwrite an earlier one with the same path.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        // For example, res/values/values.xml of core-1.0 lands at
                        // <res>/core-1.0/res/values/values.xml.
                        Path out = res.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
        }
    }

    /**
     * Reads the nested jar as a stream straight from the outer entry, with no temporary file.
     */
    static void unjar(InputStream raw, Path dir) throws IOException {
        ZipInputStream in = new ZipInputStream(raw);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // Signature files and the manifest describe only their own jar, so they are left out
            // of the merged folder.
            if (e.isDirectory() || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith("MANIFEST.MF")) continue;
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry, so the
            // loop moves on to the next one.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
