
// Runs inside gmavenplus-plugin (goal execute, phase generate-sources). Bindings: project, log.
//  1. unpacks every resolved dependency of type aar into target/aar/<groupId>/<artifactId>-<version>/,
//     jetifies the ones still built against android.support.*, and rewrites aapt2-only res syntax
//  2. points each AAR artifact at its classes.jar and marks it "added to class path", so that
//     kotlin-maven-plugin, maven-compiler-plugin, surefire and exec:java all see it (libs/*.jar too)
//  3. runs Debian's aapt (v1) over src/main/res + every AAR's res/ -> target/aapt/app.ap_ + R.txt,
//     and writes R.java from R.txt for the app package, the extra app packages and each library package
//  4. writes com/android/tools/test_config.properties for Robolectric's binary resources mode
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

long t0 = System.currentTimeMillis()
def props = project.properties
File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File aaptDir = new File(target, 'aapt')
File genDir = new File(target, 'generated-sources/aapt')
File testResDir = new File(target, 'generated-test-resources/android')
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File appAssets = new File(base, 'src/main/assets')
String frameworkRes = props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
String appPackage = props['android.appPackage']
List<String> extraAppPackages = (props['android.extraAppPackages'] ?: '').split(/[:,\s]+/).findAll { it }

def unzip = { File zip, File dest ->
    String destPath = dest.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            if (e.isDirectory()) return
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(destPath)) throw new IllegalStateException("zip entry outside target: ${e.name} in ${zip}")
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
        }
    }
}

// One handler for AARs whose file now is their classes.jar: "added to class path" is what
// MavenProject.get*ClasspathElements(), surefire and exec:java check.
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.setLanguage('java')
aarHandler.setAddedToClasspath(true)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.setLanguage('java')
jarHandler.setAddedToClasspath(true)

// aapt2-only syntax in AAR res/values*/*.xml rewritten to what aapt v1 accepts (same meaning).
// Bump FIXUPS when the list changes, so that already unpacked AARs are unpacked again.
final String FIXUPS = 'fixups-8'
def stampText = { a -> a.file.path + '\n' + FIXUPS }
def fixRes = { File res ->
    if (!res.isDirectory()) return
    // <attr name="android:lStar"/> in a declare-styleable (androidx.core >= 1.7): the attr is API 31, unknown
    // to framework-res 29 ("In <declare-styleable> ColorStateListItem, unable to find attribute android:lStar").
    // Strip it here and note it in .framework-attrs; it is put back into R (styleable array + index) below.
    def newerAttrs = (props['android.newerFrameworkAttrs'] ?: 'lStar').split(/[,\s]+/).findAll { it }
    def noted = []
    res.listFiles().findAll { it.isDirectory() && it.name.startsWith('values') }.each { vdir ->
        vdir.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String s = f.getText('UTF-8')
            if (!newerAttrs.any { s.contains('android:' + it) }) return
            String t = s.replaceAll(/(?s)(<declare-styleable\s+name="([^"]+)"\s*>)(.*?)(<\/declare-styleable>)/) { all, open, name, body, close ->
                String b = body
                newerAttrs.each { na ->
                    def attrRe = /<attr\s+name="android:${na}"\s*\/>/
                    if (b =~ attrRe) { noted << "${name} ${na}"; b = b.replaceAll(attrRe, '') }
                }
                open + b + close
            }
            if (t != s) f.setText(t, 'UTF-8')
        }
    }
    if (noted) new File(res.parentFile, '.framework-attrs').text = noted.join('\n') + '\n'

    // <macro name="m">value</macro> + "@macro/m" (aapt2 only, material 1.8+): inline every use, drop the macros
    def macros = [:]
    def xmlFiles = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) xmlFiles << it }
    xmlFiles.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        String s = f.getText('UTF-8')
        if (!s.contains('<macro')) return
        (s =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        f.setText(s.replaceAll(/(?s)[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*?\n?/, ''), 'UTF-8')
    }
    if (macros) {
        8.times { macros.keySet().each { k -> def v = macros[k]; if (v.startsWith('@macro/')) macros[k] = macros[v.substring(7)] ?: v } }
        xmlFiles.each { f ->
            String s = f.getText('UTF-8')
            if (!s.contains('@macro/')) return
            f.setText(s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }, 'UTF-8')
        }
    }
    // Resource dirs for API levels above the framework-res.apk that aapt links against (29) may name
    // framework resources it does not have (values-v31: @android:color/system_neutral1_1000): drop them.
    int maxApi = (props['android.frameworkApi'] ?: '29') as int
    res.listFiles().findAll { it.isDirectory() }.each { d ->
        def v = d.name =~ /-v(\d+)(?:-|$)/
        if (v.find() && (v.group(1) as int) > maxApi) d.deleteDir()
    }
    res.listFiles().findAll { it.isDirectory() && it.name.startsWith('values') }.each { vdir ->
        vdir.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String s = f.getText('UTF-8')
            String t = s
            // <id name="x"/>  ->  <item type="id" name="x"/>   (aapt v1: "Found tag id where item is expected")
            t = t.replaceAll(/<id(\s+name="[^"]*")\s*\/>/, '<item type="id"$1/>')
            t = t.replaceAll(/<id(\s+name="[^"]*")\s*>\s*<\/id>/, '<item type="id"$1/>')
            // <attr format="dimension" name="android:translationX"/> inside a styleable: a reference to a
            // framework attr must not carry a format (aapt v1: 'Attribute "android:x" has already been defined')
            t = t.replaceAll(/<attr((?:\s[^>]*?)?)\sformat="[^"]*"([^>]*?\sname="android:[^"]*")/, '<attr$1$2')
            t = t.replaceAll(/<attr(\s+name="android:[^"]*")\s+format="[^"]*"/, '<attr$1')
            // <dimen name="x">30%</dimen> (aapt2 takes a fraction as a dimen; aapt v1: "Fraction types not allowed")
            t = t.replaceAll(/<dimen(\s+name="[^"]*")\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item type="dimen" format="fraction"$1>$2</item>')
            if (t != s) f.setText(t, 'UTF-8')
        }
    }
}

// Libraries still compiled against android.support.* (the Gradle plugin's Jetifier rewrites them):
// any non-AndroidX AAR whose classes name android/support/ is run through jetifier-processor.
def needsJetifier = { a, File dir ->
    if (a.groupId.startsWith('androidx.') || a.groupId.startsWith('com.google.android.material')) return false
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.isFile() }.any { jar ->
        new ZipFile(jar).withCloseable { zf ->
            zf.entries().findAll { it.name.endsWith('.class') }.any { e ->
                zf.getInputStream(e).withCloseable { ins -> new String(ins.bytes, 'ISO-8859-1').contains('android/support/') }
            }
        }
    }
}
def jetifierProcessor = null
def jetify = { File input, File output ->
    if (jetifierProcessor == null) {
        def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
        // (config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
        //  stripSignatures, dataBindingVersion)
        // (Groovy reads "Processor.Companion" as the nested class: fetch the Kotlin companion object)
        def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
        jetifierProcessor = companion.createProcessor3(config, false, false, true, false, true, null)
    }
    output.parentFile.mkdirs()
    output.delete()
    jetifierProcessor.transform2([new com.android.tools.build.jetifier.processor.FileMapping(input, output)] as Set, true, false)
    if (!output.isFile()) throw new IllegalStateException("jetifier wrote no ${output}")
}

