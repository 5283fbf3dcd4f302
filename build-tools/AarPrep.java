/*
 * Turns a list of Android library archives into what a JVM test run needs: merged class files, one
 * compiled resource package and R classes. main drives one linear pass. It reads the options and
 * dependency lists, and stops early when a SHA-256 stamp over the inputs is unchanged. Otherwise
 * it checks pom closure, unpacks the AARs, rewrites library XML and runs aapt. It then edits
 * aapt's binary output, verifies the pinned ids and compiles the R sources with the in-process
 * javac. The static opt map and work directory are set once by main and read by most helpers, so
 * they must not run before main has parsed the arguments; the static refs counter is shared by the
 * binary patch methods and reset by patchApk.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * Build helper run by Maven (exec:exec, generate-sources) as a single-file program.
 *
 * prepare: unpacks every AAR's classes onto the class path, checks that the flat dependency
 * list in pom.xml is a closed set, rewrites library resources that Debian's aapt (v1) cannot
 * read, runs aapt over the app's and every library's res/ into an .ap_ for Robolectric, swaps
 * the anim/attr type ids back to the ones the code uses (aapt v1 insists on attr = 0x01),
 * checks every pinned id, and compiles the R classes of the app and of each library package.
 */
public class AarPrep {
    /**
     * Options from the --key=value arguments. The keys read here are work, tmp, lists, ap,
     * classes, test-classes, res, assets, manifest, framework, closure-ignore and
     * extra-r-packages.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Scratch directory holding libs, assets, compat-res, app-res-0, r-src, r-gen, raw.ap_, the
     * stamp and the framework attr cache; main assigns it once.
     */
    static Path work;

