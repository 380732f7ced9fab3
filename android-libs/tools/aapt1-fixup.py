#!/usr/bin/env python3
"""Rewrites resource folders written for aapt2 in place, so that Debian's aapt (aapt1, API 29) takes them:
 res/*-vNN with NN above the framework's API level: deleted (they use newer framework attrs and colours)
 <macro name="m">V</macro>: removed, each @macro/m replaced by V      <id name="x"/>: <item name="x" type="id"/>
 <dimen name="x">30%</dimen>: <item name="x" type="dimen">30%</item>; <dimen name="x">4</dimen>: a float item
 <attr name="android:x" format=".."/>: the format dropped (aapt1: "already been defined")
 <attr name="android:X"/> where the framework lacks X: <attr name="android_X"/>, so that R.styleable keeps the field
   name Foo_android_X that library code links against (the value is simply never set)
 "@id/x" outside values/: "@+id/x" (aapt1 wants an id declared before its use, in file order)
Usage: aapt1-fixup.py <folder of resource folders, searched for res/> <framework-res.apk> <its API level>"""
import glob, os, re, shutil, subprocess, sys

root, framework, api = sys.argv[1], sys.argv[2], int(sys.argv[3])
for d in glob.glob(f'{root}/**/res/*-v*', recursive=True):
    m = re.search(r'-v(\d+)(?:-|$)', os.path.basename(d))
    if m and int(m.group(1)) > api:
        shutil.rmtree(d)
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r'android:attr/(\w+)', dump))
files = glob.glob(f'{root}/**/res/**/*.xml', recursive=True)
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {m.group(1): m.group(2).strip() for f in files if '/values' in f
          for m in MACRO.finditer(open(f, encoding='utf-8').read())}


def expand(value, depth=0):
    if depth > 10:
        return value
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), value)


def unknown_attr(m):
    if m.group(1) in framework_attrs:
        return m.group(0)
    fmt = 'format="float" ' if m.group(1) == 'lStar' else ''
    return f'<attr {fmt}name="android_{m.group(1)}"{m.group(2)}'


changed = 0
for f in files:
    s = t = open(f, encoding='utf-8').read()
    if '/values' in f:
        t = MACRO.sub('', t)
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+)\s*</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
        t = re.sub(r'<attr\s+name="android:(\w+)"([^>]*>)', unknown_attr, t)
    else:
        t = t.replace('"@id/', '"@+id/')
    if '@macro/' in t:
        t = expand(t)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
        changed += 1
print(f'aapt1-fixup: {len(macros)} macros inlined, {changed} files rewritten')
