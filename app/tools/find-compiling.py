#!/usr/bin/env python3
"""Finds which of the given files compile together: compiles them (mvn compile -pl stubs,app-r,app: stand-ins,
resources and R, then kotlinc and javac), drops each file that an error names, and again, until what is left
compiles. Writes that set to the list file. The files it drops are written to <list>.out, with the first error of
each, for the part that takes them up. The last build's output stays in app/target/find-compiling.log.
Usage (from the project's root): find-compiling.py <list file under app/sources> [candidates file]
  without a candidates file, the list file's own lines are the candidates.
  find-compiling.py --all: every list is checked, and a failing file is dropped from the list that holds it
  (what a merge of several parts' lists needs)."""
import glob, os, re, shutil, subprocess, sys


def read(path):
    return [l.strip() for l in open(path) if l.strip() and not l.startswith('#')]


root = os.getcwd()
if sys.argv[1] == '--all':
    lists = {lst: read(lst) for lst in sorted(glob.glob('app/sources/*.txt'))}
else:
    lst = sys.argv[1]
    lists = {lst: list(dict.fromkeys(read(sys.argv[2] if len(sys.argv) > 2 else lst)))}
dropped = {}
STAGED = os.path.join(root, 'app/target/staged/')
ERR = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(STAGED) + r'(\S+?\.(?:kt|java))[:\[](.*)$')
for rnd in range(1, 200):
    for lst, keep in lists.items():
        with open(lst, 'w') as f:
            f.write('\n'.join(keep) + '\n')
    shutil.rmtree('app/target/classes', ignore_errors=True)  # javac leaves classes of failing rounds behind
    log = subprocess.run(['mvn', '-B', '-o', 'compile', '-pl', 'stubs,app-r,app'], capture_output=True, text=True).stdout
    with open('app/target/find-compiling.log', 'w') as f:
        f.write(log)
    if 'BUILD SUCCESS' in log:
        print(f'round {rnd}: {sum(map(len, lists.values()))} files compile')
        break
    bad = {}
    for line in log.splitlines():
        m = ERR.match(line)
        if m and m.group(1) not in bad:
            bad[m.group(1)] = m.group(2).strip()
    if not bad:
        sys.stdout.write(log[-4000:])
        sys.exit(f'round {rnd}: the build failed without naming a file')
    dropped.update(bad)
    if not any(set(keep) & bad.keys() for keep in lists.values()):
        sys.exit(f'round {rnd}: only files of other lists fail: ' + ', '.join(sorted(bad)))
    for lst in lists:
        lists[lst] = [p for p in lists[lst] if p not in bad]
    print(f'round {rnd}: dropped {len(bad)}, {sum(map(len, lists.values()))} left', flush=True)
for lst, keep in lists.items():
    with open(lst + '.out', 'w') as f:
        for p, e in sorted(dropped.items()):
            if p not in keep:
                f.write(f'{p}\t{e}\n')
