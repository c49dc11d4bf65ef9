#!/usr/bin/env python3
"""Build step (generate-sources): puts the AAR libraries' classes on the class path, and makes R and the
resources apk with Debian's aapt.

  python3 build/prepare.py TARGET_DIR

- each AAR in TARGET/aars/main: classes.jar and libs/*.jar unpacked into TARGET/classes, res/ copied to
  TARGET/aar-res/<name> with the fixes aapt 1 needs; TARGET/aars/test: classes into TARGET/test-classes;
- aapt links src/main/res (first) and every AAR's res against Debian's framework-res.apk, writing R.java for
  com.calleza.ai, com.norbevex.basal and each library whose R.txt is not empty, and TARGET/resources.ap_ (with
  src/main/assets);
- com/android/tools/test_config.properties on the test class path tells Robolectric where they are;
- stubs/native/*.c are built into TARGET/native, the tests' java.library.path.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
APP_PACKAGE = 'com.calleza.ai'
OWN_PACKAGES = ['com.norbevex.basal']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(TARGET, 'tmp.jar')
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.startswith('META-INF/') or entry.startswith('META-INF/services/') or entry.endswith('.kotlin_module'):
                            j.extract(entry, dest)
                os.remove(jar)


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def drop_format(m):
        return re.sub(r'<attr\s+(?=[^>]*name="android:)([^>]*?)\s*format="[^"]*"', r'<attr \1', m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', drop_format, text, flags=re.S)


def fix_res(res):
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if folder.startswith('values'):
            new = fix_values(text)
        elif folder.startswith('layout'):
            new = text.replace('"@id/', '"@+id/')
        else:
            continue
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def main():
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar')))
    test_aars = sorted(glob.glob(os.path.join(TARGET, 'aars', 'test', '*.aar')))
    stamp = os.path.join(TARGET, 'aars.stamp')
    listing = 'v2\n' + '\n'.join(os.path.basename(a) for a in aars + test_aars)
    res_root = os.path.join(TARGET, 'aar-res')
    if not os.path.exists(stamp) or open(stamp).read() != listing:
        shutil.rmtree(res_root, ignore_errors=True)
        for aar in aars:
            unpack_classes(aar, os.path.join(TARGET, 'classes'))
            name = os.path.basename(aar)[:-4]
            out = os.path.join(res_root, name)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry.startswith('res/') or entry in ('AndroidManifest.xml', 'R.txt'):
                        z.extract(entry, out)
            if os.path.isdir(os.path.join(out, 'res')):
                fix_res(os.path.join(out, 'res'))
        for aar in test_aars:
            unpack_classes(aar, os.path.join(TARGET, 'test-classes'))
        with open(stamp, 'w') as f:
            f.write(listing)

    res_dirs, packages = [os.path.join(ROOT, 'src', 'main', 'res')], list(OWN_PACKAGES)
    for lib in sorted(os.listdir(res_root)):
        d = os.path.join(res_root, lib)
        if os.path.isdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.join(d, 'res'))
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '--custom-package', APP_PACKAGE,
           '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk, '-A', os.path.join(ROOT, 'src', 'main', 'assets')]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    # aapt's javadoc makes javac slow; the ids are all that is needed
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)

    # native stand-ins (stubs/native/NAME.c -> TARGET/native/libNAME.so, on the tests' java.library.path)
    os.makedirs(os.path.join(TARGET, 'native'), exist_ok=True)
    for source in glob.glob(os.path.join(ROOT, 'stubs', 'native', '*.c')):
        lib = os.path.join(TARGET, 'native', 'lib' + os.path.basename(source)[:-2] + '.so')
        subprocess.run(['gcc', '-shared', '-fPIC', '-o', lib, source], check=True)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
