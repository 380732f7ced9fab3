#!/usr/bin/env python3
"""Stages the files that the build compiles: each line of app/sources/*.txt (one list a part) names a file under
src/main/java; it is linked into target/staged under the same path, and kotlinc and javac compile that folder.
Blank lines and lines starting with # are skipped. A listed file that does not exist fails the build.
Usage: stage-sources.py <app/sources> <src/main/java> <target/staged>"""
import glob, os, shutil, sys

lists, java, staged = sys.argv[1:4]
files = {}
for lst in sorted(glob.glob(os.path.join(lists, '*.txt'))):
    for n, line in enumerate(open(lst), 1):
        path = line.strip()
        if not path or path.startswith('#'):
            continue
        if not os.path.isfile(os.path.join(java, path)):
            sys.exit(f'{lst}:{n}: no file {path} under {java}')
        if path in files:
            sys.exit(f'{lst}:{n}: {path} is listed in {files[path]} too')
        files[path] = os.path.basename(lst)
shutil.rmtree(staged, ignore_errors=True)
for path in files:
    target = os.path.join(staged, path)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    os.symlink(os.path.abspath(os.path.join(java, path)), target)
print(f'staged {len(files)} files from {len(set(files.values()))} lists')
