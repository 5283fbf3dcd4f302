#!/usr/bin/env python3
"""Prints the flat dependency closure of the given roots, resolved the way Gradle resolves it.

Used by hand when a library is added or upgraded; paste its output into pom.xml.
  python3 build-tools/closure.py group:artifact:version ...
Highest version wins, a POM's <dependencyManagement> acts as a constraint on the artifacts
that are in the graph, and a Kotlin-multiplatform root is replaced by its -android or -jvm
variant. The build's own check (AarPrep.java) fails when the list misses a dependency.
"""
import re, sys, urllib.request, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = "https://repo.maven.apache.org/maven2"
NS = "{http://maven.apache.org/POM/4.0.0}"
_cache = {}


def fetch(g, a, v, ext="pom"):
    key = (g, a, v, ext)
    if key not in _cache:
        url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
        try:
            with urllib.request.urlopen(url, timeout=60) as r:
                _cache[key] = r.read()
        except Exception:
            _cache[key] = None
    return _cache[key]


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d+", "", p.lower()), 1)
            out.append((rank, 0, p))
    out.append((1, 0, ""))
    return out


def clean(v):
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1) if m else v


class Pom:
    def __init__(self, g, a, v):
        data = fetch(g, a, v)
        if data is None:
            raise SystemExit(f"no POM for {g}:{a}:{v}")
        root = ET.fromstring(data)
        t = lambda e, n: (e.findtext(NS + n) or "").strip()
        self.props, self.dm, parent = {}, {}, root.find(NS + "parent")
        if parent is not None:
            p = Pom(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"))
            self.props.update(p.props)
            self.dm.update(p.dm)
        self.g = t(root, "groupId") or (t(parent, "groupId") if parent is not None else "")
        self.v = t(root, "version") or (t(parent, "version") if parent is not None else "")
        self.a = a
        self.packaging = t(root, "packaging") or "jar"
        props = root.find(NS + "properties")
        if props is not None:
            for e in props:
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.props.update({"project.version": self.v, "pom.version": self.v, "version": self.v,
                           "project.groupId": self.g, "groupId": self.g, "project.artifactId": a})
        if parent is not None:
            self.props["project.parent.version"] = t(parent, "version")
        for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
            dg, da, dv = self.s(t(d, "groupId")), self.s(t(d, "artifactId")), clean(self.s(t(d, "version")))
            if t(d, "scope") == "import":
                self.dm.update(Pom(dg, da, dv).dm)
            else:
                self.dm[(dg, da)] = dv
        self.deps = []
        for d in root.findall(f"{NS}dependencies/{NS}dependency"):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or t(d, "optional") == "true":
                continue
            dg, da = self.s(t(d, "groupId")), self.s(t(d, "artifactId"))
            dv = clean(self.s(t(d, "version"))) or self.dm.get((dg, da), "")
            self.deps.append((dg, da, dv))

    def s(self, text):
        for _ in range(5):
            text = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), text)
        return text


def main(roots):
    want, poms = {}, {}
    for r in roots:
        g, a, v = r.split(":")
        want[(g, a)] = v
    redirect = {}
    while True:
        todo = [(ga, v) for ga, v in want.items() if (ga, v) not in poms]
        if not todo:
            break
        with ThreadPoolExecutor(16) as ex:
            got = list(ex.map(lambda x: (x, Pom(x[0][0], x[0][1], x[1])), todo))
        for (ga, v), pom in got:
            poms[(ga, v)] = pom
            for dg, da, dv in pom.deps:
                key = redirect.get((dg, da), (dg, da))
                if dv and (key not in want or vkey(dv) > vkey(want[key])):
                    want[key] = dv
        # KMP roots: an -android (else -jvm) sibling with the same version stands for the root
        for ga, v in list(want.items()):
            if ga in redirect.values() or ga[1].endswith(("-android", "-jvm")):
                continue
            for suffix in ("-android", "-jvm"):
                if fetch(ga[0], ga[1] + suffix, v) is not None:
                    redirect[ga] = (ga[0], ga[1] + suffix)
                    nv = want.pop(ga)
                    key = redirect[ga]
                    if key not in want or vkey(nv) > vkey(want[key]):
                        want[key] = nv
                    break
        # constraints from dependencyManagement of every POM in the graph
        for (ga, v), pom in list(poms.items()):
            if want.get(ga) != v:
                continue
            for cga, cv in pom.dm.items():
                key = redirect.get(cga, cga)
                if key in want and cv and vkey(cv) > vkey(want[key]):
                    want[key] = cv
    # reachability with the final versions
    seen, stack = set(), [redirect.get(tuple(r.split(":")[:2]), tuple(r.split(":")[:2])) for r in roots]
    while stack:
        ga = stack.pop()
        if ga in seen:
            continue
        seen.add(ga)
        for dg, da, _ in poms[(ga, want[ga])].deps:
            stack.append(redirect.get((dg, da), (dg, da)))
    for ga in sorted(seen):
        pom = poms[(ga, want[ga])]
        kind = "aar" if pom.packaging == "aar" else "jar"
        typ = "\n      <type>aar</type>" if kind == "aar" else ""
        print(f"    <dependency>\n      <groupId>{ga[0]}</groupId>\n      <artifactId>{ga[1]}</artifactId>\n"
              f"      <version>{want[ga]}</version>{typ}\n      <exclusions><exclusion><groupId>*</groupId>"
              f"<artifactId>*</artifactId></exclusion></exclusions>\n    </dependency>")


if __name__ == "__main__":
    main(sys.argv[1:])
