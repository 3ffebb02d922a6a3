#!/usr/bin/env python3
"""Does the Android build steps that Maven has no plug-in for.

Run by the pom in generate-sources, from the project root:
 1. copies the first-commit sources named in build/sources.txt (less build/excluded.txt) to target/build-src;
 2. unpacks each AAR's classes.jar and libs/*.jar onto the class path (test-only AARs onto the test class path);
 3. copies each AAR's resources with the rewrites Debian's aapt needs, then runs aapt, which writes R.java
    for com.intven.varo and the resource APK that Robolectric loads; each library package gets an R with
    the symbols of its R.txt and the app's values;
 4. writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Framework attributes newer than Debian's framework-res (API 29): library styleables read them under the
# app's own attribute of the same name, and R gets the android_ field as an alias of that index.
NEWER_ATTRS = ("lStar",)


def patterns(name):
    path = os.path.join(ROOT, "build", name)
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path) if l.strip() and not l.startswith("#")]


def copy_sources():
    src, out = os.path.join(ROOT, "src/main/java"), os.path.join(T, "build-src")
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    for p in patterns("excluded.txt"):
        excluded.update(glob.glob(os.path.join(src, p), recursive=True))
    for p in patterns("sources.txt"):
        for f in glob.glob(os.path.join(src, p), recursive=True):
            if os.path.isfile(f) and f not in excluded:
                dest = os.path.join(out, os.path.relpath(f, src))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(f, dest)


def unpack_classes(aar, classes):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as j, zipfile.ZipFile(j) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith("/") and not entry.startswith("META-INF/versions/"):
                            jar.extract(entry, classes)


def rewrite_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen, body = set(), []
        for attr in re.findall(r"<attr\b[^>]*?(?:/>|>.*?</attr>)|<!--.*?-->|\s+", m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr)
            if attr.startswith("<attr") and name:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
            body.append(attr)
        return m.group(1) + "".join(body) + m.group(3)

    for attr in NEWER_ATTRS:
        text = text.replace(f'<attr name="android:{attr}"/>', f'<attr name="{attr}"/>')
    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    return re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)


def copy_resources(aars):
    """Copies the AARs' res folders with the rewrites aapt 1 needs; returns (folders, packages)."""
    out = os.path.join(T, "aar-res")
    shutil.rmtree(out, ignore_errors=True)
    macros, fractions, folders, packages = {}, set(), [], {}
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for n in names:
                if n.startswith("res/values") and n.endswith(".xml"):
                    text = z.read(n).decode("utf-8")
                    fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
                    for k, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                        macros[k] = v.strip()
    for aar in aars:
        base = os.path.splitext(os.path.basename(aar))[0]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if "R.txt" in names:
                for line in z.read("R.txt").decode("utf-8").splitlines():
                    parts = line.split()
                    if len(parts) > 2:
                        packages.setdefault(package, set()).add((parts[1], parts[2]))
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res:
                continue
            folder = os.path.join(out, base)
            for n in res:
                kind = n.split("/")[1]
                level = re.search(r"-v(\d+)$", kind)
                if level and int(level.group(1)) >= 30:
                    continue
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
                    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                    text = re.sub(r"@dimen/([A-Za-z0-9_.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)
                    if kind.startswith("values"):
                        text = rewrite_values(text)
                    elif kind.startswith("layout"):
                        text = text.replace('"@id/', '"@+id/')
                    data = text.encode("utf-8")
                dest = os.path.join(folder, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, "wb") as f:
                    f.write(data)
            folders.append(os.path.join(folder, "res"))
    return folders, packages


def run_aapt(folders, packages):
    gen, apk = os.path.join(T, "generated-sources/r"), os.path.join(T, "resources.ap_")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", FRAMEWORK, "-J", gen, "-F", apk, "-S", "src/main/res"]
    for f in folders:
        cmd += ["-S", f]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.exit("aapt failed:\n" + result.stderr[-20000:])
    app_r = open(os.path.join(gen, "com/intven/varo/R.java")).read()
    values = {}
    for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", app_r, re.S):
        for name, value in re.findall(r"public static final int(?:\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);", body, re.S):
            values[(kind, name)] = " ".join(value.split())
    for attr in NEWER_ATTRS:
        for (kind, name), value in list(values.items()):
            if kind == "styleable" and name.endswith("_" + attr):
                values[(kind, name[:-len(attr)] + "android_" + attr)] = value
    for package, symbols in packages.items():
        classes = {}
        for kind, name in symbols:
            if (kind, name) in values:
                array = "[]" if values[(kind, name)].startswith("{") else ""
                classes.setdefault(kind, []).append(f"    public static final int{array} {name} = {values[(kind, name)]};")
        lines = [f"package {package};", "", "public final class R {"]
        for kind, fields in sorted(classes.items()):
            lines += [f"  public static final class {kind} {{"] + fields + ["  }"]
        path = os.path.join(gen, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(lines + ["}", ""]))
    return apk


def main():
    copy_sources()
    main_aars = sorted(glob.glob(os.path.join(T, "aars/main/*.aar")))
    test_aars = sorted(glob.glob(os.path.join(T, "aars/test/*.aar")))
    stamp = os.path.join(T, "aars/.unpacked")
    if not os.path.exists(stamp):
        for aar in main_aars:
            unpack_classes(aar, os.path.join(T, "classes"))
        for aar in test_aars:
            unpack_classes(aar, os.path.join(T, "test-classes"))
        open(stamp, "w").close()
    folders, packages = copy_resources(main_aars)
    apk = run_aapt(folders, packages)
    config = os.path.join(T, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_merged_resources={ROOT}/src/main/res\n"
                f"android_merged_assets={ROOT}/src/main/assets\n"
                f"android_resource_apk={apk}\n"
                "android_custom_package=com.intven.varo\n")


if __name__ == "__main__":
    main()
