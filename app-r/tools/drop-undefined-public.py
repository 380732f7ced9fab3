#!/usr/bin/env python3
"""aapt1 refuses a <public> pin whose resource is not there. The code holds the numbers of resources that the parts
write with their screens (layouts above all), so the pins stand in values/public*.xml before their files do: this
drops, in the copy of res/ that aapt reads, each pin of a file resource (layout, menu, xml, drawable …) that no file
or values entry defines yet.
Usage: drop-undefined-public.py <res folder>"""
import glob, os, re, sys

res = sys.argv[1]
FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap',
              'navigation', 'raw', 'transition', 'xml'}
defined = set()
for f in glob.glob(f'{res}/*/*'):
    t = os.path.basename(os.path.dirname(f)).split('-')[0]
    if t in FILE_TYPES:
        defined.add((t, os.path.basename(f).split('.')[0]))
    elif t == 'values':
        text = open(f, encoding='utf-8').read()
        defined.update(re.findall(r'<(color|drawable)\s+name="([^"]+)"', text))
        defined.update((t2, n) for n, t2 in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text))
dropped = 0
for f in glob.glob(f'{res}/values*/public*.xml'):
    text = open(f, encoding='utf-8').read()

    def keep(m):
        global dropped
        if m.group(1) in FILE_TYPES and (m.group(1), m.group(2)) not in defined:
            dropped += 1
            return ''
        return m.group(0)

    open(f, 'w', encoding='utf-8').write(re.sub(r'<public\s+type="(\w+)"\s+name="([^"]+)"[^>]*/>', keep, text))
print(f'drop-undefined-public: {dropped} pins wait for their resources')
