/*
 * Runs one of two build steps, picked by the first argument, that share the AAR_OUT folder. libs
 * must run before res: it writes one NNN_name folder for each AAR in classpath order, and res
 * finds those folders by their three-digit prefix and sorts them back into that order. libs pours
 * class files into one tree, where the first copy of a path wins. res compiles resources with
 * aapt2 in parallel, turns R.java into stable ids, links everything into one resource APK, checks
 * the ids it got, then writes R sources and the Robolectric config. Every external tool goes
 * through run, which turns a nonzero exit into an exception.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * The Android steps of the Maven build, run by exec-maven-plugin as a single-file program (no shell tools, so it
 * runs the same on x86 and Arm).
 *
 *   libs CP_FILE CLASSES_OUT AAR_OUT JETIFY_IDS
 *       unpacks each AAR of CP_FILE: classes.jar and libs/*.jar into CLASSES_OUT (the first class of a name wins),
 *       res/, assets/, AndroidManifest.xml and R.txt into AAR_OUT/NNN_name/. AARs whose file name starts with one
 *       of JETIFY_IDS (comma separated) still name android.support.* and are jetified first.
 *   res AAR_OUT APP_RES MANIFEST R_JAVA OUT GEN_SRC TEST_CLASSES
 *       compiles the libraries' and the app's resources with Debian's aapt2, links them against framework-res.apk
 *       with every id of the hand-written R.java pinned, checks the pins, writes one R class for each library
 *       package (and com.landavo.onion.R, which the code names), and Robolectric's test_config.properties.
 */
public class AndroidBuild {
    /**
     * A bare command name, so the process launch looks it up on the PATH.
     */
    static final String AAPT2 = "aapt2";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Written before each stable id, and given to Robolectric as the custom package.
     */
    static final String APP_PACKAGE = "com.landavo.world";