    public static void main(String[] args) throws Exception {
        if (args.length == 0 || !args[0].equals("prepare")) {
            throw new IllegalArgumentException("usage: AarPrep prepare --key=value ...");
        }
        // Each argument after "prepare" loses its first two characters and is split at the first
        // '=', so --work=/a=b stores work -> /a=b; an argument without '=' makes substring throw,
        // and a repeated key keeps its last value.
        for (String a : Arrays.copyOfRange(args, 1, args.length)) {
            int eq = a.indexOf('=');
            opt.put(a.substring(2, eq), a.substring(eq + 1));
        }
        work = Paths.get(opt.get("work"));
        Files.createDirectories(work);
        Files.createDirectories(Paths.get(opt.get("tmp")));
        List<Path> compileAars = list("compile-aars.txt"), testAars = list("test-aars.txt"), jars = list("compile-jars.txt");
        // An AAR named in both lists is handled only as a compile AAR, so its classes go to the
        // main output and its resources are packaged.
        testAars.removeAll(compileAars);

        String stamp = stamp(compileAars, testAars, jars);
        Path stampFile = work.resolve("stamp.txt");
        Path ap = Paths.get(opt.get("ap"));
        // The early return needs all three: an equal stamp, the package at ap and the compiled
        // AllR class; deleting either output forces a full run even when the inputs are unchanged.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(ap)
                && Files.exists(Paths.get(opt.get("classes"), "aarprep", "AllR.class"))) {
            log("up to date");
            return;
        }
        // Runs before anything is deleted, so a failing check leaves the previous outputs in
        // place.
        checkClosure(compileAars, jars);
        // Unpacking only adds or overwrites files, so these trees are cleared first to drop files
        // from AARs no longer listed.
        deleteTree(work.resolve("libs"));
        deleteTree(work.resolve("assets"));
        List<Path> libRes = new ArrayList<>();
        List<String> libPackages = new ArrayList<>();
        for (Path aar : compileAars) {
            // Compile AARs contribute classes, res directories and manifest packages; test AARs
            // are passed null lists and contribute classes only.
            unpackAar(aar, Paths.get(opt.get("classes")), libRes, libPackages);
        }
        for (Path aar : testAars) {
            unpackAar(aar, Paths.get(opt.get("test-classes")), null, null);
        }
        Set<String> publicAttrs = frameworkPublicAttrs();
        // A TreeSet keeps the substitute attr names sorted and unique, so
        // compat-res/values/attrs.xml is identical across runs with the same inputs.
        Set<String> standIns = new TreeSet<>();
        sanitize(libRes, publicAttrs, standIns);
        Path compat = work.resolve("compat-res");
        deleteTree(compat);
        Files.createDirectories(compat.resolve("values"));
        // Defines one local attr android_<name> for each non-public framework attr that sanitize
        // renamed inside a styleable; with none, the file is an empty resources element.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String s : standIns) {
            sb.append("    <attr name=\"android_").append(s).append("\" format=\"reference|color|float|dimension|integer|boolean|string\"/>\n");
        }
        Files.writeString(compat.resolve("values/attrs.xml"), sb.append("</resources>\n").toString());

        Path appRes = work.resolve("app-res-0");
        deleteTree(appRes);
        Path res = Paths.get(opt.get("res"));
        // Maps "type/name" to the id pinned in the app's public.xml. It is read before swapHex
        // rewrites the copy, so it holds the ids the code expects once the swap is undone.
        // Example: <public type="anim" name="fade" id="0x7f010003"/> gives anim/fade ->
        // 0x7f010003.
        Map<String, Integer> pinned = new LinkedHashMap<>();
        if (Files.isDirectory(res)) {
            copyTree(res, appRes);
            Path pub = appRes.resolve("values/public.xml");
            if (Files.exists(pub)) {
                String text = Files.readString(pub);
                // Only entries written in the order type, name, id with an eight-digit hex id are
                // pinned and verified.
                Matcher m = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"([^\"]+)\"\\s+id=\"0x([0-9a-fA-F]{8})\"").matcher(text);
                while (m.find()) {
                    // Parsed as a long and then narrowed, because ids at or above 0x80000000 would
                    // overflow Integer.parseInt.
                    pinned.put(m.group(1) + "/" + m.group(2), (int) Long.parseLong(m.group(3), 16));
                }
                // Only the copy that aapt reads has 0x7f01 and 0x7f04 ids exchanged, so aapt sees
                // attr pinned at type 1; the app's own res directory is not modified.
                Files.writeString(pub, swapHex(text));
            }
        } else {
            // Without app resources, aapt still gets an empty app res directory as its first -S.
            Files.createDirectories(appRes.resolve("values"));
        }
        Path assets = work.resolve("assets");
        Files.createDirectories(assets);
        // App assets are copied after the AAR assets were unpacked into the same directory, so an
        // app file replaces a library file with the same relative path.
        if (Files.isDirectory(Paths.get(opt.get("assets")))) {
            copyTree(Paths.get(opt.get("assets")), assets);
        }
        Path rsrc = work.resolve("r-src");
        deleteTree(rsrc);
        Files.createDirectories(rsrc);
        Path raw = work.resolve("raw.ap_");
        // -m with -J writes R.java under package directories, and -F writes the resource table and
        // compiled XML. --auto-add-overlay lets later res directories add resources that earlier
        // ones lack. The -S order is the app, then the libraries in compile-list order, then
        // compat-res.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", opt.get("manifest"), "-I", opt.get("framework"), "--min-sdk-version", "24", "--target-sdk-version", "34",
                "-S", appRes.toString()));
        for (Path p : libRes) {
            cmd.add("-S");
            cmd.add(p.toString());
        }
        cmd.addAll(List.of("-S", compat.toString(), "-A", assets.toString(), "-m", "-J", rsrc.toString(), "-F", raw.toString()));
        // The exact command line is saved so the aapt run can be repeated by hand against the same
        // work directory.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);
        // The swap happens only when public.xml pins at least one anim id and one attr id;
        // otherwise patchApk copies entries unchanged.
        boolean swapped = !pinned.isEmpty() && pinned.keySet().stream().anyMatch(k -> k.startsWith("anim/"))
                && pinned.keySet().stream().anyMatch(k -> k.startsWith("attr/"));
        patchApk(raw, ap, swapped);
        // Runs on the patched package, so the pins are compared with ids after the swap back.
        verifyPinned(ap, pinned);
        // Needs the same swap flag, because aapt wrote R.java with the exchanged ids.
        writeRClasses(rsrc, libPackages, swapped);
        // Java classes compiled earlier inline the old R constants: make javac rebuild them all.
        deleteTree(Paths.get(opt.get("classes")).getParent().resolve("maven-status"));
        // Written only after every step succeeded.
        Files.writeString(stampFile, stamp);
        log("done: " + compileAars.size() + " AARs, " + libPackages.size() + " R packages, " + pinned.size() + " pinned ids");
    }

    static void log(String s) {
        System.out.println("[AarPrep] " + s);
    }

    /**
     * Reads lists/<name>. Entries are trimmed and blank ones dropped, so a trailing separator or
     * newline adds nothing.
     */
    static List<Path> list(String name) throws IOException {
        Path p = Paths.get(opt.get("lists"), name);
        if (!Files.exists(p)) {
            return new ArrayList<>();
        }
        String s = Files.readString(p).trim();
        List<Path> out = new ArrayList<>();
        for (String e : s.split(File.pathSeparator)) {
            if (!e.isBlank()) {
                out.add(Paths.get(e.trim()));
            }
        }
        return out;
    }

    /**
     * Hashes the three path lists, all options sorted by key, and the file at
     * build-tools/AarPrep.java relative to the working directory, so editing this program gives a
     * new stamp. It also hashes the path, size and modification time of every file under res,
     * assets and manifest.
     */
    static String stamp(List<Path> a, List<Path> b, List<Path> c) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update((a + "|" + b + "|" + c + "|" + new TreeMap<>(opt)).getBytes(StandardCharsets.UTF_8));
        md.update(Files.readAllBytes(Paths.get("build-tools/AarPrep.java")));
        // manifest is a single file, and walking a regular file yields just that file; missing
        // roots are skipped rather than failing.
        for (String key : List.of("res", "assets", "manifest")) {
            Path root = Paths.get(opt.get(key));
            if (!Files.exists(root)) {
                continue;
            }
            try (Stream<Path> s = Files.walk(root)) {
                // Sorted so the digest does not depend on directory listing order.
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update((p + ":" + Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis()).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    // ---------------------------------------------------------------- closure check

    static Document xml(byte[] data) throws Exception {
        // The default factory is not namespace-aware, so tag and attribute names are matched with
        // any prefix exactly as written.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(data));
    }

    /**
     * Returns the trimmed text of the first direct child element with this tag, or "" when there
     * is none, so a missing element and an empty one look alike to callers.
     */
    static String child(Element e, String name) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(name)) {
                return n.getTextContent().trim();
            }
        }
        return "";
    }

    /**
     * Returns null when absent; checkClosure uses that to skip a pom with no dependencies element.
     */
    static Element childEl(Element e, String name) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(name)) {
                return (Element) n;
            }
        }
        return null;
    }

    /**
     * Keys each pom found beside a jar or AAR as groupId:artifactId, taking the groupId from
     * parent when the pom has none. Every non-optional dependency with compile, runtime or no
     * scope must then appear itself, or with -android or -jvm appended to its artifactId, or in
     * closure-ignore. Versions are not compared. Example: a dependency on a.b:core passes if
     * a.b:core-jvm is listed. All gaps are collected and reported in one exception.
     */
    static void checkClosure(List<Path> aars, List<Path> jars) throws Exception {
        // Comma-separated groupId:artifactId entries; without the option, the set holds only the
        // empty string.
        Set<String> ignore = new HashSet<>(Arrays.asList(opt.getOrDefault("closure-ignore", "").split(",")));
        Map<String, Element> poms = new LinkedHashMap<>();
        for (Path p : Stream.concat(aars.stream(), jars.stream()).collect(Collectors.toList())) {
            String f = p.getFileName().toString();
            // Swaps the extension after the last dot, e.g. foo-1.0.aar -> foo-1.0.pom. A file with
            // no pom takes no part in the check, neither asking for dependencies nor providing
            // one.
            Path pom = p.resolveSibling(f.substring(0, f.lastIndexOf('.')) + ".pom");
            if (!Files.exists(pom)) {
                continue;
            }
            Element root = xml(Files.readAllBytes(pom)).getDocumentElement();
            String g = child(root, "groupId");
            if (g.isEmpty()) {
                g = child(childEl(root, "parent"), "groupId");
            }
            poms.put(g + ":" + child(root, "artifactId"), root);
        }
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, Element> e : poms.entrySet()) {
            Element deps = childEl(e.getValue(), "dependencies");
            if (deps == null) {
                continue;
            }
            // Replaces ${project.groupId} and ${pom.groupId}; any other placeholder stays literal
            // and is reported unless it appears in closure-ignore.
            String ownGroup = e.getKey().split(":")[0];
            for (Node n = deps.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) {
                    continue;
                }
                Element d = (Element) n;
                String scope = child(d, "scope");
                // Any other scope, and any optional dependency, is not required to be present.
                if (!(scope.isEmpty() || scope.equals("compile") || scope.equals("runtime")) || child(d, "optional").equals("true")) {
                    continue;
                }
                String ga = child(d, "groupId").replace("${project.groupId}", ownGroup).replace("${pom.groupId}", ownGroup) + ":" + child(d, "artifactId");
                if (!poms.containsKey(ga) && !poms.containsKey(ga + "-android") && !poms.containsKey(ga + "-jvm") && !ignore.contains(ga)) {
                    missing.add(ga + " (wanted by " + e.getKey() + ")");
                }
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("dependency closure incomplete, add to pom.xml:\n  " + String.join("\n  ", missing));
        }
        log("closure complete: " + poms.size() + " artifacts");
    }

    // ---------------------------------------------------------------- unpacking

    static void unpackAar(Path aar, Path classes, List<Path> libRes, List<String> libPackages) throws Exception {
        // The directory under work/libs is the file name without .aar, so two AARs with the same
        // file name share one directory.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path lib = work.resolve("libs").resolve(name);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // Class jars from every AAR land in one output tree; when two jars hold the same
                // class, the copy written last stays.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unjar(in, classes);
                    }
                } else if (libRes != null && (n.startsWith("res/") || n.equals("AndroidManifest.xml"))) {
                    copyEntry(zip, e, lib.resolve(n));
                } else if (libRes != null && n.startsWith("assets/")) {
                    // Entries keep their assets/ prefix under work, so library assets with the
                    // same path overwrite each other in AAR order.
                    copyEntry(zip, e, work.resolve(n));
                }
            }
        }
        if (libRes == null) {
            return;
        }
        // An AAR without res adds no -S directory but may still add its package.
        if (Files.isDirectory(lib.resolve("res"))) {
            libRes.add(lib.resolve("res"));
        }
        Path manifest = lib.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            String pkg = xml(Files.readAllBytes(manifest)).getDocumentElement().getAttribute("package");
            // Packages are de-duplicated while keeping the order first seen.
            if (!pkg.isEmpty() && !libPackages.contains(pkg)) {
                libPackages.add(pkg);
            }
        }
    }

    static void copyEntry(ZipFile zip, ZipEntry e, Path to) throws IOException {
        // Parents are created here because unpackAar skips directory entries.
        Files.createDirectories(to.getParent());
        try (InputStream in = zip.getInputStream(e)) {
            Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Copies each entry of a nested jar to its relative path under to. Directories, module
     * descriptors, the jar manifest and signature files are skipped, since they describe a single
     * jar and would collide when many jars share one class directory.
     */
    static void unjar(InputStream in, Path to) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
                continue;
            }
            Path out = to.resolve(n);
            Files.createDirectories(out.getParent());
            // Files.copy reads only up to the end of the current entry, because ZipInputStream
            // reports end of stream there.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- resource sanitizer

    static Set<String> frameworkPublicAttrs() throws Exception {
        // The result is cached under work and reused on every later run until that file is
        // deleted; changing the framework option alone does not refresh it.
        Path cache = work.resolve("framework-public-attrs.txt");
        if (!Files.exists(cache)) {
            ProcessBuilder pb = new ProcessBuilder("aapt", "dump", "resources", opt.get("framework"));
            pb.redirectErrorStream(true);
            Process p = pb.start();
            Set<String> out = new TreeSet<>();
            // Keeps attr names of resources 0x0101xxxx whose spec flags print as exactly
            // 0x40000000, the public flag in aapt's dump.
            Pattern pat = Pattern.compile("spec resource 0x0101\\w{4} android:attr/(\\w+): flags=0x40000000");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = pat.matcher(line);
                    if (m.find()) {
                        out.add(m.group(1));
                    }
                }
            }
            // Output is read to the end before waitFor, so the child cannot block on a full pipe.
            int rc = p.waitFor();
            if (rc != 0) {
                throw new IllegalStateException("aapt dump failed with exit code " + rc);
            }
            // Written only after a zero exit code, so a failed dump leaves no cache behind.
            Files.write(cache, out);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * Matches an API-level qualifier at the end of a directory name, e.g. values-v31 gives 31.
     */
    static final Pattern QUALIFIED_V = Pattern.compile("-v(\\d+)$");

    /**
     * Rewrites library XML in place in three passes: collect files, gather macros, then rewrite
     * and save each changed file. Directories qualified above API 29 are deleted first, so
     * values-v31 goes and drawable-v29 stays. Only .xml files directly inside each qualifier
     * directory are read. An android: name missing from publicAttrs is dropped, or inside a
     * styleable renamed to a local attr and recorded in standIns.
     */
    static void sanitize(List<Path> libRes, Set<String> publicAttrs, Set<String> standIns) throws Exception {
        // All libraries share this map, so a macro name defined twice takes the value read last
        // everywhere.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        List<Path> files = new ArrayList<>();
        for (Path res : libRes) {
            try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
                for (Path dir : dirs) {
                    Matcher v = QUALIFIED_V.matcher(dir.getFileName().toString());
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                        deleteTree(dir);
                        continue;
                    }
                    try (Stream<Path> s = Files.list(dir)) {
                        s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
                    }
                }
            }
        }
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) {
                    // Values are trimmed; because the pattern rejects bodies containing '<', such
                    // macros are neither recorded nor inlined.
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        Pattern androidAttr = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
        Pattern styleItem = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
        Pattern styleableAttr = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"([^>]*)/>");
        int changed = 0;
        for (Path f : files) {
            String text = Files.readString(f), orig = text;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            for (Map.Entry<String, String> m : macros.entrySet()) {
                // Inlines a reference only when a quote or '<' follows it, so @macro/foo never
                // matches inside @macro/foobar.
                text = text.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"").replace("@macro/" + m.getKey() + "<", m.getValue() + "<");
            }
            if (values) {
                // Inlined definitions are then removed from values files.
                text = macro.matcher(text).replaceAll("");
                // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // android: attrs in a styleable lose their format attribute, whichever order the
                // two attributes are in.
                text = text.replaceAll("(<attr\\s+name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
                text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:\\w+\")", "<attr $1");
                // Percentage dimens become fractions, e.g. <dimen name="w">50%p</dimen> -> <item
                // name="w" type="dimen" format="fraction">50%p</item>; values without % are
                // untouched.
                text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[\\d.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // quoteReplacement keeps any '$' or '\' in a kept match literal; items for
                // non-public attrs are removed together with their leading whitespace.
                text = styleItem.matcher(text).replaceAll(m -> publicAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                text = styleableAttr.matcher(text).replaceAll(m -> {
                    if (publicAttrs.contains(m.group(1))) {
                        return Matcher.quoteReplacement(m.group());
                    }
                    standIns.add(m.group(1));
                    // <attr name="android:foo"/> with foo not public becomes <attr
                    // name="android_foo"/>, which main defines in compat-res; only self-closing
                    // attr tags match.
                    return "<attr name=\"android_" + m.group(1) + "\"/>";
                });
            } else {
                // In layouts, drawables and other non-values XML, @id/ becomes @+id/, so an id
                // that is only referenced gets created.
                text = text.replace("\"@id/", "\"@+id/");
                // Removes each non-public android: attribute along with its leading whitespace;
                // only double-quoted values match.
                text = androidAttr.matcher(text).replaceAll(m -> publicAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            }
            if (!text.equals(orig)) {
                Files.writeString(f, text);
                changed++;
            }
        }
        log("sanitized " + changed + " library resource files, " + macros.size() + " macros inlined, " + standIns.size() + " stand-in attrs");
    }

    // ---------------------------------------------------------------- aapt output patching

    static String swapHex(String text) {
        // Exchanges type byte 01 and 04 in each 0x7f0Xyyyy literal, e.g. 0x7f010003 <->
        // 0x7f040003. Only lowercase 0x7f0 matches, and applying it twice restores the text.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(text);
        return m.replaceAll(r -> "0x7f0" + (r.group(1).equals("1") ? "4" : "1") + r.group(2));
    }

    /**
     * Integer form of swapHex: 0x7f04002a gives 0x7f01002a, and any value outside types 01 and 04
     * of package 0x7f comes back unchanged.
     */
    static int swapId(int v) {
        int hi = v >>> 16;
        if (hi == 0x7f01) {
            return 0x7f040000 | (v & 0xffff);
        }
        if (hi == 0x7f04) {
            return 0x7f010000 | (v & 0xffff);
        }
        return v;
    }

    /**
     * Number of ints swapInt changed; reset at the start of each patchApk call and reported in its
     * log.
     */
    static int refs;

    /**
     * at is the start of an 8-byte Res_value, with the data type at byte 3 and the data after it.
     * Only reference and attribute types (1, 2) and their dynamic forms (7, 8) hold ids; colours,
     * dimensions and other data are left alone.
     */
    static void swapValue(ByteBuffer b, int at) {
        int type = b.get(at + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) {
            swapInt(b, at + 4);
        }
    }

    static void swapInt(ByteBuffer b, int at) {
        // Writes and counts only when swapId changed the value.
        int v = b.getInt(at), s = swapId(v);
        if (s != v) {
            b.putInt(at, s);
            refs++;
        }
    }

    static String poolString(ByteBuffer b, int pool, int index) {
        // Pool layout: header size at +2, flags at +16 and strings start at +20, with the offset
        // table right after the header.
        int header = b.getShort(pool + 2) & 0xffff, flags = b.getInt(pool + 16), start = b.getInt(pool + 20);
        int off = pool + start + b.getInt(pool + header + 4 * index);
        // With the UTF-8 flag, a char count precedes a byte count; each count is one byte, or two
        // when the high bit is set. Example: bytes 0x84 0x10 give (0x04 << 8) | 0x10 = 1040 bytes.
        if ((flags & (1 << 8)) != 0) {
            int n = b.get(off) & 0xff;
            off += (n & 0x80) != 0 ? 2 : 1;
            int len = b.get(off) & 0xff;
            if ((len & 0x80) != 0) {
                len = ((len & 0x7f) << 8) | (b.get(off + 1) & 0xff);
                off++;
            }
            off++;
            byte[] s = new byte[len];
            b.get(off, s);
            return new String(s, StandardCharsets.UTF_8);
        }
        // UTF-16 strings start with a 16-bit length followed by that many chars.
        int len = b.getShort(off) & 0xffff;
        char[] c = new char[len];
        for (int i = 0; i < len; i++) {
            c[i] = b.getChar(off + 2 + 2 * i);
        }
        return new String(c);
    }

    static void patchTable(ByteBuffer b) {
        // Walks the top-level chunks after the table header by each chunk's size and patches only
        // the package with id 0x7f.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) {
                patchPackage(b, pos);
            }
            pos += size;
        }
    }

    static void patchPackage(ByteBuffer b, int pkg) {
        int header = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
        // The type string pool offset sits after the 8-byte chunk header, the 4-byte id and the
        // 256-byte name. Index 0 names type id 1 and index 3 names type id 4, hence this check.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        if (!poolString(b, typeStrings, 0).equals("attr") || !poolString(b, typeStrings, 3).equals("anim")) {
            throw new IllegalStateException("expected attr at type 1 and anim at type 4, got " + poolString(b, typeStrings, 0)
                    + " / " + poolString(b, typeStrings, 3));
        }
        // Swapping the first and fourth offsets in the pool gives name "anim" to id 1 and "attr"
        // to id 4, matching the chunk ids renumbered below.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int a = b.getInt(offsets), d = b.getInt(offsets + 12);
        b.putInt(offsets, d);
        b.putInt(offsets + 12, a);
        for (int pos = pkg + header; pos < pkg + size; ) {
            int type = b.getShort(pos) & 0xffff, csize = b.getInt(pos + 4);
            // Type spec (0x0202) and type (0x0201) chunks hold their type id at +8; ids 1 and 4
            // are exchanged and all others kept.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 4) {
                    b.put(pos + 8, (byte) (id == 1 ? 4 : 1));
                }
            }
            if (type == 0x0201) {
                // Type chunk: entry count at +12 and entries start at +16; a table of count 32-bit
                // offsets follows the chunk header, and -1 marks an absent entry.
                int chunkHeader = b.getShort(pos + 2) & 0xffff, count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                // Bits 0 and 1 of the flags byte mark sparse or 16-bit offset tables, which this
                // loop cannot read, so it stops instead of writing at wrong offsets.
                if ((b.get(pos + 9) & 0x03) != 0) {
                    throw new IllegalStateException("sparse or 16-bit type chunks are not handled");
                }
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(pos + chunkHeader + 4 * i);
                    if (off == -1) {
                        continue;
                    }
                    int e = entries + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                    // A complex entry such as a style holds a parent reference at +8 and a count
                    // at +12, followed by maps of 12 bytes each: a 4-byte attribute id and an
                    // 8-byte value. A simple entry has one value right after its header.
                    if ((flags & 1) != 0) {
                        swapInt(b, e + 8);
                        int n = b.getInt(e + 12);
                        for (int k = 0; k < n; k++) {
                            int map = e + esize + 12 * k;
                            swapInt(b, map);
                            swapValue(b, map + 4);
                        }
                    } else {
                        swapValue(b, e + esize);
                    }
                }
            }
            pos += csize;
        }
    }

    static void patchXml(ByteBuffer b) {
        // Walks binary XML chunks after the document header.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // A resource map chunk is a plain array of attribute ids, and every one is swapped.
            if (type == 0x0180) {
                for (int i = pos + header; i < pos + size; i += 4) {
                    swapInt(b, i);
                }
            } else if (type == 0x0102) {
                int ext = pos + header;
                // The start-element extension holds attributeStart, attributeSize and
                // attributeCount; each attribute's typed value sits 12 bytes in, after its
                // namespace, name and raw-value indices.
                int start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) {
                    swapValue(b, ext + start + asize * i + 12);
                }
            } else if (type == 0x0104) {
                // A CDATA chunk has one typed value after its 4-byte string index.
                swapValue(b, pos + header + 4);
            }
            pos += size;
        }
    }

    /**
     * Copies every entry of in to out; when swap is set, ids are first exchanged in resources.arsc
     * and in binary XML.
     */
    static void patchApk(Path in, Path out, boolean swap) throws Exception {
        refs = 0;
        // The .tmp file is moved over out only after the zip is closed, so an exception leaves the
        // previous out intact.
        Path tmp = out.resolveSibling(out.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(in.toFile()); ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data;
                try (InputStream is = zip.getInputStream(e)) {
                    data = is.readAllBytes();
                }
                if (swap) {
                    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    if (e.getName().equals("resources.arsc")) {
                        patchTable(b);
                    } else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) {
                        patchXml(b);
                    }
                }
                ZipEntry ne = new ZipEntry(e.getName());
                ne.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written; deflated entries are recompressed and those values computed while
                // writing.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    ne.setSize(data.length);
                    ne.setCompressedSize(data.length);
                    ne.setCrc(crc.getValue());
                }
                zos.putNextEntry(ne);
                zos.write(data);
                zos.closeEntry();
            }
        }
        Files.move(tmp, out, StandardCopyOption.REPLACE_EXISTING);
        log(swap ? "anim/attr type ids swapped back, " + refs + " references patched" : "no anim/attr pins, nothing swapped");
    }

    /**
     * Dumps the patched package and maps each type/name to its reported id. Every pin must be
     * present with the same id, and a missing one shows as "got nothing". All mismatches fail
     * together, and with no pins the check passes.
     */
    static void verifyPinned(Path ap, Map<String, Integer> pinned) throws Exception {
        ProcessBuilder pb = new ProcessBuilder("aapt", "dump", "resources", ap.toString());
        pb.redirectErrorStream(true);
        Process p = pb.start();
        Map<String, Integer> got = new HashMap<>();
        Pattern pat = Pattern.compile("spec resource 0x([0-9a-f]{8}) [\\w.]+:(\\w+/[\\w.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = pat.matcher(line);
                if (m.find()) {
                    got.put(m.group(2), (int) Long.parseLong(m.group(1), 16));
                }
            }
        }
        p.waitFor();
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            if (!e.getValue().equals(got.get(e.getKey()))) {
                bad.add(e.getKey() + " wanted 0x" + Integer.toHexString(e.getValue()) + " got " + (got.containsKey(e.getKey()) ? "0x" + Integer.toHexString(got.get(e.getKey())) : "nothing"));
            }
        }
        if (!bad.isEmpty()) {
            throw new IllegalStateException("pinned ids differ:\n  " + String.join("\n  ", bad));
        }
        log("all " + pinned.size() + " pinned ids verified");
    }

    // ---------------------------------------------------------------- R classes

    static void writeRClasses(Path rsrc, List<String> libPackages, boolean swap) throws Exception {
        // aapt with -m writes R.java under the app package's directories; the first one found is
        // the only source of ids, and orElseThrow fails when there is none.
        Path appR;
        try (Stream<Path> s = Files.walk(rsrc)) {
            appR = s.filter(p -> p.getFileName().toString().equals("R.java")).findFirst().orElseThrow();
        }
        String text = Files.readString(appR);
        // A lazy match up to the first package declaration yields the app package, e.g. "package
        // a.b;" gives a.b.
        String appPkg = text.replaceAll("(?s).*?package ([\\w.]+);.*", "$1");
        if (swap) {
            // R.java still holds aapt's exchanged ids; swapping them back makes the constants
            // match the patched table.
            text = swapHex(text);
        }
        // The class becomes aarprep.AllR, and its nested classes lose final so each package's R
        // can extend them; the int fields stay public static final constants.
        text = text.replaceFirst("package [\\w.]+;", "package aarprep;")
                .replaceFirst("public final class R \\{", "public class AllR {")
                .replace("public static final class ", "public static class ");
        Set<String> types = new LinkedHashSet<>();
        // Type names in declaration order decide which nested classes every generated R declares.
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(text);
        while (m.find()) {
            types.add(m.group(1));
        }
        Path gen = work.resolve("r-gen");
        deleteTree(gen);
        List<File> sources = new ArrayList<>();
        Path all = gen.resolve("aarprep/AllR.java");
        Files.createDirectories(all.getParent());
        Files.writeString(all, text);
        sources.add(all.toFile());
        Set<String> pkgs = new LinkedHashSet<>();
        pkgs.add(appPkg);
        pkgs.addAll(libPackages);
        // Comma-separated list; a package already in the set is added only once.
        for (String extra : opt.getOrDefault("extra-r-packages", "").split(",")) {
            if (!extra.isBlank()) {
                pkgs.add(extra.trim());
            }
        }
        // Each package gets an R whose nested classes extend AllR's, so p.R.string.x resolves to
        // the inherited static field and every package sees the same ids.
        for (String pkg : pkgs) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) {
                sb.append("    public static final class ").append(t).append(" extends aarprep.AllR.").append(t).append(" {}\n");
            }
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
            sources.add(f.toFile());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // Compiled in-process into the main classes directory; with no writer or listener,
            // diagnostics go to standard error.
            boolean ok = javac.getTask(null, fm, null, List.of("--release", "17", "-nowarn", "-d", opt.get("classes")), null,
                    fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) {
                throw new IllegalStateException("R classes did not compile");
            }
        }
        log("R classes compiled for " + pkgs.size() + " packages");
    }

    // ---------------------------------------------------------------- files

    static void run(List<String> cmd) throws Exception {
        // Merges stdout and stderr and reads them to the end before waitFor, so aapt cannot block
        // on a full pipe. The text is always saved to aapt-output.txt but printed only on failure.
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(work.resolve("aapt-output.txt"), out);
        if (rc != 0) {
            System.out.println(out);
            throw new IllegalStateException("aapt failed with exit code " + rc);
        }
    }

    /**
     * Walks in pre-order, so each directory exists before its files are copied; target files are
     * replaced, and extra files already there are kept.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Reverse path order lists children before their parents, so each directory is empty when it
     * is deleted; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(q);
            }
        }
    }
}
