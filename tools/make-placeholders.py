#!/usr/bin/env python3
"""Write the two bookmark placeholder PNGs (48x48 RGBA, one solid circle, transparent corners).

bookmark_on  = amber #FFB300, bookmark_off = light grey #BDBDBD.
Usage: python3 tools/make-placeholders.py   (run from the project root)
"""
import os
import struct
import zlib

SIZE = 48
OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "drawable")


def chunk(kind, data):
    body = kind + data
    return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)


def circle_png(rgb):
    r, g, b = rgb
    c = (SIZE - 1) / 2.0
    radius = SIZE / 2.0 - 1
    rows = []
    for y in range(SIZE):
        row = bytearray([0])  # filter: none
        for x in range(SIZE):
            # 4x4 supersampling for a clean edge
            inside = sum(
                1
                for sy in range(4)
                for sx in range(4)
                if (x - c + (sx - 1.5) / 4) ** 2 + (y - c + (sy - 1.5) / 4) ** 2 <= radius ** 2
            )
            alpha = round(255 * inside / 16)
            row += bytes([r, g, b, alpha]) if alpha else bytes(4)
        rows.append(bytes(row))
    ihdr = struct.pack(">IIBBBBB", SIZE, SIZE, 8, 6, 0, 0, 0)  # 8-bit RGBA
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", ihdr)
            + chunk(b"IDAT", zlib.compress(b"".join(rows), 9)) + chunk(b"IEND", b""))


def main():
    os.makedirs(OUT, exist_ok=True)
    for name, rgb in (("bookmark_on", (0xFF, 0xB3, 0x00)), ("bookmark_off", (0xBD, 0xBD, 0xBD))):
        path = os.path.join(OUT, name + ".png")
        with open(path, "wb") as f:
            f.write(circle_png(rgb))
        print("wrote", os.path.normpath(path))


if __name__ == "__main__":
    main()