def resourceScopes = ['compile', 'runtime', 'provided', 'system'] as Set
def libs = []
def extraArtifacts = []
for (a in project.artifacts) {
    if (a.type != 'aar') continue
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.isFile() || stamp.lastModified() < a.file.lastModified() || stamp.text != stampText(a)) {
        dir.deleteDir()
        unzip(a.file, dir)
        if (needsJetifier(a, dir)) {   // built against the old support library: jetify the AAR, unpack again
            File jetified = new File(aarRoot, "jetified/${a.groupId}-${a.artifactId}-${a.version}.aar")
            jetify(a.file, jetified)
            dir.deleteDir()
            unzip(jetified, dir)
            log.info("jetified ${a.groupId}:${a.artifactId}:${a.version}")
        }
        fixRes(new File(dir, 'res'))
        stamp.text = stampText(a)
    }
    File classes = new File(dir, 'classes.jar')
    if (classes.isFile()) {
        a.setFile(classes)
        a.setArtifactHandler(aarHandler)
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jar ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar',
                'libs-' + jar.name.replaceAll(/\.jar$/, ''), jarHandler)
        extra.setFile(jar)
        extra.setResolved(true)
        extraArtifacts << extra
    }
    File man = new File(dir, 'AndroidManifest.xml')
    String pkg = null
    if (man.isFile()) {   // (a Matcher's Groovy truth calls find(): call it once, explicitly)
        def m = man.getText('UTF-8') =~ /(?s)<manifest[^>]*?\spackage\s*=\s*"([^"]+)"/
        if (m.find()) pkg = m.group(1)
    }
    libs << [artifact: a, dir: dir, pkg: pkg, res: new File(dir, 'res'), assets: new File(dir, 'assets'),
             forApp: resourceScopes.contains(a.scope)]
}
project.artifacts.addAll(extraArtifacts)

def appLibs = libs.findAll { it.forApp }
List<File> resDirs = ([appRes] + appLibs.collect { it.res }).findAll { it.isDirectory() }

