// Build helper: writes an R class for each library package that has an R.txt, holding that
// library's own symbols with the ids of the final link (args: final R.txt, output folder, AAR folders).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class RClasses {
    public static void main(String[] args) throws IOException {
        // Each R.txt line splits into java type, resource type, name and value. For example, "int
        // string app_name 0x7f0f0001" is keyed as "string app_name", and the whole line is kept.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], line);
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        // Seeding the set with the app's own package means no library R is written for it. A
        // package shared by two AARs is written only once, for the first folder.
        Set<String> done = new HashSet<>(Collections.singleton("org.jallero.player"));
        // Arguments from index 2 on are the per-AAR folders.
        for (int i = 2; i < args.length; i++) {
            Path dir = Paths.get(args[i]), rtxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = pkg.matcher(Files.readString(manifest));
            // Only the first package attribute in the manifest is used.
            if (!m.find() || !done.add(m.group(1))) continue;
            // A TreeMap sorts the nested classes by resource type, so the output is the same from
            // run to run.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                // A library symbol that is missing from the final R.txt gets no field.
                String fin = ids.get(p[1] + " " + p[2]);
                if (fin == null) continue;
                String[] f = fin.split(" ", 4);
                // A styleable value such as "{ 0x7f010001, 0x7f010002 }" becomes "new int[]{
                // 0x7f010001, 0x7f010002 }". The java type is also taken from the final line.
                String value = f[3].startsWith("{") ? "new int[]" + f[3] : f[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder out = new StringBuilder("package " + m.group(1) + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> out.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            // For example, package com.example.lib is written to <output>/com/example/lib/R.java.
            Path file = Paths.get(args[1], m.group(1).replace('.', '/'), "R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.append("}\n"));
        }
    }
}
