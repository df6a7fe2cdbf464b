#!/usr/bin/env python3
"""Compiles src/main/res and the manifest with Debian's aapt into an apk of resources and R.java,
then moves the animations to type 0x01, the ids that the code loads them by (0x7f010018..1b).

aapt (v1) will not give type 0x01 to anything but attr, so res/values/public.xml declares the
animations under type 0x02 and this script swaps the two types in resources.arsc afterwards.
R.anim keeps the old numbers: no code may use it.

Usage: resources.py GEN_DIR APK"""
import os, struct, subprocess, sys, zipfile

ATTR, ANIM = 1, 2


def swap_types(arsc):
    data = bytearray(arsc)
    pkg = struct.unpack_from("<H", data, 2)[0]  # the table header's size
    pkg += struct.unpack_from("<I", data, pkg + 4)[0]  # past the global string pool
    header, size = struct.unpack_from("<HI", data, pkg + 2)
    # the package's type name pool: swap the offsets of the two names
    pool = pkg + struct.unpack_from("<I", data, pkg + 268)[0]
    offsets = pool + struct.unpack_from("<H", data, pool + 2)[0]
    first = offsets + 4 * (ATTR - 1)
    second = offsets + 4 * (ANIM - 1)
    data[first:first + 4], data[second:second + 4] = data[second:second + 4], data[first:first + 4]
    # every typeSpec (0x0202) and type (0x0201) chunk: swap the id byte
    chunk = pkg + header
    while chunk < pkg + size:
        kind, length = struct.unpack_from("<H2xI", data, chunk)
        if kind in (0x0201, 0x0202) and data[chunk + 8] in (ATTR, ANIM):
            data[chunk + 8] = ATTR + ANIM - data[chunk + 8]
        chunk += length
    return bytes(data)


def main(gen_dir, apk):
    os.makedirs(gen_dir, exist_ok=True)
    subprocess.run(["aapt", "package", "-f", "-m", "-J", gen_dir,
                    "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                    "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk],
                   check=True)
    with zipfile.ZipFile(apk) as old:
        entries = [(info, old.read(info)) for info in old.infolist()]
    with zipfile.ZipFile(apk, "w") as new:
        for info, content in entries:
            if info.filename == "resources.arsc":
                content = swap_types(content)
            new.writestr(info, content)


if __name__ == "__main__":
    main(*sys.argv[1:])
