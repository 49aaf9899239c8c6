#!/usr/bin/env python3
"""Compile-fixpoint for the excludes file.

Usage: python3 tools/excludes-fixpoint.py . [--try-all | --try FILE_OF_PATHS]

Compiles WORKTREE's source mirror (src/main/java minus tools/source-excludes.txt) with kotlinc (all .kt,
java sources visible) then javac (all .java, kotlin output on the classpath), directly (no Maven), and
adds every file that fails to the excludes file, repeating until both compilers pass.
--try-all     : start from an EMPTY excludes list (every first-commit file is tried again).
--try F       : remove the paths listed in F from the excludes list first (try to bring them in).
Prints what was added/removed. Needs `mvn generate-sources` to have run once in WORKTREE (R.java, AAR classes).
"""
import os, re, subprocess, sys, shutil, glob

WT = os.path.abspath(sys.argv[1])
args = sys.argv[2:]
SRC = os.path.join(WT, 'src/main/java')
EXCL = os.path.join(WT, 'tools/source-excludes.txt')
OUT = os.path.join(WT, 'target/fixpoint')
def kotlin_compiler_classpath():
    """The same kotlin-compiler that kotlin-maven-plugin runs, with its dependencies (cached in target/)."""
    cpf = os.path.join(WT, 'target/kotlin-compiler-cp.txt')
    if not os.path.exists(cpf):
        d = os.path.join(WT, 'target/kotlin-compiler-pom')
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>tmp</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency>'
                    '<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler</artifactId><version>2.1.0</version>'
                    '</dependency></dependencies></project>')
        subprocess.run(['mvn', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:build-classpath',
                        '-Dmdep.outputFile=' + cpf], check=True, stdout=subprocess.DEVNULL)
    return open(cpf).read().strip()
M2 = os.path.expanduser('~/.m2/repository')


def lib_classpath():
    cpf = os.path.join(WT, 'target/fixpoint-cp.txt')
    pom = os.path.join(WT, 'pom.xml')
    if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime(pom):
        subprocess.run(['mvn', '-q', '-f', pom, 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf,
                        '-Dmdep.includeScope=provided'], check=True, stdout=subprocess.DEVNULL)
        subprocess.run(['mvn', '-q', '-f', pom, 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf + '.c',
                        '-Dmdep.includeScope=compile'], check=True, stdout=subprocess.DEVNULL)
        a = open(cpf).read().strip().split(':') + open(cpf + '.c').read().strip().split(':')
        open(cpf, 'w').write(':'.join(sorted(set(x for x in a if x.endswith('.jar')))))
    # AAR classes.jar (+ libs/*.jar) and the library R classes (compiled from target/aapt-r)
    libc = os.path.join(WT, 'target/fixpoint-libr')
    rsrc = os.path.join(WT, 'target/aapt-r/sources.txt')
    if not os.path.isdir(libc) or os.path.getmtime(libc) < os.path.getmtime(rsrc):
        shutil.rmtree(libc, ignore_errors=True); os.makedirs(libc)
        subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', libc, '@' + rsrc], check=True)
    jars = glob.glob(os.path.join(WT, 'target/aar/*/classes.jar')) + glob.glob(os.path.join(WT, 'target/aar/*/libs/*.jar'))
    libc = libc + ':' + ':'.join(jars)
    return open(cpf).read().strip() + ':' + libc


def read_excl():
    if not os.path.exists(EXCL):
        return []
    return [l.rstrip('\n') for l in open(EXCL) if l.strip() and not l.startswith('#')]


def header():
    if not os.path.exists(EXCL):
        return []
    return [l.rstrip('\n') for l in open(EXCL) if l.startswith('#')]


def write_excl(paths):
    hdr = header()
    with open(EXCL, 'w') as f:
        for h in hdr:
            f.write(h + '\n')
        for p in sorted(set(paths)):
            f.write(p + '\n')


def all_sources():
    out = []
    for root, dirs, files in os.walk(SRC):
        for f in files:
            if f.endswith('.java') or f.endswith('.kt'):
                out.append(os.path.relpath(os.path.join(root, f), SRC))
    return out