// aapt v1 fails on "@id/x" used before "@+id/x" (material's layouts do this): declare every id
// named in any res dir up front in a generated values file, given to aapt as the last res dir.
File idsRes = new File(aaptDir, 'ids-res')
def idNames = new TreeSet<String>()
resDirs.each { rd ->
    rd.listFiles().findAll { it.isDirectory() && !it.name.startsWith('values') && !it.name.startsWith('raw') }.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            (f.getText('UTF-8') =~ /@\+?id\/([A-Za-z0-9_.]+)/).each { idNames << it[1] }
        }
    }
}
new File(idsRes, 'values').mkdirs()
String idsXml = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        idNames.collect { "    <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
File idsFile = new File(idsRes, 'values/aapt1_ids.xml')
if (!idsFile.isFile() || idsFile.text != idsXml) idsFile.text = idsXml
resDirs << idsRes

// merged assets: the app's own win over the libraries'
File assetsDir = new File(aaptDir, 'assets')
File apFile = new File(aaptDir, 'app.ap_')
aaptDir.mkdirs()

List<String> cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', manifest.path,
                    '-I', frameworkRes,
                    '-J', new File(aaptDir, 'aapt-r').path,
                    '-F', apFile.path,
                    '-A', assetsDir.path,
                    '--min-sdk-version', props['android.minSdk'] ?: '21',
                    '--target-sdk-version', props['android.targetSdk'] ?: '35',
                    '--output-text-symbols', aaptDir.path]
resDirs.each { cmd += ['-S', it.path] }

// up-to-date check: same command line and R packages, no input newer than the .ap_
File cmdFile = new File(aaptDir, 'aapt-command.txt')
String stamp = (cmd + [appPackage] + extraAppPackages).join('\n')
long newestInput = ([manifest] + resDirs.collectMany { d -> [d] + (d.isDirectory() ? d.listFiles().toList() : []) }
        + (appAssets.isDirectory() ? [appAssets] : []))
        .collect { it.lastModified() }.max() ?: 0L
appRes.eachFileRecurse { f -> newestInput = Math.max(newestInput, f.lastModified()) }
if (appAssets.isDirectory()) appAssets.eachFileRecurse { f -> newestInput = Math.max(newestInput, f.lastModified()) }
boolean upToDate = apFile.isFile() && genDir.isDirectory() && cmdFile.isFile() && new File(aaptDir, 'R.txt').isFile() &&
        cmdFile.text == stamp && apFile.lastModified() > newestInput

