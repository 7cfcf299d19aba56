import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android-library (AAR) glue for a plain Maven build; run with the JDK's source launcher:
 *
 * <pre>java tools/AarPrep.java key=value ...</pre>
 *
 * keys: basedir, build (target dir), framework (framework-res.apk), extraPackages (colon-separated,
 * may be empty), mainAars and testAars (folders of .aar files copied there by
 * maven-dependency-plugin:copy-dependencies).
 *
 * <ol>
 *   <li>unpacks every AAR to build/aar/{main,test}/NAME/;
 *   <li>unpacks each AAR's classes.jar and libs/*.jar into build/classes (main) or
 *       build/test-classes (test), which are on Maven's class paths;
 *   <li>runs aapt (Debian's, v1) on src/main/res plus every main AAR's res/, against the
 *       framework-res.apk given, writing R.java for the manifest package, for each extra package,
 *       and for each AAR package with a non-empty R.txt (same ids, constants) to
 *       build/generated-sources/r, and the compiled resources to build/android/resources.ap_;
 *   <li>writes build/test-classes/com/android/tools/test_config.properties, which points
 *       Robolectric (binary resources mode) at the manifest and that resource APK.
 * </ol>
 */
public class AarPrep {
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new LinkedHashMap<>();
        for (String a : args) {
            int eq = a.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("expected key=value, got " + a);
            }
            opt.put(a.substring(0, eq), a.substring(eq + 1));
        }
        Path basedir = Paths.get(req(opt, "basedir")).toAbsolutePath();
        Path build = Paths.get(req(opt, "build")).toAbsolutePath();
        Path framework = Paths.get(req(opt, "framework"));
        String extra = opt.getOrDefault("extraPackages", "");
        copySources(basedir, build.resolve("generated-sources/app"), opt.getOrDefault("include", ""));

        List<Path> mainLibs = unpackAll(Paths.get(req(opt, "mainAars")), build.resolve("aar/main"),
                build.resolve("classes"), Set.of());
        Set<String> mainNames = new LinkedHashSet<>();
        for (Path lib : mainLibs) {
            mainNames.add(lib.getFileName().toString());
        }
        // the test folder holds every AAR of the test class path: keep those not already in main
        unpackAll(Paths.get(req(opt, "testAars")), build.resolve("aar/test"), build.resolve("test-classes"),
                mainNames);
        for (Path lib : mainLibs) {
            sanitizeValues(lib.resolve("res"));
            sanitizeLayouts(lib.resolve("res"));
        }

        Path manifest = basedir.resolve("src/main/AndroidManifest.xml");
        String appPackage = manifestPackage(manifest);
        if (appPackage == null) {
            throw new IllegalStateException("no package attribute in " + manifest);
        }
        Path gen = build.resolve("generated-sources/r");
        Path apkDir = build.resolve("android");
        deleteTree(gen);
        deleteTree(apkDir);
        Files.createDirectories(gen);
        Files.createDirectories(apkDir);
        Path apk = apkDir.resolve("resources.ap_");

        if (!Files.isRegularFile(framework)) {
            throw new IllegalStateException(framework + " missing: apt-get install aapt android-framework-res");
        }
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
                "-S", basedir.resolve("src/main/res").toString()));
        Set<String> packages = new LinkedHashSet<>();
        for (String p : extra.split(":")) {
            if (!p.isBlank()) {
                packages.add(p.trim());
            }
        }
        // library package -> its R.txt files (a library with resources references its own R)
        Map<String, List<Path>> libSymbols = new LinkedHashMap<>();
        for (Path lib : mainLibs) {
            Path res = lib.resolve("res");
            if (Files.isDirectory(res) && !isEmptyDir(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
            Path rTxt = lib.resolve("R.txt");
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
                String p = manifestPackage(lib.resolve("AndroidManifest.xml"));
                if (p != null) {
                    libSymbols.computeIfAbsent(p, k -> new ArrayList<>()).add(rTxt);
                }
            }
        }
        packages.remove(appPackage);
        libSymbols.keySet().removeAll(packages);
        libSymbols.remove(appPackage);
        Path assets = basedir.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", apkDir.toString()));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        Process p;
        try {
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException("aapt not found: apt-get install aapt android-framework-res", e);
        }
        int rc = p.waitFor();
        if (rc != 0) {
            throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
        }

        // R of each library package: only the library's own symbols (its R.txt), with the final
        // values of the app's table (aapt's --extra-packages would copy every symbol into each)
        Map<String, String> finalSymbols = readSymbols(apkDir.resolve("R.txt"));
        for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
            writeLibraryR(e.getKey(), e.getValue(), finalSymbols, gen);
        }

        // the copies are unpacked now; dropping them keeps a later build (without clean) from
        // unpacking an AAR of a version no longer in the POM
        deleteTree(Paths.get(req(opt, "mainAars")));
        deleteTree(Paths.get(req(opt, "testAars")));

        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        try (Writer w = Files.newBufferedWriter(cfg, StandardCharsets.UTF_8)) {
            w.write("android_merged_manifest=" + esc(manifest) + "\n");
            w.write("android_merged_assets=" + esc(assets) + "\n");
            w.write("android_resource_apk=" + esc(apk) + "\n");
            w.write("android_custom_package=" + appPackage + "\n");
        }
    }

    private static final Pattern LEFT_OUT = Pattern.compile("^- `([^`]+\\.(?:java|kt))`");

    /**
     * Copies src/main/java to build/generated-sources/app (the build's source root) less the
     * files that README.md's "Left out" section lists, one "- `path` reason" line each, the
     * path relative to src/main/java; a listed file that starts with one of the comma-separated
     * prefixes of {@code include} is copied all the same (to try it: mvn -Dinclude=...).
     */
    private static void copySources(Path basedir, Path dest, String include) throws IOException {
        Set<String> leftOut = new LinkedHashSet<>();
        boolean inList = false;
        for (String line : Files.readAllLines(basedir.resolve("README.md"), StandardCharsets.UTF_8)) {
            if (line.startsWith("## ")) {
                inList = line.startsWith("## Left out");
            }
            Matcher m = LEFT_OUT.matcher(line);
            if (inList && m.find()) {
                leftOut.add(m.group(1));
            }
        }
        deleteTree(dest);
        Path src = basedir.resolve("src/main/java");
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (leftOut.remove(rel) && !included(rel, include)) {
                    continue;
                }
                Path target = dest.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        for (String missing : leftOut) {
            System.err.println("AarPrep: README lists " + missing + ", which is not under src/main/java");
        }
    }

    private static boolean included(String rel, String include) {
        for (String prefix : include.split(",")) {
            if (!prefix.isBlank() && rel.startsWith(prefix.trim())) {
                return true;
            }
        }
        return false;
    }

    /** R.txt line: "int TYPE NAME VALUE" or "int[] styleable NAME { v, ... }" */
    private static final Pattern SYMBOL = Pattern.compile("^(int|int\\[\\])\\s+(\\w+)\\s+(\\w+)\\s+(.+)$");

    /** "type name" -> "int|int[] value" */
    private static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
            Matcher m = SYMBOL.matcher(line.trim());
            if (m.matches()) {
                out.put(m.group(2) + " " + m.group(3), m.group(1) + " " + m.group(4).trim());
            }
        }
        return out;
    }

    private static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> finalSymbols, Path gen)
            throws IOException {
        Map<String, Map<String, String>> byType = new java.util.TreeMap<>();
        int absent = 0;
        for (Path rTxt : rTxts) {
            for (String key : readSymbols(rTxt).keySet()) {
                String value = finalSymbols.get(key);
                if (value == null) {
                    absent++;
                    continue;
                }
                int sp = key.indexOf(' ');
                byType.computeIfAbsent(key.substring(0, sp), k -> new java.util.TreeMap<>())
                        .put(key.substring(sp + 1), value);
            }
        }
        if (absent > 0) {
            System.err.println("AarPrep: " + pkg + ": " + absent + " symbols of its R.txt are not in the app's table; left out");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* Generated by tools/AarPrep.java from the library's R.txt and the app's ids. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                String v = f.getValue();
                if (v.startsWith("int[] ")) {
                    sb.append("        public static final int[] ").append(f.getKey()).append(" = ")
                            .append(v.substring(6)).append(";\n");
                } else {
                    sb.append("        public static final int ").append(f.getKey()).append(" = ")
                            .append(v.substring(4)).append(";\n");
                }
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
    }

    private static String req(Map<String, String> opt, String key) {
        String v = opt.get(key);
        if (v == null) {
            throw new IllegalArgumentException("missing " + key + "=...");
        }
        return v;
    }

    /** properties-file escaping for a path */
    private static String esc(Path p) {
        return p.toString().replace("\\", "\\\\").replace(":", "\\:").replace("=", "\\=");
    }

    private static final Pattern PACKAGE = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");

    private static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) {
            return null;
        }
        Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** Unpacks each AAR (sorted by name) into its own folder; returns those folders. */
    private static List<Path> unpackAll(Path aarDir, Path unpackRoot, Path classesDir, Set<String> skip)
            throws IOException {
        deleteTree(unpackRoot);
        Files.createDirectories(unpackRoot);
        Files.createDirectories(classesDir);
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(aarDir)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
                ds.forEach(aars::add);
            }
        }
        aars.sort(Comparator.comparing(Path::toString));
        List<Path> out = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            if (skip.contains(name)) {
                continue;
            }
            Path dir = unpackRoot.resolve(name);
            unzip(aar, dir, false);
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(dir.resolve("classes.jar"))) {
                jars.add(dir.resolve("classes.jar"));
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                unzip(jar, classesDir, true);
            }
            out.add(dir);
        }
        return out;
    }

    private static void unzip(Path zip, Path dest, boolean skipManifest) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (InputStream in = Files.newInputStream(zip); ZipInputStream zin = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                if (skipManifest && (n.equalsIgnoreCase("META-INF/MANIFEST.MF") || n.startsWith("META-INF/")
                        && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")))) {
                    continue;
                }
                Path target = root.resolve(n).normalize();
                if (!target.startsWith(root)) {
                    throw new IOException("bad entry " + n + " in " + zip);
                }
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\")\\s*/>");
    private static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
    private static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    /**
     * Rewrites two things in an AAR's res/values*&#47;*.xml that aapt v1 rejects but aapt2 accepts:
     * {@code <id name="x"/>} becomes {@code <item type="id" name="x"/>}, and a format on a
     * reference to a framework attribute ({@code <attr name="android:..." format="..."/>} inside a
     * declare-styleable, as in ConstraintLayout 2.x) is dropped.
     */
    private static void sanitizeValues(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path d : dirs) {
                try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
                    xs.forEach(files::add);
                }
            }
        }
        for (Path f : files) {
            String in = Files.readString(f, StandardCharsets.UTF_8);
            String out = ID_TAG.matcher(in).replaceAll("<item type=\"id\"$1/>");
            Matcher m = ATTR_TAG.matcher(out);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group();
                if (tag.contains("name=\"android:")) {
                    tag = FORMAT.matcher(tag).replaceAll("");
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
            m.appendTail(sb);
            out = sb.toString();
            if (!out.equals(in)) {
                Files.writeString(f, out, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * aapt v1 takes no forward reference to an id that a later view of the layout declares
     * ({@code @id/x} before {@code @+id/x}), which aapt2 accepts: each {@code "@id/} of an AAR's
     * layouts becomes {@code "@+id/}, which declares the same id.
     */
    private static void sanitizeLayouts(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "layout*")) {
            for (Path d : dirs) {
                try (DirectoryStream<Path> xs = Files.newDirectoryStream(d, "*.xml")) {
                    for (Path f : xs) {
                        String in = Files.readString(f, StandardCharsets.UTF_8);
                        String out = in.replace("\"@id/", "\"@+id/");
                        if (!out.equals(in)) {
                            Files.writeString(f, out, StandardCharsets.UTF_8);
                        }
                    }
                }
            }
        }
    }

    private static boolean isEmptyDir(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isEmpty();
        }
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(x);
            }
        }
    }
}
