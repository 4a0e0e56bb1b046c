/*
 * Prepares the AAR dependencies and Android resources that the Maven build compiles against. main
 * first fingerprints its inputs and returns early when both stamp files match. Otherwise it clears
 * its output folders, walks the scope folders in sorted order, jetifies where needed and unpacks
 * each AAR, copying its jars into a class folder. It then compiles each non-test AAR's res and the
 * app's res with aapt2 and links them into one resource package plus R.java files. The stamps are
 * written only after the link succeeds, so a failed run is redone next time.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources
 * as a single-file Java program ({@code java -cp 'target/jetifier-lib/*' AndroidPrep.java <basedir>
 * <builddir>}), so it needs nothing but the JDK, Jetifier's jars (copied from Maven Central by
 * maven-dependency-plugin) and aapt2 (Debian package aapt).
 *
 * <ol>
 *   <li>Jetify (support library to androidx, as Gradle's android.enableJetifier does) every AAR
 *       outside androidx and material whose classes or XML still name android.support.</li>
 *   <li>Unpack every AAR that maven-dependency-plugin copied to target/aar-files/&lt;scope&gt;/
 *       (file names prefixed with the groupId) into target/aars/&lt;name&gt;/.</li>
 *   <li>Put each AAR's classes.jar and libs/*.jar on the class path, since Maven never does:
 *       compile/runtime AARs into target/classes, test AARs into target/test-classes.</li>
 *   <li>aapt2: expand &lt;macro&gt; resources (Debian's aapt2, from Android 10, predates them),
 *       compile src/main/res and every AAR's res/, link them against the framework resource table of
 *       android-all 14 (unpacked to target/framework-res; aapt2 2.19 misreads the table of 15) into
 *       target/aapt/resources.ap_ (Robolectric reads it through test_config.properties), and write
 *       R.java for the app package and for every AAR package that has resources.</li>
 * </ol>
 * Skips all work when the inputs are unchanged since its last run.
 */
