#!/usr/bin/env python3
"""Prints, by part (app/tools/parts.tsv), how many files of src/main/java no list of app/sources holds yet, and how
many of them app/sources/<part>.out.tsv names with the reason it stays out.
Usage (from the project's root): still-out.py"""
import glob, os, re

parts = []
for line in open('app/tools/parts.tsv'):
    if line.strip() and not line.startswith('#'):
        part, prefixes = line.split('\t')
        parts += [(p, part) for p in prefixes.split()]


def owner(path):
    best = ('', 'shared')
    for p, part in parts:
        ok = re.match(re.escape(p[:-1]) + r'[^/]*/', path) if p.endswith('*') else path.startswith(p)
        if ok and len(p) > len(best[0]):
            best = (p, part)
    return best[1]


listed = {l.strip() for f in glob.glob('app/sources/*.txt') for l in open(f) if l.strip() and not l.startswith('#')}
named = {l.split('\t')[0] for f in glob.glob('app/sources/*.out.tsv') for l in open(f) if '\t' in l}
total, out, why = {}, {}, {}
for path in glob.iglob('src/main/java/**/*.*', recursive=True):
    rel = path[len('src/main/java/'):]
    if rel.endswith(('.kt', '.java')):
        part = owner(rel)
        total[part] = total.get(part, 0) + 1
        if rel not in listed:
            out[part] = out.get(part, 0) + 1
            if rel in named:
                why[part] = why.get(part, 0) + 1
print('| part | files out / all | with their reason |\n|---|---|---|')
for part in sorted(total, key=lambda p: -out.get(p, 0)):
    print(f'| {part} | {out.get(part, 0)} / {total[part]} | {why.get(part, 0)} |')
