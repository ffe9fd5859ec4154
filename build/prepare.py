#!/usr/bin/env python3
"""Prepares the build (run by Maven in generate-sources, from the project's root).

1. target/src-built (src/main/java and stubs) and target/test-built (src/test/java): links to
   every source file except those on build/not-yet-built.txt (paths from the project's root),
   so that the compilers see only what is in the build.
2. The AARs that Maven copied to target/aar: classes.jar and libs/*.jar into
   target/classes, res into target/aar-res (patched for Debian's aapt v1).
3. aapt: com.telvaro.paobu.R and each library's R into target/generated-sources/r,
   the resource package target/resources.ap_ (with the assets: src/main/assets and pdf.js's
   build from the pom's pdfjs-dist WebJar, assembled in target/assets), and the
   test_config.properties that Robolectric reads.
Arguments: the build folder (default target/), and a file of path prefixes to build even though
they are on the list (default "-": none), so that a developer can try a part before it is listed out.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
T = os.path.join(ROOT, "target")
PACKAGE = "com.telvaro.paobu"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R.java the project keeps by hand, with its own numbers.
HAND_KEPT_R = {"com.umeng.message.push", "com.aliyun.alink.linksdk", "com.aliyun.alink.open",
               "com.ali.member.third.ext", "com.dorroria.sdk.aidevice"}
# Project packages whose code imports their own R (same numbers as the app's R).
OWN_R = ["com.share.common", "com.lzy.imagepicker", "com.privelio.pictureselector"]


def left_out():
    """The paths on build/left-out.txt (files kept out of the build for good; "path  # reason")."""
    with open(os.path.join(ROOT, "build", "left-out.txt")) as f:
        return {l.split("#")[0].strip() for l in f if l.split("#")[0].strip()}


def not_yet_built(include=None):
    """The paths on build/not-yet-built.txt, less those under a prefix listed in the file include."""
    listed = left_out()
    with open(os.path.join(ROOT, "build", "not-yet-built.txt")) as f:
        listed |= {l.strip() for l in f if l.strip() and not l.startswith("#")}
    if include and include != "-":
        with open(include) as f:
            prefixes = tuple(l.strip() for l in f if l.strip() and not l.startswith("#"))
        listed = {p for p in listed if not p.startswith(prefixes)}
    return listed


def mirror_sources(include=None):
    """Links the sources of each root into one folder, leaving out the not-yet-built ones."""
    skip = not_yet_built(include)
    for out, roots in (("src-built", ("src/main/java", "stubs")), ("test-built", ("src/test/java",))):
        out = os.path.join(T, out)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        for root in roots:
            for d, _, files in os.walk(os.path.join(ROOT, root)):
                for name in files:
                    if not name.endswith((".java", ".kt")):
                        continue
                    path = os.path.join(d, name)
                    if os.path.relpath(path, ROOT) in skip:
                        continue
                    dst = os.path.join(out, os.path.relpath(path, os.path.join(ROOT, root)))
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    os.symlink(path, dst)


def patch_values(res_dir):
    """aapt v1 reads neither format= on android: attrs in styleables nor <id name=.../>."""
    for d, _, files in os.walk(res_dir):
        if not os.path.basename(d).startswith("values"):
            continue
        for name in files:
            p = os.path.join(d, name)
            with open(p, encoding="utf-8") as f:
                text = f.read()
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = new.replace('<attr name="android:lStar"/>', '')  # API 31 attr; framework-res here is API 29
            if new != text:
                with open(p, "w", encoding="utf-8") as f:
                    f.write(new)


def unpack_aars():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    res_root = os.path.join(T, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages = [], []
    aar_dir = os.path.join(T, "aar")
    for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            names = z.namelist()
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                tmp = os.path.join(T, "aar-jar.tmp")
                with open(tmp, "wb") as f:
                    f.write(z.read(jar))
                with zipfile.ZipFile(tmp) as j:
                    for n in j.namelist():
                        # Classes, and the .kotlin_module files through which kotlinc finds top-level functions.
                        if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                            j.extract(n, classes)
                os.remove(tmp)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res or aar.startswith("support-"):  # old Support Library: classes only
                continue
            dst = os.path.join(res_root, aar[:-4])
            for n in res:
                z.extract(n, dst)
            patch_values(os.path.join(dst, "res"))
            res_dirs.append(os.path.join(dst, "res"))
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if pkg not in packages and pkg not in HAND_KEPT_R and pkg != PACKAGE:
                packages.append(pkg)
    return res_dirs, packages


def local_repository():
    """Maven's local repository: localRepository of the user's settings.xml, else ~/.m2/repository."""
    home = os.path.expanduser("~")
    settings = os.path.join(home, ".m2", "settings.xml")
    if os.path.exists(settings):
        with open(settings, encoding="utf-8") as f:
            m = re.search(r"<localRepository>\s*([^<]+?)\s*</localRepository>", f.read())
        if m:
            return m.group(1).replace("${user.home}", home)
    return os.path.join(home, ".m2", "repository")


def assemble_assets():
    """target/assets: src/main/assets, and pdf.js's build (pdf.min.js, pdf.worker.min.js) under
    pdfjs/build, taken from the pom's pdfjs-dist WebJar, which Maven has resolved by now (the
    copy-aars step of initialize resolves every dependency)."""
    out = os.path.join(T, "assets")
    shutil.rmtree(out, ignore_errors=True)
    own = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(own):
        shutil.copytree(own, out)
    with open(os.path.join(ROOT, "pom.xml"), encoding="utf-8") as f:
        version = re.search(r"<artifactId>pdfjs-dist</artifactId>\s*<version>([^<]+)</version>", f.read()).group(1)
    jar = os.path.join(local_repository(), "org", "webjars", "npm", "pdfjs-dist", version, "pdfjs-dist-%s.jar" % version)
    os.makedirs(os.path.join(out, "pdfjs", "build"), exist_ok=True)
    with zipfile.ZipFile(jar) as z:
        for name in ("pdf.min.js", "pdf.worker.min.js"):
            with open(os.path.join(out, "pdfjs", "build", name), "wb") as f:
                f.write(z.read("META-INF/resources/webjars/pdfjs-dist/%s/build/%s" % (version, name)))
    return out


def run_aapt(res_dirs, packages):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK]
    own = os.path.join(ROOT, "src", "main", "res")
    for d in ([own] if os.path.isdir(own) else []) + res_dirs:
        cmd += ["-S", d]
    cmd += ["-A", assemble_assets()]
    cmd += ["-J", gen, "--custom-package", PACKAGE, "-F", os.path.join(T, "resources.ap_")]
    cmd += ["--extra-packages", ":".join(OWN_R + [p for p in packages if p not in OWN_R])]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    # core's classes read ColorStateListItem_android_lStar, left out above: read its app:lStar twin.
    core_r = os.path.join(gen, "androidx", "core", "R.java")
    if os.path.exists(core_r):
        with open(core_r) as f:
            text = f.read()
        text = re.sub(r"(public static final int ColorStateListItem_lStar=(\d+);)",
                      r"\1\n        public static final int ColorStateListItem_android_lStar=\2;", text)
        with open(core_r, "w") as f:
            f.write(text)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    # Arguments (from Maven): the build folder, and a file of path prefixes to build anyway ("-": none).
    if len(sys.argv) > 1:
        T = os.path.abspath(sys.argv[1])
    mirror_sources(sys.argv[2] if len(sys.argv) > 2 else None)
    run_aapt(*unpack_aars())