public class AndroidPrep {
    /**
     * Takes the package attribute from the manifest tag. The [^>]*? part keeps the match inside
     * that tag. The \s before package means a prefixed attribute such as android:package does not
     * match. Example: <manifest xmlns:android="..." package="com.example.lib"> gives group 1
     * "com.example.lib".
     */
    private static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);
    /**
     * Group 1 is the macro name and group 2 is the body up to the first closing tag. DOTALL lets
     * the body span lines. The trailing \s* is part of the match, so removing a definition also
     * removes the whitespace after it. name must be the tag's only attribute.
     */
    private static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@(?:[\\w.]+:)?macro/([\\w.]+)");

    /**
     * args[0] is the project base folder and args[1] the build folder. The optional args[2] holds
     * extra R packages separated by colons; it is also appended to the stamp, so changing it
     * forces a rerun.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path build = Paths.get(args[1]).toAbsolutePath();
        Path files = build.resolve("aar-files");
        Path aars = build.resolve("aars");
        Path gen = build.resolve("generated-sources/r");
        Path out = build.resolve("aapt");
        Path classes = build.resolve("classes");
        Path testClasses = build.resolve("test-classes");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        // This runs before the stamp check, so a missing aapt2 fails even a build that is up to
        // date.
        String aapt2 = findAapt2();

        String stamp = fingerprint(files, appRes, manifest, base.resolve("src/build/AndroidPrep.java"))
                + (args.length > 2 ? args[2] : "");
        Path stampFile = out.resolve("inputs.stamp");
        Path classesStamp = classes.resolve(".aar-classes.stamp");
        // The second stamp lives inside target/classes. If that folder is removed, the extracted
        // AAR classes are gone too, and this check forces them to be unpacked again.
        if (Files.exists(stampFile) && Files.exists(classesStamp) && Files.exists(out.resolve("resources.ap_"))
                && stamp.equals(Files.readString(stampFile)) && stamp.equals(Files.readString(classesStamp))) {
            System.out.println("android-prep: inputs unchanged, nothing to do");
            return;
        }

        // The whole output is rebuilt, so nothing from a removed AAR or an old resource set
        // carries over. classes and test-classes are not cleared here.
        deleteTree(aars);
        deleteTree(build.resolve("jetified"));
        deleteTree(gen);
        deleteTree(out);
        Files.createDirectories(out.resolve("compiled"));
        Files.createDirectories(gen);

        // 1-3: unpack AARs, extract their classes
        List<Path> mainAars = new ArrayList<>();
        if (Files.isDirectory(files)) {
            // Sorting fixes the order of mainAars and therefore the order of the -R overlays,
            // where a later overlay overrides an earlier one.
            for (Path scopeDir : sorted(Files.list(files))) {
                // Only a folder named exactly "test" feeds test-classes; every other scope name
                // feeds target/classes.
                boolean test = scopeDir.getFileName().toString().equals("test");
                Path dest = test ? testClasses : classes;
                Files.createDirectories(dest);
                for (Path aar : sorted(Files.list(scopeDir))) {
                    String name = aar.getFileName().toString();
                    if (!name.endsWith(".aar")) continue;
                    // From here on the jetified copy is used, but name still comes from the
                    // original file, so the aars/ folder name stays the same.
                    if (needsJetifier(aar)) aar = jetify(aar, build.resolve("jetified"));
                    // Drops ".aar": "com.example.lib.aar" unpacks to aars/com.example.lib.
                    Path dir = aars.resolve(name.substring(0, name.length() - 4));
                    unzip(aar, dir, false);
                    Path classesJar = dir.resolve("classes.jar");
                    // Jars are spread flat into one shared folder, so a later jar replaces files
                    // with the same name from an earlier one.
                    if (Files.exists(classesJar)) unzip(classesJar, dest, true);
                    Path libs = dir.resolve("libs");
                    if (Files.isDirectory(libs)) {
                        for (Path jar : sorted(Files.list(libs))) {
                            if (jar.toString().endsWith(".jar")) unzip(jar, dest, true);
                        }
                    }
                    // Test AARs add classes only; they take no part in resource compiling or R
                    // generation.
                    if (!test) mainAars.add(dir);
                }
            }
        }

        // 4: resources
        Path framework = out.resolve("framework.apk");
        // Reads both files fully from framework-res; a missing file raises NoSuchFileException
        // before any aapt2 step runs.
        storedZip(framework, build.resolve("framework-res"), "AndroidManifest.xml", "resources.arsc");
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", framework.toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay", "--java", gen.toString(),
                "-o", out.resolve("resources.ap_").toString()));
        List<String> packages = new ArrayList<>();
        for (Path dir : mainAars) {
            Path res = dir.resolve("res");
            // A res tree holding only empty folders is skipped.
            if (Files.isDirectory(res) && hasFiles(res)) {
                // Rewrites the unpacked copy in place before compiling it; the original AAR is
                // left as it is.
                expandMacros(res);
                // Each zip is named after the AAR's folder, so every AAR gets its own compiled
                // file.
                Path zip = out.resolve("compiled/" + dir.getFileName() + ".zip");
                run(aapt2, "compile", "--dir", res.toString(), "-o", zip.toString());
                link.add("-R");
                link.add(zip.toString());
            }
            Path m = dir.resolve("AndroidManifest.xml");
            Path rTxt = dir.resolve("R.txt");
            // A non-empty R.txt is taken as the sign that the library has resources. If PACKAGE
            // finds no match, that library gets no R class, and no error is raised.
            if (Files.exists(m) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher pm = PACKAGE.matcher(Files.readString(m));
                if (pm.find()) packages.add(pm.group(1));
            }
        }
        Path appZip = out.resolve("compiled/app.zip");
        run(aapt2, "compile", "--dir", appRes.toString(), "-o", appZip.toString());
        link.add("-R"); // the last overlay wins: the app's resources override the libraries'
        link.add(appZip.toString());
        // A blank args[2] adds nothing. Duplicate packages are not removed.
        if (args.length > 2 && !args[2].isBlank()) packages.addAll(List.of(args[2].split(":")));
        if (!packages.isEmpty()) {
            link.add("--extra-packages");
            link.add(String.join(":", packages));
        }
        // run throws on a nonzero exit, so the stamps below are never written for a failed link.
        run(link.toArray(new String[0]));
        long rCount;
        try (Stream<Path> s = Files.walk(gen)) {
            rCount = s.filter(p -> p.getFileName().toString().equals("R.java")).count();
        }
        // The stamps are written last, so a run interrupted earlier leaves them missing or stale
        // and the next build redoes everything.
        Files.writeString(stampFile, stamp);
        Files.writeString(classesStamp, stamp);
        System.out.println("android-prep: " + mainAars.size() + " AARs, " + rCount + " R.java, " + out.resolve("resources.ap_"));
    }

    /** Not androidx/material, and its classes or XML files still name the old support library. */
    private static boolean needsJetifier(Path aar) throws IOException {
        // Relies on the groupId prefix that the file names carry.
        String name = aar.getFileName().toString();
        if (name.startsWith("androidx.") || name.startsWith("com.google.android.material.")) return false;
        // Returns as soon as one entry names the old package; an AAR with no match is read to the
        // end.
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().endsWith(".xml")) {
                    // android.support.FILE_PROVIDER_PATHS is still androidx FileProvider's meta-data name
                    String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("android.support.FILE_PROVIDER_PATHS", "");
                    if (xml.contains("android.support.")) return true;
                } else if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar")) {
                    // Reads the embedded jar straight from the outer stream without writing it to
                    // disk. It is not closed because closing it would close the outer stream.
                    ZipInputStream jar = new ZipInputStream(in);
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        if (c.getName().endsWith(".class")
                                && new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Built on first use and reused for every later AAR in the same run, so an AAR that needs no
     * jetifying never creates it.
     */
    private static Processor jetifier;

    @SuppressWarnings("deprecation")
    private static Path jetify(Path aar, Path dir) throws IOException {
        if (jetifier == null) {
            // Uses Jetifier's default mapping config.
            jetifier = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, true, null);
        }
        Files.createDirectories(dir);
        // The output keeps the input's file name, so later folder and zip names match those of the
        // unjetified case.
        Path out = dir.resolve(aar.getFileName());
        jetifier.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        System.out.println("android-prep: jetified " + aar.getFileName());
        return out;
    }

    /**
     * Looks in this order: the AAPT2 variable, each PATH entry in turn (split on ':'), then one
     * fixed install path. It throws if none of them holds an executable.
     */
    private static String findAapt2() {
        String env = System.getenv("AAPT2");
        if (env != null && !env.isEmpty()) return env;
        for (String dir : System.getenv().getOrDefault("PATH", "").split(":")) {
            if (Files.isExecutable(Paths.get(dir, "aapt2"))) return Paths.get(dir, "aapt2").toString();
        }
        Path debian = Paths.get("/usr/lib/android-sdk/build-tools/debian/aapt2");
        if (Files.isExecutable(debian)) return debian.toString();
        throw new IllegalStateException("aapt2 not found: apt-get install aapt (or set AAPT2)");
    }

    /** Names, sizes and times of every input (this program too), so an unchanged build can skip the work. */
    private static String fingerprint(Path... roots) throws IOException {
        // Changing this prefix makes every existing stamp differ, which forces a rebuild.
        StringBuilder sb = new StringBuilder("v2\n");
        for (Path root : roots) {
            // A missing root adds nothing, so creating that path later changes the fingerprint.
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                // Sorting makes the text independent of walk order. An edit that keeps both size
                // and modification time goes unnoticed.
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    sb.append(p).append(' ').append(Files.size(p)).append(' ')
                            .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    private static void expandMacros(Path res) throws IOException {
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) {
            // Sorted so that when two files define the same macro name, the one later in path
            // order wins the put below.
            xml = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xml) {
            // Definitions are read only from values* folders, such as values or values-night.
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            String text = Files.readString(p);
            if (!text.contains("<macro")) continue;
            Matcher m = MACRO_DEF.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // With no macros, no file is rewritten.
        if (macros.isEmpty()) return;
        // Resolves bodies that name other macros before any file uses them.
        macros.replaceAll((k, v) -> substitute(v, macros));
        for (Path p : xml) {
            String text = Files.readString(p);
            // Strips definitions from every XML file, then replaces references. A file is written
            // only when it changed. A reference to an unknown name stays as it was.
            String updated = substitute(MACRO_DEF.matcher(text).replaceAll(""), macros);
            if (!updated.equals(text)) Files.writeString(p, updated);
        }
        System.out.println("android-prep: expanded " + macros.size() + " <macro> resources in " + res);
    }

    private static String substitute(String text, Map<String, String> macros) {
        // Runs at most 10 passes and stops early on a pass that changes nothing, so a cycle of
        // macros ends after 10. Example: a="@macro/b" and b="x" turn "@macro/a" into "@macro/b",
        // then "x"; the third pass changes nothing and stops.
        for (int i = 0; i < 10; i++) { // a macro may name another macro
            Matcher m = MACRO_REF.matcher(text);
            // quoteReplacement keeps any $ or \ in a body literal. For an unknown name, r.group()
            // puts back the whole original reference.
            String next = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            if (next.equals(text)) break;
            text = next;
        }
        return text;
    }

    private static void unzip(Path zip, Path dest, boolean classesOnly) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // For jars going into a shared class folder, the jar manifest and top-level
                // signature files are left out.
                if (classesOnly && (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"))) continue;
                Path target = dest.resolve(n).normalize();
                // Rejects an entry whose normalized path leaves dest, such as "../x", and aborts
                // that whole unzip.
                if (!target.startsWith(dest)) throw new IOException("bad entry " + n + " in " + zip);
                if (e.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Parent folders are created here because an entry may come without its own
                    // folder entry.
                    Files.createDirectories(target.getParent());
                    // Copies only the current entry's bytes. REPLACE_EXISTING lets a later jar
                    // overwrite a file of the same name.
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** A zip whose entries are stored, not deflated: the -I table that aapt2 loads. */
    private static void storedZip(Path zip, Path dir, String... names) throws IOException {
        try (ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(zip))) {
            for (String n : names) {
                byte[] data = Files.readAllBytes(dir.resolve(n));
                CRC32 crc = new CRC32();
                crc.update(data);
                ZipEntry e = new ZipEntry(n);
                // A STORED entry needs its size, compressed size and CRC set before putNextEntry,
                // or ZipOutputStream throws ZipException.
                e.setMethod(ZipEntry.STORED);
                e.setSize(data.length);
                e.setCompressedSize(data.length);
                e.setCrc(crc.getValue());
                zout.putNextEntry(e);
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    private static void run(String... cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout and read to the end before waitFor, so one read gets all
        // the output and the child cannot stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output;
        try (InputStream in = p.getInputStream()) {
            output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int rc = p.waitFor();
        // aapt2 2.19 warns about a chunk type it does not know in the newer framework table: harmless
        String shown = output.lines().filter(l -> !l.contains("Unknown chunk type '200'"))
                .collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        // On a nonzero exit it throws with the full command line, after printing the output.
        if (rc != 0) throw new IllegalStateException("exit " + rc + ": " + String.join(" ", cmd));
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // True if any regular file exists at any depth.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    private static List<Path> sorted(Stream<Path> s) {
        // Closing the stream releases the folder handle that Files.list holds.
        try (s) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parent folder, so each folder is already
            // empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