def included(excl):
    ex = set(excl)
    res = []
    for p in all_sources():
        if p in ex:
            continue
        # directory globs
        if any(e.endswith('/**') and p.startswith(e[:-2]) for e in excl):
            continue
        res.append(p)
    return res


def run_kotlinc(files, cp, skip_plugin=None):
    kt = [os.path.join(SRC, f) for f in files if f.endswith('.kt')]
    jv = [os.path.join(SRC, f) for f in files if f.endswith('.java')]
    ktout = os.path.join(OUT, 'kt')
    shutil.rmtree(ktout, ignore_errors=True); os.makedirs(ktout)
    if not kt:
        return set(), ''
    argf = os.path.join(OUT, 'kotlinc.args')
    plugins = os.path.join(WT, 'target/kotlin-plugins')
    rgen = os.path.join(WT, 'target/generated-sources/r')
    kt += glob.glob(os.path.join(WT, 'stubs/java') + '/**/*.kt', recursive=True)
    jv += glob.glob(os.path.join(WT, 'stubs/java') + '/**/*.java', recursive=True)
    with open(argf, 'w') as f:
        f.write('-no-stdlib\n-no-reflect\n-jvm-target\n17\n-Xnullability-annotations=@android.annotation:warn\n'
                '-Xnullability-annotations=@libcore.util:warn\n-nowarn\n')
        for p in glob.glob(plugins + '/*.jar'):
            if skip_plugin and skip_plugin in p:
                continue
            f.write('-Xplugin=%s\n' % p)
        f.write('-cp\n%s\n-d\n%s\n' % (cp, ktout))
        for p in kt + jv:
            f.write(p + '\n')
        for p in glob.glob(rgen + '/**/*.java', recursive=True):
            f.write(p + '\n')
    r = subprocess.run(['java', '-Xmx4g', '-Xss8m', '-cp', kotlin_compiler_classpath(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argf],
                       capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(os.path.join(OUT, 'kotlinc.log'), 'a').write(log)
    bad = set()
    for m in re.finditer(r'^(?:e: )?(?:file://)?(/[^:\n]+\.(?:kt|java)):\d+:\d+:? (?:error: )?', log, re.M):
        pass
    for line in log.splitlines():
        m = re.match(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):\d+:\d+:? error', line) or \
            re.match(r'^e: (?:file://)?([^:\s]+\.(?:kt|java)):\d+:\d+', line)
        if m:
            f = os.path.relpath(os.path.abspath(m.group(1)), SRC)
            if f not in bad:
                REASONS[f] = line.split(': error: ', 1)[-1].split(' ', 1)[-1][:200] if ': error: ' in line else line.split(' ', 2)[-1][:200]
            bad.add(f)
    m = re.search(r'^File being compiled: (\S+)', log, re.M)
    if r.returncode != 0 and not bad and m:
        # a backend crash on one file that the frontend passed: leave that file out
        f = os.path.relpath(os.path.abspath(m.group(1)), SRC)
        REASONS[f] = 'kotlinc backend crash (IR lowering)'
        return {f}, log
    if r.returncode != 0 and not bad and skip_plugin is None and 'parcelize' in log:
        # the parcelize plugin (shaded for the embeddable compiler) crashes while reporting errors:
        # find the failing files without it, ignoring what only the plugin would have provided
        bad2, log2 = run_kotlinc(files, cp, skip_plugin='parcelize')
        bad = set()
        for f in bad2:
            errs = [l for l in log2.splitlines() if os.path.abspath(l.split(':')[0].replace('e: file://', '')) == os.path.join(SRC, f) and 'error' in l]
            if not all(('Parcelable' in l or 'writeToParcel' in l or 'describeContents' in l or 'CREATOR' in l) for l in errs):
                bad.add(f)
        if not bad:
            print(log[-3000:])
            sys.exit('kotlinc (parcelize) failed without file errors')
        return bad, log
    if r.returncode != 0 and not bad:
        print(log[-3000:])
        sys.exit('kotlinc failed without file errors')
    return bad, log


def run_javac(files, cp):
    jv = [os.path.join(SRC, f) for f in files if f.endswith('.java')]
    jv += glob.glob(os.path.join(WT, 'stubs/java') + '/**/*.java', recursive=True)
    jout = os.path.join(OUT, 'java')
    shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
    rgen = os.path.join(WT, 'target/generated-sources/r')
    argf = os.path.join(OUT, 'javac.args')
    with open(argf, 'w') as f:
        f.write('-nowarn\n-encoding\nUTF-8\n--release\n17\n-proc:none\n-Xmaxerrs\n1000000\n-implicit:none\n')
        f.write('-cp\n%s\n-d\n%s\n' % (cp + ':' + os.path.join(OUT, 'kt'), jout))
        f.write('-sourcepath\n""\n')
        for p in jv:
            f.write(p + '\n')
        for p in glob.glob(rgen + '/**/*.java', recursive=True):
            f.write(p + '\n')
    r = subprocess.run(['javac', '-J-Xmx4g', '-J-Xss8m', '@' + argf], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(os.path.join(OUT, 'javac.log'), 'a').write(log)
    bad = set()
    lines = log.splitlines()
    for k, line in enumerate(lines):
        m = re.match(r'^([^:\s]+\.java):\d+: error', line)
        if m:
            f = os.path.relpath(os.path.abspath(m.group(1)), SRC)
            if f not in bad:
                detail = line.split('error:', 1)[-1].strip()
                for nxt in lines[k + 1:k + 4]:
                    if nxt.strip().startswith('symbol:'):
                        detail += ' ' + nxt.strip()
                REASONS[f] = detail[:200]
            bad.add(f)
    if r.returncode != 0 and not bad:
        print(log[-3000:])
        sys.exit('javac failed without file errors')
    return bad, log


REASONS = {}


def main():
    os.makedirs(OUT, exist_ok=True)
    for lg in ('kotlinc.log', 'javac.log'):
        open(os.path.join(OUT, lg), 'w').close()
    # resources may have changed: regenerate R.java / the unpacked AARs first
    subprocess.run(['mvn', '-q', '-f', os.path.join(WT, 'pom.xml'), 'generate-sources'], check=True, stdout=subprocess.DEVNULL)
    cp = lib_classpath()
    excl = read_excl()
    before = set(excl)
    if '--try-all' in args:
        excl = []
    if '--try' in args:
        tryset = set(l.strip() for l in open(args[args.index('--try') + 1]) if l.strip())
        excl = [e for e in excl if e not in tryset]
    excl = set(excl)
    it = 0
    while True:
        it += 1
        files = included(sorted(excl))
        bad, _ = run_kotlinc(files, cp)
        bad = {b for b in bad if not b.startswith('..')}
        if bad:
            print('iter %d kotlinc: %d failing files' % (it, len(bad)), flush=True)
            excl |= bad
            continue
        bad, _ = run_javac(files, cp)
        bad = {b for b in bad if not b.startswith('..')}
        if bad:
            print('iter %d javac: %d failing files' % (it, len(bad)), flush=True)
            excl |= bad
            continue
        break
    write_excl(excl)
    rf = os.path.join(WT, 'tools/source-excludes-reasons.tsv')
    old = {}
    if os.path.exists(rf) and '--try-all' not in args:
        for l in open(rf):
            a, _, b = l.rstrip('\n').partition('\t'); old[a] = b
    old.update(REASONS)
    with open(rf, 'w') as f:
        for p in sorted(excl):
            f.write('%s\t%s\n' % (p, old.get(p, '')))
    added = excl - before
    removed = before - excl
    print('done: %d included, %d excluded (+%d, -%d)' % (len(included(sorted(excl))), len(excl), len(added), len(removed)))
    for p in sorted(removed):
        print('  in : ' + p)
    for p in sorted(added):
        print('  OUT: ' + p)


main()