if (!upToDate) {
    assetsDir.deleteDir()
    assetsDir.mkdirs()
    (appLibs.collect { it.assets }.reverse() + [appAssets]).findAll { it.isDirectory() }.each { src ->
        src.eachFileRecurse { f ->
            if (f.isFile()) {
                File out = new File(assetsDir, src.toPath().relativize(f.toPath()).toString())
                out.parentFile.mkdirs()
                out.bytes = f.bytes
            }
        }
    }
    genDir.deleteDir()
    genDir.mkdirs()
    new File(aaptDir, 'aapt-r').mkdirs()   // aapt v1 does not create its -J dir
    log.info("aapt: ${resDirs.size()} res dirs")
    log.debug(cmd.join(' '))
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    String out = proc.inputStream.getText('UTF-8')
    int rc = proc.waitFor()
    new File(aaptDir, 'aapt-output.txt').text = out
    if (rc != 0) {
        cmdFile.delete()
        out.readLines().findAll { it.trim() }.take(60).each { log.error(it) }
        throw new RuntimeException("aapt failed with exit code ${rc}; full output in ${aaptDir}/aapt-output.txt")
    }
    cmdFile.text = stamp

    // R.java from R.txt: the app package and the extra app packages get every symbol; each library
    // package gets the symbols of its own R.txt (as the Android Gradle plugin does), all with the
    // final ids of this one resource table. No javadoc: a fraction of aapt's own R.java size.
    def parseRtxt = { File f ->
        def table = new LinkedHashMap<String, LinkedHashMap<String, List<String>>>()
        f.eachLine('UTF-8') { line ->
            def m = line =~ /^(int(?:\[\])?)\s+(\S+)\s+(\S+)\s+(.*)$/
            if (m.matches()) table.computeIfAbsent(m.group(2)) { new LinkedHashMap() }.put(m.group(3), [m.group(1), m.group(4).trim()])
        }
        table
    }
    def appTable = parseRtxt(new File(aaptDir, 'R.txt'))
    // put the framework attrs stripped above (API > 29) back into their styleables, with the ids that
    // android-all (the SDK Robolectric runs) gives them; arrays stay sorted, indices are renumbered
    def stripped = appLibs.collect { new File(it.dir, '.framework-attrs') }.findAll { it.isFile() }
            .collectMany { it.readLines().findAll { it.trim() } }.unique()
    if (stripped) {
        def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
        if (androidAll == null) throw new IllegalStateException('org.robolectric:android-all is needed to put back ' + stripped)
        def cl = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
        def attrClass = Class.forName('android.R$attr', false, cl)
        def sty = appTable['styleable']
        stripped.each { line ->
            def (String sname, String attr) = line.split(' ')
            def arr = sty?.get(sname)
            if (arr == null) return
            int attrId = attrClass.getField(attr).getInt(null)
            List<Long> ids = (arr[1] =~ /0x[0-9a-fA-F]+/).collect { Long.decode(it) }
            def children = sty.findAll { k, v -> k.startsWith(sname + '_') && v[0] == 'int' && (v[1] as int) < ids.size() }
            def pairs = children.collect { k, v -> [ids[v[1] as int], k] } + [[(long) attrId, "${sname}_android_${attr}".toString()]]
            pairs.sort { it[0] }
            sty[sname] = ['int[]', '{ ' + pairs.collect { String.format('0x%08x', it[0]) }.join(', ') + ' }']
            pairs.eachWithIndex { p, i -> sty[p[1]] = ['int', i as String] }
            log.info("R: put android:${attr} (0x${Integer.toHexString(attrId)}) back into styleable ${sname}")
        }
    }
    int missing = 0
    def writeR = { String pkg, Map subset ->
        StringBuilder sb = new StringBuilder()
        sb << "/* Generated by build/android.groovy from target/aapt/R.txt. Do not edit. */\n"
        sb << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
        def types = new LinkedHashSet(appTable.keySet())
        if (subset != null) types.addAll(subset.keySet())
        types.each { String type ->
            Map entries = appTable[type] ?: [:]
            def names = subset == null ? entries.keySet() : (subset[type] ?: [])
            if (!names || type == '__arrays__') return
            sb << "    public static final class ${type} {\n        private ${type}() {}\n"
            names.each { n ->
                if (entries.containsKey(n)) {
                    def (jt, v) = entries[n]
                    sb << "        public static final ${jt} ${n} = ${v};\n"
                } else {
                    // in the library's R.txt but not in this table (a resource of an older dependency, or one
                    // that lived only in a dropped -v30+ dir): keep the field, so that the library's code
                    // links; using it fails like a missing resource (id 0 / empty styleable)
                    missing++
                    boolean arr = subset.get('__arrays__')?.contains(type + '/' + n)
                    sb << (arr ? "        public static final int[] ${n} = {};\n" : "        public static final int ${n} = 0;\n")
                }
            }
            sb << "    }\n"
        }
        sb << "}\n"
        File rFile = new File(genDir, pkg.replace('.', '/') + '/R.java')
        rFile.parentFile.mkdirs()
        rFile.setText(sb.toString(), 'UTF-8')
    }
    ([appPackage] + extraAppPackages).unique().each { writeR(it, null) }
    def libPkgs = [:]   // package -> merged symbol names of every AAR with that package
    appLibs.findAll { it.pkg && !([appPackage] + extraAppPackages).contains(it.pkg) }.each { lib ->
        File rtxt = new File(lib.dir, 'R.txt')
        def sub = libPkgs.computeIfAbsent(lib.pkg) { [:] }
        if (rtxt.isFile()) parseRtxt(rtxt).each { type, entries ->
            sub.computeIfAbsent(type) { new LinkedHashSet() }.addAll(entries.keySet())
            entries.each { n, v -> if (v[0] == 'int[]') sub.computeIfAbsent('__arrays__') { new HashSet() } << (type + '/' + n) }
        }
    }
    libPkgs.each { pkg, sub -> writeR(pkg, sub) }
    log.info("R.java: ${1 + extraAppPackages.size()} app packages, ${libPkgs.size()} library packages" + (missing ? ", ${missing} library symbols not in the table (kept as 0 / {})" : ''))
} else {
    log.info('aapt: resources up to date')
}
project.addCompileSourceRoot(genDir.path)

// Robolectric: binary resources from the .ap_
File cfg = new File(testResDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assetsDir.absolutePath}
android_resource_apk=${apFile.absolutePath}
android_custom_package=${appPackage}
""".replace('\\', '/')
if (!project.testResources.any { it.directory == testResDir.path }) {
    def r = new Resource()
    r.directory = testResDir.path
    project.addTestResource(r)
}
log.info("android: ${libs.size()} AARs (${appLibs.size()} for app resources), ${extraArtifacts.size()} libs/*.jar, ${System.currentTimeMillis() - t0} ms")
