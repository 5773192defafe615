#!/usr/bin/env python3
"""Build-time helper called by android_res.py: the app's assets as the APK holds them, from src/main/assets (and
stubs/assets, the stand-ins' files, merged in as stubs/res is into the res).
 - a folder named <name>.zip is packed into that zip; in it each program text (.xml, .txt, but Car_Type_Num.txt) is
   stored AES/CBC/PKCS5Padding encrypted with the SDK's key and IV (config.AppConfig encryptionKey, encryptionIv),
   as the vendor ships programs and app.landeren.AuthCrypto reads them (openssl, which Debian's JDK pulls in);
 - a <name>.db.json table spec ({"tables": [{"name", "columns", "rows"}]}) becomes the SQLite database <name>.db;
 - other files are copied.
usage: assets.py <basedir> <outdir>"""
import json, os, re, shutil, sqlite3, subprocess, sys, tempfile, zipfile
base, out = sys.argv[1:3]
conf = open(os.path.join(base, "src/main/java/config/AppConfig.java"), encoding="utf-8").read()
key, iv = (re.search(r'\b%s\s*=\s*"([^"]*)"' % n, conf).group(1).encode().hex() for n in ("encryptionKey", "encryptionIv"))

def content(path, name):
    if name.endswith(".db.json"):
        with tempfile.TemporaryDirectory() as d:
            db = sqlite3.connect(os.path.join(d, "a.db"))
            for t in json.load(open(path, encoding="utf-8"))["tables"]:
                db.execute("CREATE TABLE %s (%s)" % (t["name"], ", ".join(t["columns"])))
                db.executemany("INSERT INTO %s VALUES (%s)" % (t["name"], ", ".join("?" * len(t["columns"]))), t["rows"])
            db.commit()
            db.close()
            return name[:-5], open(os.path.join(d, "a.db"), "rb").read()
    data = open(path, "rb").read()
    if name.endswith((".xml", ".txt")) and os.path.basename(name) != "Car_Type_Num.txt":
        data = subprocess.run(["openssl", "enc", "-aes-%d-cbc" % (len(key) * 4), "-K", key, "-iv", iv], input=data,
                              capture_output=True, check=True).stdout
    return name, data

files = {}
for root in (os.path.join(base, "src/main/assets"), os.path.join(base, "stubs/assets")):
    for dp, _, fs in os.walk(root):
        for f in fs:
            files[os.path.relpath(os.path.join(dp, f), root)] = os.path.join(dp, f)
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
for rel, path in sorted(files.items()):
    top, _, inner = rel.partition(os.sep)
    if top.endswith(".zip") and inner:
        with zipfile.ZipFile(os.path.join(out, top), "a") as z:
            z.writestr(*content(path, inner.replace(os.sep, "/")))
    else:
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        shutil.copy(path, os.path.join(out, rel))
