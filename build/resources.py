#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks each AAR that Maven copied to target/aars (classes.jar and libs/*.jar into target/classes, res/ into
target/aar-res), test-only AARs into target/test-classes, makes the few edits Debian's aapt 1 needs in library res,
links src/main/res with every AAR's res against the API 29 framework into target/resources.ap_ and R classes
(target/generated-sources/r) with the app's and the AARs' assets (target/merged-assets), and writes the
test_config.properties that Robolectric reads.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Vendored SDKs in src/main/java whose R classes come from the app's resources, as their AARs' would.
SOURCE_SDK_PACKAGES = ['com.fentetec.mobile.sdk', 'com.belmenia', 'com.mapbox.navigation', 'io.eltator.ridesdk']


def unpack_classes(aar, zf, dest):
    for name in zf.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zipfile.ZipFile(io.BytesIO(zf.read(name))) as jar:
                for entry in jar.namelist():
                    if not entry.endswith('/') and (not entry.startswith('META-INF/') or entry.endswith('.kotlin_module')):
                        jar.extract(entry, dest)


def fix_res(res):
    """Edits aapt 1 needs: <id name> items, format on android: attrs, forward @id refs, android:lStar (API 31+)."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s(?:android|app):lStar="[^"]*"', '', new)
        if '/layout' in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def main():
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    res_root = os.path.join(T, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    assets = os.path.join(T, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        shutil.copytree(os.path.join(ROOT, 'src/main/assets'), assets)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    packages, res_dirs = list(SOURCE_SDK_PACKAGES), []
    main_aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    names = {os.path.basename(a) for a in main_aars}
    for aar in main_aars:
        with zipfile.ZipFile(aar) as zf:
            unpack_classes(aar, zf, classes)
            for n in zf.namelist():
                if n.startswith('assets/') and not n.endswith('/') and not os.path.exists(os.path.join(T, 'merged-' + n)):
                    zf.extract(n, T)
            manifest = zf.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if any(n.startswith('res/') and not n.endswith('/') for n in zf.namelist()):
                out = os.path.join(res_root, os.path.basename(aar)[:-4])
                for n in zf.namelist():
                    if n.startswith('res/') and not n.endswith('/'):
                        zf.extract(n, out)
                fix_res(os.path.join(out, 'res'))
                res_dirs.append(os.path.join(out, 'res'))
                if package not in packages:
                    packages.append(package)
    for aar in sorted(glob.glob(os.path.join(T, 'aars-test', '*.aar'))):
        if os.path.basename(aar) not in names:
            with zipfile.ZipFile(aar) as zf:
                unpack_classes(aar, zf, test_classes)

    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(T, 'assets')):
        shutil.copytree(os.path.join(T, 'assets'), assets, dirs_exist_ok=True)
        shutil.rmtree(os.path.join(T, 'assets'))
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(p for p in packages if p != 'com.cyvono.rever'),
            '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit('aapt failed')

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=com.cyvono.rever\n')


if __name__ == '__main__':
    main()
