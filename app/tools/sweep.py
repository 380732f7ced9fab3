#!/usr/bin/env python3
"""Brings into the build every file of src/main/java that no list holds and that compiles now: tries them all
(find-compiling.py on a scratch list), then hands each one that compiles to the list of the part that owns its
folder (app/tools/parts.tsv; "shared" for the rest).
Usage (from the project's root): sweep.py"""
import glob, os, re, subprocess, sys

exec(open('app/tools/still-out.py').read().split('listed =')[0])  # parts, owner()
listed = {l.strip() for f in glob.glob('app/sources/*.txt') for l in open(f) if l.strip() and not l.startswith('#')}
stems = {os.path.splitext(l)[0] for l in listed}  # a listed file's .java/.kt twin would redeclare it
cands = sorted(p[len('src/main/java/'):] for p in glob.iglob('src/main/java/**/*.*', recursive=True)
               if p.endswith(('.kt', '.java')) and p[len('src/main/java/'):] not in listed
               and os.path.splitext(p[len('src/main/java/'):])[0] not in stems)
scratch = 'app/sources/zz-sweep.txt'
with open('/tmp/sweep-cands.txt', 'w') as f:
    f.write('\n'.join(cands) + '\n')
subprocess.run([sys.executable, 'app/tools/find-compiling.py', scratch, '/tmp/sweep-cands.txt'], check=True)
found = [l.strip() for l in open(scratch) if l.strip()]
os.remove(scratch)
by_part = {}
for p in found:
    by_part.setdefault(owner(p), []).append(p)
for part, files in sorted(by_part.items()):
    with open(f'app/sources/{part}.txt', 'a') as f:
        f.write('\n'.join(files) + '\n')
    print(f'{part}: {len(files)} files in')
