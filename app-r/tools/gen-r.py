#!/usr/bin/env python3
"""Writes the R classes, with the ids that aapt gave in the app's R.txt:
 - one for each library AAR that has resources: that library's own symbols (its R.txt), as its classes expect;
 - one for each package of the project's code that R is read from (import X.R [as Y], X.R.type.name, an R of the
   file's own package): the symbols that the code reads through it. A symbol that no resource defines is left out,
   so that the reader fails to compile where the resource is missing.
A package whose R the tree itself holds (com.paypal.messages) gets none.
Usage: gen-r.py <app R.txt> <exploded AARs> <src/main/java> <out dir>"""
import glob, os, re, sys

app_rtxt, aars, java, out = sys.argv[1:5]
TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu '
         'mipmap navigation plurals raw string style styleable transition xml').split()
symbols = {}
for line in open(app_rtxt):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
    if m:
        symbols[(m[2], m[3])] = (m[1], m[4])


def write(pkg, wanted):
    by_type = {}
    for t, n in sorted(wanted & symbols.keys()):
        by_type.setdefault(t, []).append((n,) + symbols[(t, n)])
    path = os.path.join(out, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for t, fields in sorted(by_type.items()):
            f.write(f'  public static final class {t} {{\n')
            for name, jtype, value in fields:
                f.write(f'    public static final {jtype} {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')


library = set()
for d in sorted(glob.glob(f'{aars}/*/')):
    manifest, rtxt = d + 'AndroidManifest.xml', d + 'R.txt'
    if not (os.path.exists(manifest) and os.path.isdir(d + 'res')):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    wanted = {tuple(l.split()[1:3]) for l in open(rtxt) if len(l.split()) >= 3} if os.path.exists(rtxt) else set()
    library.add(pkg)
    if wanted:  # a library without resources reads no R
        write(pkg, wanted)

TYPE = '|'.join(TYPES)
own_r, used = set(), {}
for path in glob.iglob(f'{java}/**/*.*', recursive=True):
    if not path.endswith(('.kt', '.java')):
        continue
    code = open(path, encoding='utf-8', errors='replace').read()
    pm = re.search(r'^\s*package\s+([\w.]+)', code, re.M)
    pkg = pm.group(1) if pm else ''
    if re.search(r'^\s*(public\s+)?(final\s+)?(class|object)\s+R\b', code, re.M):
        own_r.add(pkg)
    aliases, typed = {}, {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', code, re.M):
        aliases[m.group(2) or 'R'] = m.group(1)
    for m in re.finditer(rf'^\s*import\s+([\w.]+)\.R\.({TYPE})(?:\.(\w+))?(?:\s+as\s+(\w+))?\s*;?\s*$', code, re.M):
        if m.group(3):
            used.setdefault(m.group(1), set()).add((m.group(2), m.group(3)))
        else:
            typed[m.group(4) or m.group(2)] = (m.group(1), m.group(2))
    if 'R' not in aliases:
        aliases['R'] = pkg
    for alias, target in aliases.items():
        for m in re.finditer(rf'(?<![\w.]){alias}\.({TYPE})\.(\w+)', code):
            used.setdefault(target, set()).add((m.group(1), m.group(2)))
    for alias, (target, t) in typed.items():
        for m in re.finditer(rf'(?<![\w.]){alias}\.(\w+)', code):
            used.setdefault(target, set()).add((t, m.group(1)))
    for m in re.finditer(rf'(?<![\w.])([a-z][\w]*(?:\.[a-z_]\w*)*)\.R\.({TYPE})\.(\w+)', code):
        used.setdefault(m.group(1), set()).add((m.group(2), m.group(3)))
project = 0
for pkg, wanted in sorted(used.items()):
    if pkg in ('', 'android') or pkg in library or pkg in own_r:
        continue
    write(pkg, wanted)
    project += 1
print(f'gen-r: {len(library)} library R classes, {project} project R classes')
