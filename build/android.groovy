// Android build step, run by gmavenplus in generate-sources (see pom.xml):
// 1. unzips each resolved AAR into target/aars and puts its classes.jar (and libs/*.jar) on the class path,
// 2. runs aapt over the app's resources and the AARs' resources, generating R classes and resources.ap_,
// 3. writes Robolectric's com/android/tools/test_config.properties,
// 4. leaves src/main/java to javac alone (kotlinc reads it through -Xjava-source-roots).
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.SimpleRemapper

import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
def aarsDir = new File(target, "aars")
def rDir = new File(target, "generated-sources/r")
aarsDir.mkdirs()
rDir.mkdirs()

// What the Android build's jetifier does for libraries still built against the support library (ARouter sets
// a routed fragment's arguments only on the support-library type): their references point at androidx.
def jetified = ["android/support/v4/app/Fragment": "androidx/fragment/app/Fragment"]
def jetify = { File jar ->
    def changed = [:]
    def tmp = new File(jar.path + ".tmp")
    new ZipFile(jar).withCloseable { zip ->
        zip.entries().each { e ->
            if (!e.name.endsWith(".class")) return
            def bytes = zip.getInputStream(e).bytes
            def text = new String(bytes, "ISO-8859-1")
            if (!jetified.keySet().any { text.contains(it) }) return
            def writer = new ClassWriter(0)
            new ClassReader(bytes).accept(new ClassRemapper(writer, new SimpleRemapper(jetified)), 0)
            changed[e.name] = writer.toByteArray()
        }
        if (!changed) return
        new ZipOutputStream(new FileOutputStream(tmp)).withCloseable { out ->
            zip.entries().each { e ->
                out.putNextEntry(new ZipEntry(e.name))
                out.write(changed[e.name] ?: zip.getInputStream(e).bytes)
                out.closeEntry()
            }
        }
    }
    if (changed) {
        jar.delete()
        tmp.renameTo(jar)
    }
}

def jarHandler = new DefaultArtifactHandler("jar")
jarHandler.addedToClasspath = true
def resDirs = []
def packages = [] as LinkedHashSet
def extraArtifacts = []
project.artifacts.each { art ->
    if (art.type != "aar" || art.file == null || !art.file.name.endsWith(".aar")) return
    def out = new File(aarsDir, "${art.groupId}-${art.artifactId}")
    def stamp = new File(out, ".stamp")
    if (!stamp.exists() || stamp.lastModified() < art.file.lastModified()) {
        ant.delete(dir: out, quiet: true)
        ant.unzip(src: art.file, dest: out)
        def unzipped = new File(out, "classes.jar")
        if (unzipped.exists()) jetify(unzipped)
        def res = new File(out, "res")
        if (res.exists()) {
            res.eachFileRecurse { f ->
                if (!f.name.endsWith(".xml")) return
                def text = f.getText("UTF-8")
                def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                                .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                                .replaceAll(/\s+android:lStar="[^"]*"/, '')
                                .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                // aapt v1 refuses an attribute named twice in one declare-styleable (aapt2 allows it)
                fixed = fixed.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
                    def seen = [] as Set
                    block.replaceAll(/<attr name="([^"]+)"\s*\/>/) { all, name -> seen.add(name) ? all : "" }
                }
                if (fixed != text) f.write(fixed, "UTF-8")
            }
        }
        stamp.text = art.toString()
    }
    def manifest = new File(out, "AndroidManifest.xml")
    if (art.scope != "test" && manifest.exists()) {
        def pkg = (manifest.getText("UTF-8") =~ /package="([^"]+)"/)
        if (pkg.find()) packages << pkg.group(1)
    }
    def res = new File(out, "res")
    if (art.scope != "test" && res.exists() && res.list().length > 0) resDirs << res
    // an aar is never put on a class path: its classes.jar goes there as a jar of the same coordinates
    def classes = new File(out, "classes.jar")
    if (classes.exists()) {
        def a = new DefaultArtifact(art.groupId, art.artifactId, art.version, art.scope, "jar", "classes",
                jarHandler)
        a.file = classes
        extraArtifacts << a
    }
    def libs = new File(out, "libs")
    if (libs.exists()) {
        libs.eachFileMatch(~/.*\.jar/) { jar ->
            def a = new DefaultArtifact(art.groupId, art.artifactId + "-" + jar.name - ".jar", art.version, art.scope,
                    "jar", null, jarHandler)
            a.file = jar
            extraArtifacts << a
        }
    }
}
if (extraArtifacts) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraArtifacts)
    project.resolvedArtifacts = all
}

