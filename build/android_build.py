#!/usr/bin/env python3
"""The Android steps that Maven has no plugin for, run in generate-sources.

1. Unpack the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes.jar and
   libs/*.jar go into target/classes (test-only AARs into target/test-classes).
2. Copy each library's res/ with the fixes Debian's aapt v1 (API-29 framework) needs and compile everything
   into target/resources.ap_ with aapt; src/main/res/values/public.xml pins the app's resources to the ids of
   the committed src/main/java/com/selraro/R.java, which stays the app's R.
3. Write one R class per library from its own R.txt with the ids of the final table, and the
   test_config.properties through which Robolectric reads the resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else "target")
ROOT = os.path.dirname(TARGET)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
# Framework attrs newer than API 29 that library styleables need back with their real ids.
NEWER_ATTRS = {"lStar": 0x01010647}


def unpack_jar(jar, into):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name.upper().startswith("META-INF/") and name.upper().endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                continue
            out = os.path.join(into, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as fh:
                fh.write(z.read(name))


def unpack_aars():
    libs = []
    main = sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar")))
    main_names = {os.path.basename(a) for a in main}
    test = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars/test/*.aar"))) if os.path.basename(a) not in main_names]
    for aars, classes in ((main, "classes"), (test, "test-classes")):
        for aar in aars:
            dest = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs/*.jar")):
                if os.path.exists(jar):
                    unpack_jar(jar, os.path.join(TARGET, classes))
            if classes == "classes":
                libs.append(dest)
    return libs


def public_framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+): flags=0x40000000", out))


def too_new(folder):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) > 29 for q in folder.split("-")[1:])


def fix_library_res(libs, public):
    """Copies each library's res/ into target/lib-res/<name>, fixed for aapt v1."""
    macros, copies = {}, []
    for lib in libs:
        for f in glob.glob(os.path.join(lib, "res/values*/*.xml")):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[name] = value
    for lib in libs:
        res = os.path.join(lib, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dest = os.path.join(TARGET, "lib-res", os.path.basename(lib))
        shutil.rmtree(dest, ignore_errors=True)
        for folder in os.listdir(res):
            if too_new(folder):
                continue
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                out = os.path.join(dest, folder, f)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                if not f.endswith(".xml"):
                    shutil.copy(src, out)
                    continue
                text = open(src, encoding="utf-8").read()
                text = re.sub(r"<macro [^>]*>[^<]*</macro>", "", text)
                text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)

                def private(m):
                    return m.group(0) if m.group(1) in public else ""
                text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', private, text)
                text = re.sub(r'<attr\s+name="android:(\w+)"\s*>.*?</attr>', private, text, flags=re.S)
                text = re.sub(r'<item name="android:(\w+)"\s*>[^<]*</item>', private, text)
                text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in public or m.group(1) == "id" else "", text)
                with open(out, "w", encoding="utf-8") as fh:
                    fh.write(text)
        copies.append(dest)
    return copies


def declared_ids(dirs):
    ids = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, "*/*.xml")):
            ids.update(re.findall(r'"@\+id/(\w+)"', open(f, encoding="utf-8").read()))
    return ids


def write_ids(ids):
    """Declares every @+id in a values file: aapt v1 rejects an @id used before its @+id."""
    folder = os.path.join(TARGET, "ids/values")
    shutil.rmtree(os.path.dirname(folder), ignore_errors=True)
    os.makedirs(folder)
    with open(os.path.join(folder, "ids.xml"), "w") as fh:
        fh.write("<resources>\n")
        for name in sorted(ids):
            fh.write(f'  <item type="id" name="{name}"/>\n')
        fh.write("</resources>\n")
    return os.path.dirname(folder)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def restore_newer_attrs(final, libs):
    """aapt drops framework attrs it doesn't know from styleables; put back those the libraries declare."""
    wanted = set()
    for lib in libs:
        if os.path.exists(os.path.join(lib, "R.txt")):
            for (kind_, name) in read_symbols(os.path.join(lib, "R.txt")):
                for attr in NEWER_ATTRS:
                    if kind_ == "styleable" and name.endswith("_android_" + attr) and (kind_, name) not in final:
                        wanted.add((name[: -len("_android_" + attr)], attr))
    for styleable, attr in wanted:
        if ("styleable", styleable) not in final:
            continue
        values = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", final[("styleable", styleable)][1])]
        values.append(NEWER_ATTRS[attr])
        old = {n: int(v[1]) for (k, n), v in final.items() if k == "styleable" and n.startswith(styleable + "_") and v[0] == "int"}
        values_sorted = sorted(values)
        final[("styleable", styleable)] = ("int[]", "{ " + ", ".join(f"0x{v:08x}" for v in values_sorted) + " }")
        ordered = sorted(values[:-1])
        for n, i in old.items():
            final[("styleable", n)] = ("int", str(values_sorted.index(ordered[i])))
        final[("styleable", styleable + "_android_" + attr)] = ("int", str(values_sorted.index(NEWER_ATTRS[attr])))


def write_library_r(libs, final):
    out_root = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(out_root, ignore_errors=True)
    done = set()
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        if not os.path.exists(rtxt):
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
        if package in done or package == "com.selraro":
            continue
        done.add(package)
        by_kind = {}
        for (kind_, name) in read_symbols(rtxt):
            if (kind_, name) in final:
                by_kind.setdefault(kind_, []).append((name, final[(kind_, name)]))
        if not by_kind:
            continue
        lines = [f"package {package};", "", "public final class R {"]
        for kind_ in sorted(by_kind):
            lines.append(f"  public static final class {kind_} {{")
            for name, (jtype, value) in sorted(by_kind[kind_]):
                lines.append(f"    public static {jtype} {name} = {value};")
            lines.append("  }")
        lines.append("}")
        path = os.path.join(out_root, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as fh:
            fh.write("\n".join(lines) + "\n")


def main():
    libs = unpack_aars()
    lib_res = fix_library_res(libs, public_framework_attrs())
    ids_dir = write_ids(declared_ids([APP_RES] + lib_res))
    symbols = os.path.join(TARGET, "aapt")
    shutil.rmtree(symbols, ignore_errors=True)
    os.makedirs(os.path.join(symbols, "gen"))
    assets = os.path.join(TARGET, "assets")
    os.makedirs(assets, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
               "-S", APP_RES, "-S", ids_dir]
    for d in lib_res:
        command += ["-S", d]
    command += ["-I", FRAMEWORK, "-J", os.path.join(symbols, "gen"), "--output-text-symbols", symbols,
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)
    final = read_symbols(os.path.join(symbols, "R.txt"))
    restore_newer_attrs(final, libs)
    write_library_r(libs, final)
    config = os.path.join(TARGET, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as fh:
        fh.write(f"android_resource_apk={TARGET}/resources.ap_\nandroid_merged_manifest={MANIFEST}\n"
                 f"android_merged_assets={assets}\nandroid_custom_package=com.selraro\n")


if __name__ == "__main__":
    main()
