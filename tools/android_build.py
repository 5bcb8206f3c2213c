#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR of the resolved class path (target/classpath.txt) and puts its classes.jar and
   libs/*.jar into target/classes, so that compile, test and exec see them.
2. Copies each AAR's res/ with the changes Debian's aapt 1 needs, links them after the app's res/
   against the API 29 framework-res.apk: R.java for the app, resources.ap_ for Robolectric.
3. Writes an R class for each library package from its R.txt, with the ids of the linked table.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(BASE, "target")
PACKAGE = "com.miterio.chatbot"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAR_DIR = os.path.join(TARGET, "aar")
GEN = os.path.join(TARGET, "generated-sources", "android")
CLASSES = os.path.join(TARGET, "classes")
LANGUAGE_ONLY = re.compile(r"^[a-z]+-(?:[a-z]{2,3}(?:-r[A-Z0-9]+)?|b\+.*)$")
NEW_PLATFORM = re.compile(r"-v(\d+)$")


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))


def unpack_aars():
    with open(os.path.join(TARGET, "classpath.txt")) as f:
        entries = [e for e in f.read().strip().split(os.pathsep) if e.endswith(".aar")]
    aars = []
    for path in entries:
        name = os.path.basename(path)[:-4]
        out = os.path.join(AAR_DIR, name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
        libs = os.path.join(out, "libs")
        jars = [os.path.join(out, "classes.jar")] + (
            [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")] if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith(".class") or member.endswith(".kotlin_module"):
                            z.extract(member, CLASSES)
        aars.append(out)
    return aars


def fix_values(text, known, macros):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"\s*<macro name=[^>]*>[^<]*</macro>", "", text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def fix_xml(text, known, macros, layout):
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(aar, known, macros):
    src = os.path.join(aar, "res")
    dst = os.path.join(TARGET, "aar-res", os.path.basename(aar))
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for folder in sorted(os.listdir(src)):
        version = NEW_PLATFORM.search(folder)
        if (version and int(version.group(1)) >= 30) or LANGUAGE_ONLY.match(folder):
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, name))
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = fix_values(text, known, macros)
            text = fix_xml(text, known, macros, folder.startswith("layout"))
            with open(os.path.join(dst, folder, name), "w", encoding="utf-8") as f:
                f.write(text)
    return dst


def manifest_package(aar):
    with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def library_r(aar, symbols):
    package = manifest_package(aar)
    lines, current = [], None
    with open(os.path.join(aar, "R.txt")) as f:
        rows = [line.split(None, 3) for line in f if line.strip()]
    for kind, rtype, name, _ in sorted(rows, key=lambda r: r[1]):
        if rtype != current:
            if current:
                lines.append("    }")
            lines.append("    public static final class %s {" % rtype)
            current = rtype
        value = symbols.get((rtype, name))
        if value is None and rtype == "styleable" and kind == "int":
            value = symbols.get((rtype, re.sub(r"_android_", "_", name)), "0")
        if value is None:
            value = "{}" if kind == "int[]" else "0"
        lines.append("        public static %s %s = %s;" % (kind, name, value))
    if current:
        lines.append("    }")
    out = os.path.join(GEN, *package.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n%s\n}\n" % (package, "\n".join(lines)))
    return package


def main():
    known = framework_attrs()
    aars = unpack_aars()
    macros = {}
    for aar in aars:
        values = os.path.join(aar, "res", "values", "values.xml")
        if os.path.isfile(values):
            with open(values, encoding="utf-8") as f:
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    res_dirs = [copy_res(aar, known, macros) for aar in aars if os.path.isdir(os.path.join(aar, "res"))]
    res_dirs = [res for res in res_dirs if os.path.isdir(res)]
    # aapt has no navigation type: graphs are linked as xml, and R.navigation names the same ids
    os.makedirs(GEN, exist_ok=True)
    app_res = os.path.join(TARGET, "app-res")
    if os.path.isdir(app_res):
        shutil.rmtree(app_res)
    shutil.copytree(os.path.join(BASE, "src", "main", "res"), app_res)
    navigation = os.path.join(app_res, "navigation")
    if os.path.isdir(navigation):
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        for name in os.listdir(navigation):
            shutil.move(os.path.join(navigation, name), os.path.join(app_res, "xml", name))
        os.rmdir(navigation)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-J", GEN, "--output-text-symbols", TARGET,
               "-F", os.path.join(TARGET, "resources.ap_"), "-S", app_res]
    for res in res_dirs:
        command += ["-S", res]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    r_java = os.path.join(GEN, *PACKAGE.split("."), "R.java")
    with open(r_java) as f:
        text = f.read()
    xml_ids = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S)
    if xml_ids:
        text = text.rstrip()[:-1] + "    public static final class navigation {%s\n    }\n}\n" % xml_ids.group(1)
        with open(r_java, "w") as f:
            f.write(text)
    symbols = {}
    with open(os.path.join(TARGET, "R.txt")) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            symbols[(rtype, name)] = value
    packages = {PACKAGE}
    for aar in aars:
        if os.path.isfile(os.path.join(aar, "R.txt")) and manifest_package(aar) not in packages:
            packages.add(library_r(aar, symbols))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            os.path.join(BASE, "src", "main", "AndroidManifest.xml"), os.path.join(TARGET, "resources.ap_"), PACKAGE))


if __name__ == "__main__":
    main()