// Numeric ids that the code holds: each constant of a committed R class (src/main/java/**/R.java) whose
// resource exists keeps its number through a generated public.xml. For a name or number claimed twice,
// and for a type whose constants disagree on the type byte, the first in package order (majority byte) wins.
def resourceNames = [:].withDefault { [] as Set }
def scanRes = { File res, boolean app ->
    res.eachDir { dir ->
        def type = dir.name.split("-")[0]
        dir.eachFile { f ->
            if (type == "values") {
                if (!f.name.endsWith(".xml")) return
                def text = f.getText("UTF-8")
                (text =~ /<(string|color|dimen|style|attr|integer|bool|array|string-array|integer-array|plurals|drawable|fraction)\b[^>]*\bname="([^"]+)"/).each { all, tag, name ->
                    def ty = tag.endsWith("array") ? "array" : tag
                    resourceNames[ty] << name.replace('.', '_')
                }
                (text =~ /<item\b[^>]*\btype="(\w+)"[^>]*\bname="([^"]+)"|<item\b[^>]*\bname="([^"]+)"[^>]*\btype="(\w+)"/).each { all, t1, n1, n2, t2 ->
                    resourceNames[t1 ?: t2] << (n1 ?: n2)
                }
            } else {
                resourceNames[type] << f.name.replaceFirst(/(\.9)?\.[^.]+$/, "")
                // aapt v1 can't pin an id that only an overlay's layout defines
                if (app && f.name.endsWith(".xml")) (f.getText("UTF-8") =~ /@\+id\/(\w+)/).each { all, n -> resourceNames["id"] << n }
            }
        }
    }
}
def appRes = new File(base, "src/main/res")
scanRes(appRes, true)
resDirs.each { scanRes(it, false) }
def committed = []
new File(base, "src/main/java").eachFileRecurse { f ->
    if (f.name == "R.java") committed << f
}
committed.sort { it.path }
def constants = []
committed.each { f ->
    def type = null
    f.eachLine { line ->
        def mc = line =~ /^\s*public static final class (\w+)/
        if (mc.find()) type = mc.group(1)
        def mm = line =~ /public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);/
        // aapt v1 always gives attr the type byte 01, so attr numbers (04 here) cannot be kept
        if (mm.find() && type && type != "styleable" && type != "attr") constants << [type, mm.group(1), Long.decode(mm.group(2)).intValue()]
    }
}
def typeByte = [:]
constants.groupBy { it[0] }.each { ty, list -> typeByte[ty] = list.countBy { it[2] >>> 16 }.max { it.value }.key }
def pinnedName = [:]
def pinnedId = [:]
constants.each { ty, name, id ->
    if ((id >>> 16) != typeByte[ty] || !resourceNames[ty].contains(name)) return
    def key = ty + "/" + name
    if (pinnedName.containsKey(key) || pinnedId.containsKey(id)) return
    pinnedName[key] = id
    pinnedId[id] = key
}
def publicDir = new File(target, "res-public/values")
publicDir.mkdirs()
new File(publicDir, "public.xml").withWriter("UTF-8") { w ->
    w << '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    pinnedName.each { key, id ->
        def (ty, name) = key.split("/")
        w << "    <public type=\"${ty}\" name=\"${name}\" id=\"0x${Integer.toHexString(id)}\"/>\n"
        // a layout's @+id is defined too late for aapt's public check: define the id here as well
        if (ty == "id") w << "    <item type=\"id\" name=\"${name}\"/>\n"
    }
    w << '</resources>\n'
}

// aapt: app resources first, then each AAR's
def appPackage = project.properties["android.package"]
// android.extraPackages and each area's android.extraPackages.<area>
def extra = project.properties.findAll { k, v -> k.toString().startsWith("android.extraPackages") }
        .collect { k, v -> v.toString().split(/[,\s]+/) }.flatten().findAll { it } as LinkedHashSet
extra.addAll(packages)
extra.remove(appPackage)
def manifestFile = new File(base, "src/main/AndroidManifest.xml")
def apk = new File(target, "resources.ap_")
def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifestFile.path, "-I", "/usr/share/android-framework-res/framework-res.apk",
           "-S", appRes.path, "-S", publicDir.parentFile.path]
resDirs.each { cmd += ["-S", it.path] }
def assets = new File(base, "src/main/assets")
if (assets.exists()) cmd += ["-A", assets.path]
cmd += ["-J", rDir.path, "-F", apk.path, "--extra-packages", extra.join(":")]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// AAR code built against newer resources reads ColorStateListItem_android_lStar; aapt v1 can't hold it
rDir.eachFileRecurse { f ->
    if (f.name != "R.java") return
    def text = f.getText("UTF-8")
    def m = text =~ /public static final int ColorStateListItem_lStar=(\d+);/
    if (m.find() && !text.contains("ColorStateListItem_android_lStar")) {
        text = text.replace("public static final int ColorStateListItem_lStar=",
                "public static final int ColorStateListItem_android_lStar=${m.group(1)};\n        public static final int ColorStateListItem_lStar=")
        f.write(text, "UTF-8")
    }
}

// Robolectric's config, on the test class path
def cfgDir = new File(target, "test-classes/com/android/tools")
cfgDir.mkdirs()
new File(cfgDir, "test_config.properties").text =
        "android_merged_manifest=${manifestFile.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"

project.compileSourceRoots.remove(new File(base, "src/main/java").path)
project.addCompileSourceRoot(rDir.path)
// the server stand-in runs in tests and in the start command only
project.addTestCompileSourceRoot(new File(base, "stubs/server").path)
