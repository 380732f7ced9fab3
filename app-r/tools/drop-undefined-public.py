#!/usr/bin/env python3
"""aapt2 refuses a <public> pin whose resource is not there. The code holds the numbers of resources that the parts
write with their screens (layouts above all), so the pins stand in values/public*.xml before their files do: this
drops, in the copy of res/ that aapt reads, each pin of a file resource (layout, menu, xml, drawable …) that no file
or values entry (of the app or a library) defines yet. aapt2 hands a free number to the next unpinned resource, so a
dropped pin's number would go to another one (which a binder mapper then refuses): in a type with dropped pins, every
defined resource left unpinned is pinned past the type's pins, and the dropped numbers stay free.
Usage: drop-undefined-public.py <res folder> [library res folders]"""
import glob, os, re, sys

res = sys.argv[1]
FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap',
              'navigation', 'raw', 'transition', 'xml'}
defined = set()
for f in [f for r in sys.argv[1:] for f in glob.glob(f'{r}/*/*')]:
    t = os.path.basename(os.path.dirname(f)).split('-')[0]
    if t in FILE_TYPES:
        defined.add((t, os.path.basename(f).split('.')[0]))
    elif t == 'values':
        text = open(f, encoding='utf-8').read()
        defined.update(re.findall(r'<(color|drawable)\s+name="([^"]+)"', text))
        defined.update((t2, n) for n, t2 in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text))
dropped, pinned, top = 0, set(), {}
for f in glob.glob(f'{res}/values*/public*.xml'):
    text = open(f, encoding='utf-8').read()

    def keep(m):
        global dropped
        top[m.group(1)] = max(top.get(m.group(1), 0), int(m.group(3), 16))
        if m.group(1) in FILE_TYPES and (m.group(1), m.group(2)) not in defined:
            dropped += 1
            top[m.group(1), 'dropped'] = True
            return ''
        pinned.add((m.group(1), m.group(2)))
        return m.group(0)

    open(f, 'w', encoding='utf-8').write(re.sub(r'<public\s+type="(\w+)"\s+name="([^"]+)"\s+id="(\w+)"\s*/>', keep, text))
past = []
for t, n in sorted(defined - pinned):
    if (t, 'dropped') in top:
        top[t] += 1
        past.append(f'    <public type="{t}" name="{n}" id="0x{top[t]:08x}" />\n')
open(f'{res}/values/public_past.xml', 'w', encoding='utf-8').write(f'<resources>\n{"".join(past)}</resources>\n')
print(f'drop-undefined-public: {dropped} pins wait for their resources, {len(past)} resources pinned past them')
