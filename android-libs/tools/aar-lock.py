#!/usr/bin/env python3
"""Writes the flat lock of the outside libraries into pom.xml, between the LOCK markers.

Maven cannot take the AAR closure by itself (AAR poms name their AAR deps as jars; KMP roots are pom-only;
Gradle's [x] pins clash), so the closure is resolved here the way Gradle does: the highest requested version
wins, a pom's <dependencyManagement> (Gradle's constraints) lifts siblings already in the graph, a KMP root is
replaced by its -android/-jvm variant, and the type comes from each pom's <packaging>. Poms are fetched with Maven.
Usage: aar-lock.py roots.txt pom.xml      (rerun when roots.txt changes; commit the pom)"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

NS = '{http://maven.apache.org/POM/4.0.0}'
M2 = os.path.expanduser('~/.m2/repository')
SKIP = ('org.jetbrains.kotlin', 'org.jetbrains.kotlinx')  # pinned by the app to the compiler and the BOMs
PLATFORM = {('org.json', 'json')}  # android-all holds these; a jar of them would shadow the platform's
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'


def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def vkey(v):
    """1.3.0 > 1.3.0-beta01 > 1.2.9: the numbers first, then a release above any qualifier."""
    m = re.match(r'([\d.]*\d)(.*)', v)
    nums, rest = (m.group(1), m.group(2)) if m else ('0', v)
    return [int(p) for p in nums.split('.')], (1, '') if not rest else (0, rest)


def clean(v):
    m = re.fullmatch(r'\[([^,\]]+)(?:,\s*\1)?\]', v.strip())
    return m.group(1) if m else v.strip()


def fetch(gavs):
    need = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not need:
        return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type>{EXCL}</dependency>' for g, a, v in need)
    with open(f'{d}/pom.xml', 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>lock</groupId><artifactId>lock</artifactId><version>1</version><packaging>pom</packaging>'
                f'<dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', '-fae',
                    'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'], capture_output=True)


def inherited(root, depth=0):
    """The properties of a pom's parents (versions are often set there)."""
    parent = root.find(NS + 'parent')
    if parent is None or depth > 5:
        return {}
    gav = tuple(parent.findtext(NS + k) for k in ('groupId', 'artifactId', 'version'))
    fetch([gav])
    if not os.path.exists(pom_path(*gav)):
        return {}
    proot = ET.parse(pom_path(*gav)).getroot()
    props = inherited(proot, depth + 1)
    p = proot.find(NS + 'properties')
    for e in (p if p is not None else []):
        props[e.tag[len(NS):]] = e.text
    return props


def parse(g, a, v):
    if not os.path.exists(pom_path(g, a, v)):
        return None
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, **inherited(root)}
    p = root.find(NS + 'properties')
    for e in (p if p is not None else []):
        props[e.tag[len(NS):]] = e.text

    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')

    def read(path, keep):
        out, ds = [], root.find(path)
        for d in (ds if ds is not None else []):
            dv = sub(d.findtext(NS + 'version'))
            if dv and keep(d):
                out.append((sub(d.findtext(NS + 'groupId')), sub(d.findtext(NS + 'artifactId')), clean(dv)))
        return out

    deps = read(NS + 'dependencies', lambda d: (d.findtext(NS + 'scope') or 'compile') in ('compile', 'runtime')
                and d.findtext(NS + 'optional') != 'true')
    cons = read(NS + 'dependencyManagement/' + NS + 'dependencies', lambda d: d.findtext(NS + 'scope') != 'import')
    return root.findtext(NS + 'packaging') or 'jar', deps, cons


def main(roots_file, pom_file):
    best = {}
    for line in open(roots_file):
        if line.strip() and not line.startswith('#'):
            g, a, v = line.split()[0].split(':')
            best[(g, a)] = v
    done, cons = {}, {}
    while True:
        todo = [(g, a, v) for (g, a), v in best.items() if done.get((g, a)) != v]
        if not todo:
            break
        fetch(todo)
        for g, a, v in todo:
            done[(g, a)] = v
            p = parse(g, a, v)
            if p is None:
                print('MISSING POM (not served?)', g, a, v, file=sys.stderr)
                continue
            for dg, da, dv in p[1]:
                if not dg.startswith(SKIP) and (dg, da) not in PLATFORM and ((dg, da) not in best or vkey(dv) > vkey(best[(dg, da)])):
                    best[(dg, da)] = dv
            for dg, da, dv in p[2]:
                if (dg, da) not in cons or vkey(dv) > vkey(cons[(dg, da)]):
                    cons[(dg, da)] = dv
        for ga, cv in cons.items():
            if ga in best and vkey(cv) > vkey(best[ga]):
                best[ga] = cv
    lines = []
    for (g, a), v in sorted(best.items()):
        p = parse(g, a, v)
        if p is None or any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in p[1]):
            continue  # not served, or a KMP root whose code is in its variant
        t = '<type>aar</type>' if p[0].startswith('aar') else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{EXCL}</dependency>')
    print(f'{len(lines)} artifacts', file=sys.stderr)
    pom = open(pom_file).read()
    a, b = pom.index('<!-- LOCK BEGIN -->') + len('<!-- LOCK BEGIN -->'), pom.index('    <!-- LOCK END -->')
    with open(pom_file, 'w') as f:
        f.write(pom[:a] + '\n' + '\n'.join(lines) + '\n' + pom[b:])


main(*sys.argv[1:3])
