#!/usr/bin/env python3
"""Developer check: compiles ALL Java sources (src/main/java, stubs, R) with javac, going on
past errors, and prints the errors of the files under the given path prefixes.

  python3 build/check.py [--list] [--set] [PREFIX ...]
    PREFIX     a path under src/main/java (e.g. com/telvaro/paobu/bean) or from the root; none = all
    --list     print only the files with errors and their counts
    --set      compile only the files of the build (not on build/not-yet-built.txt)
  python3 build/check.py --fixpoint   rewrites build/not-yet-built.txt (see fixpoint())

Needs one `mvn -B generate-sources` run first (AAR classes, target/cp.txt).
Works in a private temporary folder, so that several can run at once.
"""
import os, re, shutil, subprocess, sys, tempfile, collections

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
sys.path.insert(0, os.path.dirname(__file__))
import prepare  # noqa: E402


def classpath():
    cp_file = os.path.join(ROOT, "target", "cp.txt")
    if not os.path.exists(cp_file):
        subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp_file,
                        "-Dmdep.includeScope=compile"], cwd=ROOT, check=True, stdout=subprocess.DEVNULL)
    with open(cp_file) as f:
        jars = [p for p in f.read().strip().split(":") if not p.endswith(".aar")]
    # Kotlin classes of an earlier Maven build, so that Java files calling Kotlin can be checked.
    kotlin = [os.environ["PAOBU_KOTLIN_CLASSES"]] if os.environ.get("PAOBU_KOTLIN_CLASSES") else []
    return ":".join([os.path.join(ROOT, "target", "classes")] + kotlin + jars)


def sources(only_set):
    """Java sources of src/main/java and stubs, as paths from the project's root."""
    skip = prepare.not_yet_built() if only_set else set()
    out = []
    for base in ("src/main/java", "stubs"):
        for d, _, files in os.walk(os.path.join(ROOT, base)):
            for n in files:
                rel = os.path.relpath(os.path.join(d, n), ROOT)
                if n.endswith(".java") and rel not in skip:
                    out.append(rel)
    return out


def compile_errors(srcs, tmp, retries=3):
    """javac over srcs (paths from the root) and R; returns {path from root: [error, ...]}."""
    prepare.T = tmp
    res = os.path.join(ROOT, "target", "aar-res")
    prepare.run_aapt([os.path.join(res, d, "res") for d in sorted(os.listdir(res))], aar_packages())
    files = [os.path.join(ROOT, s) for s in srcs if os.path.exists(os.path.join(ROOT, s))]
    for d, _, names in os.walk(os.path.join(tmp, "generated-sources", "r")):
        files += [os.path.join(d, n) for n in names if n.endswith(".java")]
    argfile = os.path.join(tmp, "sources.txt")
    with open(argfile, "w") as f:
        f.write("\n".join('"%s"' % s for s in files))
    cmd = ["javac", "-J-Xmx3g", "-nowarn", "-proc:none", "-encoding", "UTF-8", "-d", os.path.join(tmp, "out"),
           "-cp", classpath(), "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-Xlint:none",
           "@" + argfile]
    r = run_in_slot(cmd)
    if "error: file not found" in r.stderr and retries:  # a file went away while compiling
        return compile_errors([s for s in srcs if os.path.exists(os.path.join(ROOT, s))], tmp, retries - 1)
    with open(os.path.join(tmp, "errors.txt"), "w") as f:
        f.write(r.stderr)
    for d in ("out", "generated-sources", "test-classes"):  # keep only errors.txt
        shutil.rmtree(os.path.join(tmp, d), ignore_errors=True)
    for n in ("resources.ap_", "sources.txt"):
        if os.path.exists(os.path.join(tmp, n)):
            os.remove(os.path.join(tmp, n))
    errors = collections.defaultdict(list)
    cur = None
    for line in r.stderr.splitlines():
        m = re.match(r"^(/\S+\.java):(\d+): error: (.*)$", line)
        if m:
            cur = os.path.relpath(m.group(1), ROOT)
            errors[cur].append([m.group(2) + ": " + m.group(3)])
        elif cur and not re.match(r"^\d+ errors?$", line):
            errors[cur][-1].append(line)
    if r.returncode != 0 and not errors:
        sys.exit(r.stderr[-3000:])
    return errors


def run_in_slot(cmd, slots=3):
    """Runs cmd once one of a few machine-wide slots is free, so that parallel checks fit in memory."""
    import fcntl, time
    while True:
        for i in range(slots):
            f = open("/tmp/paobu-check-slot-%d" % i, "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
            except OSError:
                f.close()
                continue
            try:
                return subprocess.run(cmd, capture_output=True, text=True)
            finally:
                f.close()
        time.sleep(2)


def fixpoint():
    """Rewrites build/not-yet-built.txt: the largest set of Java files that compiles together
    (removing files with errors until none are left). Kotlin and test entries are kept as they are."""
    listed = prepare.not_yet_built() - prepare.left_out()
    keep = {p for p in listed if not p.endswith(".java") or p.startswith("src/test/")}
    # Kotlin is not seen by javac: a .kt file that is new since the last commit is listed too.
    committed = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", "HEAD"], cwd=ROOT,
                                   capture_output=True, text=True).stdout.split())
    for base in ("src/main/java", "stubs"):
        for d, _, files in os.walk(os.path.join(ROOT, base)):
            keep |= {os.path.relpath(os.path.join(d, n), ROOT) for n in files
                     if n.endswith(".kt") and os.path.relpath(os.path.join(d, n), ROOT) not in committed}
    srcs = [s for s in sources(False) if s not in prepare.left_out()]
    out = set()
    while True:
        tmp = tempfile.mkdtemp(prefix="paobu-fix-")
        errors = compile_errors([s for s in srcs if s not in out], tmp)
        bad = {p for p in errors if p.startswith(("src/", "stubs/"))}
        print("# %d files with errors (of %d)" % (len(bad), len(srcs) - len(out)), flush=True)
        if not bad:
            break
        out |= bad
    with open(os.path.join(ROOT, "build", "not-yet-built.txt"), "w") as f:
        f.write("# Source files that do not compile yet (paths from the project's root); build/prepare.py\n"
                "# leaves them out. Rewritten by: python3 build/check.py --fixpoint\n")
        f.write("\n".join(sorted(set(keep) | out)) + "\n")


def main():
    args = sys.argv[1:]
    if "--fixpoint" in args:
        return fixpoint()
    list_only = "--list" in args
    prefixes = [a for a in args if not a.startswith("--")]
    tmp = tempfile.mkdtemp(prefix="paobu-check-")
    errors = compile_errors(sources("--set" in args), tmp)
    shown = 0
    for path in sorted(errors):
        rel = os.path.relpath(path, "src/main/java") if path.startswith("src/main/java/") else path
        if prefixes and not any(rel.startswith(p) or path.startswith(p) for p in prefixes):
            continue
        shown += 1
        if list_only:
            print("%5d %s" % (len(errors[path]), path))
        else:
            for e in errors[path]:
                print(path + ":" + "\n".join(e))
    print("# files with errors: %d shown, %d in all; full javac output: %s" % (
        shown, len(errors), os.path.join(tmp, "errors.txt")))


def aar_packages():
    import zipfile
    pkgs = []
    aar_dir = os.path.join(ROOT, "target", "aar")
    for aar in sorted(os.listdir(aar_dir)):
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            if not any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                continue
            pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            if pkg not in pkgs and pkg not in prepare.HAND_KEPT_R and pkg != prepare.PACKAGE:
                pkgs.append(pkg)
    return pkgs


if __name__ == "__main__":
    main()