    public static void main(String[] args) throws Exception {
        // Any first argument other than libs selects res, which then reads args[1] through
        // args[7]; for libs the jetify list is optional and defaults to no ids.
        if (args[0].equals("libs")) {
            libs(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), args.length > 4 ? args[4] : "");
        } else {
            res(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]), Paths.get(args[5]),
                    Paths.get(args[6]), Paths.get(args[7]));
        }
    }

    // ---------------------------------------------------------------- libs

    static void libs(Path cpFile, Path classesOut, Path aarOut, String jetifyIds) throws Exception {
        // Trimmed so that a trailing newline in the file does not end up in the last classpath
        // entry.
        String cp = new String(Files.readAllBytes(cpFile), StandardCharsets.UTF_8).trim();
        List<String> jetify = Arrays.asList(jetifyIds.split(","));
        Files.createDirectories(classesOut);
        Files.createDirectories(aarOut);
        int n = 0;
        for (String entry : cp.split(File.pathSeparator)) {
            if (!entry.endsWith(".aar")) continue;
            Path aar = Paths.get(entry);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // An empty id, as from a blank JETIFY_IDS, never matches. A jetified copy already in
            // AAR_OUT/jetified is reused without running Jetifier again, and from then on that
            // copy is what gets unpacked.
            for (String id : jetify) {
                if (!id.isEmpty() && name.startsWith(id)) {
                    Path out = aarOut.resolve("jetified").resolve(name + ".aar");
                    if (!Files.exists(out)) {
                        Files.createDirectories(out.getParent());
                        // Jetifier's default mapping configuration rewrites the AAR's
                        // android.support references to their AndroidX names.
                        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                                false, false, true, false, false, null);
                        p.transform(Collections.singleton(new FileMapping(aar.toFile(), out.toFile())), true);
                    }
                    aar = out;
                }
            }
            // The counter advances for every AAR, and zero padding keeps the lexical sort in res
            // equal to classpath order, e.g. the eleventh AAR, named appcompat, gets
            // 010_appcompat.
            Path dir = aarOut.resolve(String.format("%03d_%s", n++, name));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry ze = e.nextElement();
                    String en = ze.getName();
                    if (ze.isDirectory()) continue;
                    // classes.jar and every nested jar under libs/ go into the one CLASSES_OUT
                    // tree through unjar.
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(ze)) {
                            unjar(in, classesOut);
                        }
                    } else if (en.startsWith("res/") || en.startsWith("assets/") || en.equals("AndroidManifest.xml")
                            || en.equals("R.txt")) {
                        Path to = dir.resolve(en);
                        Files.createDirectories(to.getParent());
                        try (InputStream in = zip.getInputStream(ze)) {
                            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // Created even for an AAR with nothing copied, so every AAR has its numbered folder;
            // res skips the ones without res/.
            Files.createDirectories(dir);
        }
    }

    /**
     * Copies each entry of the jar stream to its path under out but keeps any file already there,
     * so across calls the first jar on the classpath wins. META-INF is dropped except
     * META-INF/services, so ServiceLoader registrations survive.
     */
    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry ze; (ze = zin.getNextEntry()) != null; ) {
            String en = ze.getName();
            // && binds tighter than ||: this skips directories, and META-INF entries outside
            // META-INF/services.
            if (ze.isDirectory() || en.startsWith("META-INF/") && !en.startsWith("META-INF/services/")) continue;
            Path to = out.resolve(en);
            // A second services file of the same name is not merged in; the earlier one stays as
            // it is.
            if (Files.exists(to)) continue;
            Files.createDirectories(to.getParent());
            Files.copy(zin, to);
        }
    }

    // ---------------------------------------------------------------- res

    static void res(Path aarOut, Path appRes, Path manifest, Path rJava, Path out, Path genSrc, Path testClasses)
            throws Exception {
        Path compiled = out.resolve("compiled");
        Files.createDirectories(compiled);
        List<Path> libs = new ArrayList<>();
        // The glob matches only the numbered library folders, not the jetified folder beside them.
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarOut, "[0-9][0-9][0-9]_*")) {
            for (Path p : ds) libs.add(p);
        }
        // Because the numbers are zero-padded, lexical order here is classpath order.
        Collections.sort(libs);
        // Maven lists a library before what it depends on: link in reverse, so that each overlays what it needs.
        Collections.reverse(libs);

        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<?>> jobs = new ArrayList<>();
        List<String> overlays = new ArrayList<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // A library's compiled zip is kept across runs and compiled only when absent, while
            // app.zip is deleted and rebuilt on every run.
            Path flat = compiled.resolve(lib.getFileName() + ".zip");
            // Listed even when cached, so a library's link position does not depend on whether it
            // was compiled in this run.
            overlays.add(flat.toString());
            if (Files.exists(flat)) continue;
            jobs.add(pool.submit(() -> run(AAPT2, "compile", "--dir", res.toString(), "-o", flat.toString())));
        }
        Path appFlat = compiled.resolve("app.zip");
        Files.deleteIfExists(appFlat);
        jobs.add(pool.submit(() -> run(AAPT2, "compile", "--dir", appRes.toString(), "-o", appFlat.toString())));
        try {
            // get rethrows a failed aapt2 compile wrapped in ExecutionException; the finally shuts
            // the pool down either way, and jobs already submitted still run to their end.
            for (Future<?> f : jobs) f.get();
        } finally {
            pool.shutdown();
        }
        // The app goes last: with -R overlays aapt2 lets a later resource override an earlier one
        // of the same name. The app therefore overrides every library, and each library overrides
        // the dependencies linked before it.
        overlays.add(appFlat.toString());

        // Pin every id of R.java. Resource names with dots are written with '_' in Java: learn them from the res.
        Map<String, String> realNames = resourceNames(appRes);
        // Keyed by the Java form type/field_name, the form R.txt uses too, so the check after
        // linking can look each pin up directly.
        Map<String, Integer> pins = new LinkedHashMap<>();
        StringBuilder stable = new StringBuilder();
        String type = null;
        // R.java is read line by line; a class line sets the resource type for the int fields that
        // follow it.
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        // Values may be decimal or hex; int[] fields never match, since the pattern needs a space
        // right after int.
        Pattern fld = Pattern.compile("public static final int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");
        for (String line : Files.readAllLines(rJava, StandardCharsets.UTF_8)) {
            Matcher m = cls.matcher(line);
            if (m.find()) {
                type = m.group(1);
                continue;
            }
            m = fld.matcher(line);
            // styleable is skipped: its int fields are indexes into the styleable arrays, not
            // resource ids.
            if (m.find() && type != null && !type.equals("styleable")) {
                // The stable-ids file needs the real resource name: a field style/Theme_App that
                // the res defines as Theme.App gives the line com.landavo.world:style/Theme.App =
                // 0x7f0f0001, while names with no entry are used as written.
                String name = realNames.getOrDefault(type + "/" + m.group(1), m.group(1));
                int id = Integer.decode(m.group(2));
                pins.put(type + "/" + m.group(1), id);
                stable.append(APP_PACKAGE).append(':').append(type).append('/').append(name)
                        .append(String.format(" = 0x%08x%n", id));
            }
        }
        Path stableFile = out.resolve("stable-ids.txt");
        Files.write(stableFile, stable.toString().getBytes(StandardCharsets.UTF_8));

        // Assets: the libraries' and the app's.
        Path assets = out.resolve("assets");
        // Libraries in the reversed order, then the app, each overwriting: the app's file wins,
        // and among libraries the one earliest on the classpath.
        for (Path lib : libs) copyTree(lib.resolve("assets"), assets);
        copyTree(appRes.resolveSibling("assets"), assets);
        // Makes sure the -A folder exists even when nothing was copied.
        Files.createDirectories(assets);

        Path apk = out.resolve("resources.ap_");
        Path rTxt = out.resolve("R.txt");
        // --auto-add-overlay lets overlays add resources the base lacks, which is needed because
        // every input here is given as an overlay.
        List<String> link = new ArrayList<>(Arrays.asList(AAPT2, "link", "-o", apk.toString(), "-I", FRAMEWORK,
                "--manifest", manifest.toString(), "--auto-add-overlay", "--no-version-vectors",
                "--stable-ids", stableFile.toString(), "--output-text-symbols", rTxt.toString(),
                "-A", assets.toString()));
        for (String o : overlays) {
            link.add("-R");
            link.add(o);
        }
        run(link.toArray(new String[0]));

        // Check the pins, and collect the final symbols.
        Map<String, String> symbols = new LinkedHashMap<>();
        List<String> rLines = Files.readAllLines(rTxt, StandardCharsets.UTF_8);
        for (String l : rLines) {
            // An R.txt line holds value kind, resource type, name and value; the limit of 4 keeps
            // an int[] value such as { 0x7f010001, 0x7f010002 } in one piece.
            String[] p = l.split(" ", 4);
            symbols.put(p[1] + "/" + p[2], l);
        }
        List<String> wrong = new ArrayList<>();
        int missing = 0;
        // A pin with no resource only lowers the printed count; a resource whose id differs from
        // its pin fails the build once the count is printed.
        for (Map.Entry<String, Integer> e : pins.entrySet()) {
            String l = symbols.get(e.getKey());
            if (l == null) {
                missing++;
            } else if (Integer.decode(l.split(" ", 4)[3]).intValue() != e.getValue()) {
                wrong.add(e.getKey() + " is " + l.split(" ", 4)[3]);
            }
        }
        System.out.println("[android] linked " + apk + ": " + (pins.size() - missing) + " of " + pins.size()
                + " R.java ids have a resource");
        if (!wrong.isEmpty()) throw new IllegalStateException("ids differ from R.java: " + wrong);

        // One R class for each library package, limited to that library's own symbols.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        // AARs that declare the same package share one name set, so their R class gets the union
        // of their symbols.
        for (Path lib : libs) {
            Path libR = lib.resolve("R.txt");
            Path libManifest = lib.resolve("AndroidManifest.xml");
            // An AAR without R.txt, or whose manifest has no package attribute, gets no R class.
            if (!Files.exists(libR) || !Files.exists(libManifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(
                    new String(Files.readAllBytes(libManifest), StandardCharsets.UTF_8));
            if (!m.find()) continue;
            Set<String> names = byPackage.computeIfAbsent(m.group(1), k -> new HashSet<>());
            for (String l : Files.readAllLines(libR, StandardCharsets.UTF_8)) {
                String[] p = l.split(" ", 4);
                if (p.length == 4) names.add(p[1] + "/" + p[2]);
            }
        }
        // A null set makes writeR emit every symbol; being put after the loop, it replaces any
        // library entry for this package.
        byPackage.put("com.landavo.onion", null);
        // Every R class takes its values from the linked R.txt, so a library's R fields carry the
        // final linked ids rather than the values in that library's own R.txt.
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            writeR(genSrc, e.getKey(), rLines, e.getValue());
        }

        // Robolectric looks this file up on the test classpath to find the manifest, the resource
        // APK and the assets.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Scans every values* folder and maps type/name_with_underscores to the real name. A type
     * attribute wins over the tag, so an item with type="id" and name="a.b" maps id/a_b to a.b;
     * string-array counts as array. A missing res folder gives an empty map.
     */
    static Map<String, String> resourceNames(Path res) throws IOException {
        Map<String, String> names = new HashMap<>();
        if (!Files.isDirectory(res)) return names;
        Pattern p = Pattern.compile("<(style|declare-styleable|string-array|string|color|dimen|attr|item|array)"
                + "[^>]*?\\bname=\"([^\"]+)\"(?:[^>]*?\\btype=\"(\\w+)\")?");
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
            for (Path dir : ds) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                    for (Path f : files) {
                        Matcher m = p.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                        while (m.find()) {
                            String type = m.group(3) != null ? m.group(3) : m.group(1);
                            if (type.equals("string-array")) type = "array";
                            names.put(type + "/" + m.group(2).replace('.', '_'), m.group(2));
                        }
                    }
                }
            }
        }
        return names;
    }

    /**
     * Writes pkg's R.java with one nested class per resource type, sorted by type name, from the
     * linked R.txt lines; only limits the output to its type/name keys, and null means all.
     */
    static void writeR(Path genSrc, String pkg, List<String> rLines, Set<String> only) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : rLines) {
            String[] p = l.split(" ", 4);
            if (only != null && !only.contains(p[1] + "/" + p[2])) continue;
            // Array values lose their braces and are wrapped again as { ... }, so the Java
            // initializer has one shape whatever spacing R.txt used.
            String value = p[0].equals("int[]") ? "{ " + p[3].replaceAll("[{}]", "").trim() + " }" : p[3];
            types.computeIfAbsent(p[1], k -> new StringBuilder()).append("        public static final ").append(p[0])
                    .append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue())
                    .append("    }\n");
        }
        src.append("}\n");
        // Package dots become folders, e.g. com.landavo.onion gives
        // GEN_SRC/com/landavo/onion/R.java.
        Path f = genSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.write(f, src.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Mirrors from under to, overwriting files, and does nothing when from is missing. Files.walk
     * yields a folder before its contents, so each target folder exists before its files are
     * copied.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns Void so that pool.submit takes the lambda as a Callable, which may throw the checked
     * exceptions.
     */
    static Void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to its end before waitFor, so the tool cannot stall on a full pipe;
        // stderr is merged in so that its errors appear in the failure message.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            // The message keeps at most the first 200 characters of the command line, followed by
            // the tool's full output.
            throw new IllegalStateException(String.join(" ", cmd).substring(0, Math.min(200, String.join(" ", cmd).length())) + " failed:\n" + output);
        }
        return null;
    }
}
