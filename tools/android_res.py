#!/usr/bin/env python3
"""Build-time helper (adapted from ../shared/reference/android_res.py) called from the pom (antrun, phase generate-sources).
 1. unpack target/aar-files/*.aar (copied there by maven-dependency-plugin) into target/aars/<name>/
 2. normalise their res/ for Debian's aapt 1 (v0.2, Android 10 era)
 3. put every AAR's classes.jar + libs/*.jar content into target/classes (javac + kotlinc + surefire see it)
 4. aapt2 compile + link: all AAR res, then the app res (src/main/res + stubs/res, the committed R values pinned
    with --stable-ids), and the assets (tools/assets.py) -> target/aapt/resources.ap_ + R.java for every AAR package
    (aapt 1 can't: it wants attr as type 1 and has no res/navigation)
 5. trim the library R.java files to the symbols in each AAR's R.txt; the app's own R classes are the committed ones
usage: android_res.py <basedir> <builddir> <framework: dir holding resources.arsc, or an apk>"""
import os, re, shutil, subprocess, sys, zipfile
base, build, fw = sys.argv[1:4]
aars, out, classes = os.path.join(build, "aars"), os.path.join(build, "aapt"), os.path.join(build, "classes")

# -- 1-3: unpack, fix res, classes
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
def fix_res(root):
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(os.path.join(root, "res")) for f in fs if f.endswith(".xml")]
    macros = {}
    for p in files:
        if "/values" in p: macros.update((n, v.strip()) for n, v in MACRO.findall(open(p, encoding="utf-8").read()))
    def expand(s, depth=0):
        return re.sub(r"@macro/([\w.]+)", lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), s)
    for p in files:
        s = o = open(p, encoding="utf-8").read()
        s = expand(MACRO.sub("", s))                                                   # <macro>: aapt2 7+ only
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)          # <id> tag
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)  # format= on android: attr
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+)\s*</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', s)
        if "/values" not in p: s = re.sub(r'="@id/', '="@+id/', s)                       # forward @id refs
        if s != o: open(p, "w", encoding="utf-8").write(s)
# support-library (pre-AndroidX) bytecode, e.g. SmartRefreshLayout 2.0.6, which Gradle builds fix with Jetifier:
# rename the android.support classes it names in its constant pool to their AndroidX classes
JETIFY = [("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
          ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
          ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
          ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
          ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
          ("android/support/v4/view/animation/", "androidx/interpolator/view/animation/"),
          ("android/support/v4/view/", "androidx/core/view/"), ("android/support/v4/content/", "androidx/core/content/"),
          ("android/support/annotation/", "androidx/annotation/")]
def jetify(b):
    if b[:4] != b"\xca\xfe\xba\xbe" or (b"android/support/" not in b and b"android.support." not in b): return b
    n = int.from_bytes(b[8:10], "big"); i = 10; k = 1; out = [b[:10]]
    while k < n:
        t = b[i]
        if t == 1:
            l = int.from_bytes(b[i+1:i+3], "big"); u = b[i+3:i+3+l].decode("utf-8", "surrogateescape")
            for dotted in (False, True):
                for old, new in JETIFY:
                    u = u.replace(old.replace("/", ".") if dotted else old, new.replace("/", ".") if dotted else new)
            e = u.encode("utf-8", "surrogateescape"); out.append(bytes([1]) + len(e).to_bytes(2, "big") + e); i += 3 + l
        else:
            size = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 15: 4, 3: 5, 4: 5, 5: 9, 6: 9}[t]
            out.append(b[i:i+size]); i += size
            if t in (5, 6): k += 1
        k += 1
    return b"".join(out) + b[i:]
os.makedirs(aars, exist_ok=True); os.makedirs(classes, exist_ok=True)
for f in sorted(os.listdir(os.path.join(build, "aar-files"))):
    if not f.endswith(".aar"): continue
    src, d = os.path.join(build, "aar-files", f), os.path.join(aars, f[:-4])
    stamp = os.path.join(d, ".done")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src): continue
    shutil.rmtree(d, ignore_errors=True)
    with zipfile.ZipFile(src) as z: z.extractall(d)
    fix_res(d)
    jars = [os.path.join(d, "classes.jar")] + [os.path.join(d, "libs", j) for j in sorted(os.listdir(os.path.join(d, "libs")))] if os.path.isdir(os.path.join(d, "libs")) else [os.path.join(d, "classes.jar")]
    for j in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n == "META-INF/MANIFEST.MF" or n.endswith("/"): continue
                    t = os.path.join(classes, n); os.makedirs(os.path.dirname(t), exist_ok=True)
                    data = z.read(n)
                    open(t, "wb").write(jetify(data) if n.endswith(".class") else data)
    open(stamp, "w").close()

# -- 4: aapt
def pkg_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()) if os.path.exists(manifest) else None
    return m.group(1) if m else None
app_manifest = os.path.join(base, "src/main/AndroidManifest.xml"); app = pkg_of(app_manifest)
libs = [os.path.join(aars, d) for d in sorted(os.listdir(aars))]
pkgs = sorted({p for p in (pkg_of(os.path.join(d, "AndroidManifest.xml")) for d in libs) if p and p != app})
res_dirs = [os.path.join(base, "src/main/res"), os.path.join(base, "stubs/res")]
java = os.path.join(base, "src/main/java")
def newest(*paths):
    return max([os.path.getmtime(os.path.join(dp, f)) for p in paths if os.path.exists(p)
                for dp, _, fs in (os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), 0, [os.path.basename(p)])]) for f in fs] or [0])
apk = os.path.join(out, "resources.ap_")
if os.path.exists(apk) and os.path.getmtime(apk) > newest(app_manifest, *res_dirs, java,
        os.path.join(base, "src/main/assets"), os.path.join(base, "stubs/assets"), os.path.join(base, "tools/assets.py"),
        __file__, *[os.path.join(d, ".done") for d in libs]):
    sys.exit(0)                                                                      # up to date
shutil.rmtree(out, ignore_errors=True); os.makedirs(os.path.join(out, "r"))
shutil.copy(app_manifest, os.path.join(out, "AndroidManifest.xml"))

# app res: src/main/res, then stubs/res (res of the stand-in libraries), merged into one tree
app_res = os.path.join(out, "app-res")
for r in res_dirs:
    if os.path.isdir(r): shutil.copytree(r, app_res, dirs_exist_ok=True)
os.makedirs(os.path.join(app_res, "values"), exist_ok=True)

# the values of the committed R classes (src/main/java/**/R.java, R$<type>.java) are pinned with --stable-ids
committed = {}
for dp, _, fs in os.walk(java):
    for f in fs:
        m = re.match(r"R(?:\$(\w+))?(?:\.\d+)?\.java$", f)
        if not m: continue
        text = re.sub(r"/\*.*?\*/|//[^\n]*", "", open(os.path.join(dp, f), encoding="utf-8").read(), flags=re.S)
        cur = m.group(1)
        for mm in re.finditer(r"class\s+(\w+)|static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text):
            if mm.group(1):
                if mm.group(1) != "R" and not mm.group(1).startswith("R$"): cur = mm.group(1)
            elif cur and cur != "styleable" and int(mm.group(3), 0) >> 24 == 0x7f:
                committed[(cur, mm.group(2))] = int(mm.group(3), 0)
# every committed id is declared, so that no other resource takes its number
with open(os.path.join(app_res, "values", "zz_committed_ids.xml"), "w", encoding="utf-8") as o:
    o.write("<resources>\n" + "".join(f'  <item type="id" name="{n}"/>\n' for (t, n) in sorted(committed) if t == "id") + "</resources>\n")
with open(os.path.join(out, "stable-ids.txt"), "w", encoding="utf-8") as o:
    o.write("".join(f"{app}:{t}/{n} = 0x{v:08x}\n" for (t, n), v in sorted(committed.items())))

# aapt2: compile each res tree, then link the libraries with the app's res as the last overlay
flat = []
for d in libs:
    z = os.path.join(d, "res.zip")
    if os.path.isdir(os.path.join(d, "res")):
        if not os.path.exists(z): subprocess.run(["aapt2", "compile", "--dir", os.path.join(d, "res"), "-o", z], check=True)
        flat.append(z)
subprocess.run(["aapt2", "compile", "--dir", app_res, "-o", os.path.join(out, "app-res.zip")], check=True)
cmd = ["aapt2", "link", "--auto-add-overlay", "--manifest", os.path.join(out, "AndroidManifest.xml"), "-I", fw,
       "-o", apk, "--java", os.path.join(out, "r"), "--stable-ids", os.path.join(out, "stable-ids.txt"),
       "--extra-packages", ":".join(pkgs)]
subprocess.run([sys.executable, os.path.join(base, "tools/assets.py"), base, os.path.join(out, "assets")], check=True)
cmd += ["-A", os.path.join(out, "assets")]                               # src/main/assets with stubs/assets, packed
cmd += [a for z in flat for a in ("-R", z)] + ["-R", os.path.join(out, "app-res.zip")]
subprocess.run(cmd, check=True)

# -- 5: R.java: no javadoc; library packages get only their R.txt symbols, non-final (as AGP does); the app's R is committed
app_r = os.path.join(out, "r", *app.split("."), "R.java")
src = re.sub(r"/\*.*?\*/", "", open(app_r, encoding="utf-8").read(), flags=re.S)
os.remove(app_r)
rclasses = {m.group(1): re.findall(r"public static (?:final )?(int(?:\[\])?) (\w+)\s*=\s*(.*?);", m.group(2), re.S)
            for m in re.finditer(r"public static final class (\w+) \{(.*?)\n  \}\n", src, re.S)}
def write_r(pkg, keep):
    o = [f"package {pkg};\n\npublic final class R {{\n"]
    for t, fields in rclasses.items():
        fs = [f for f in fields if (t, f[1]) in keep]
        if not fs: continue
        o.append(f"  public static final class {t} {{\n")
        o += [f"    public static {ty} {n}={' '.join(v.split())};\n" for ty, n, v in fs]
        o.append("  }\n")
    open(os.path.join(out, "r", *pkg.split("."), "R.java"), "w", encoding="utf-8").write("".join(o) + "}\n")
syms = {}
for d in libs:
    p = pkg_of(os.path.join(d, "AndroidManifest.xml"))
    if not p or p == app: continue
    s = syms.setdefault(p, set())
    if os.path.exists(os.path.join(d, "R.txt")):
        s.update((x[1], x[2]) for x in (l.split() for l in open(os.path.join(d, "R.txt"), encoding="utf-8")) if len(x) >= 3)
for p, keep in syms.items(): write_r(p, keep)
