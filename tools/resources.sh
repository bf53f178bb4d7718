#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (classes onto target/classes, res/ to aapt),
# then compiles src/main/res with Debian's aapt into target/resources.ap_ and generates R.
# Each resource that res/ defines and that the R$*.java record names keeps the record's id
# (aapt <public> entries written to target/pin), so literal ids in the code still resolve.
# Except attr and anim: aapt v1 requires attr to be the first type (0x01), which R$anim holds,
# so these two keep the ids aapt gives them (literal anim ids are written as R.anim names).
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/src" "$T/aar-x" "$T/pin" "$T/r-scratch" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar-x" "$T/pin/values" "$T/r-scratch" "$T/generated-sources/r"
args=() pkgs=()
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]:-}")
run_aapt() { # $1: folder for R.java; rest: more -S folders
  local out=$1; shift
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "$@" "${args[@]}" \
    $([ -d src/main/assets ] && echo -A src/main/assets) \
    ${extra:+--extra-packages "$extra"} -I "$FRAMEWORK" -J "$out" -F "$T/resources.ap_"
}
run_aapt "$T/r-scratch"
python3 - "$T/r-scratch" "$T/pin/values/public.xml" <<'PY'
import glob, re, sys
scratch, out = sys.argv[1], sys.argv[2]
r = open(glob.glob(scratch + '/com/gallatia/paperwallfree/R.java')[0]).read()
defined = {}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', r, re.S):
    if m.group(1) != 'styleable':
        defined[m.group(1)] = set(re.findall(r'public static final int (\w+)=', m.group(2)))
styles = {}
for f in glob.glob('src/main/res/values*/*.xml'):
    for n in re.findall(r'<style\s+name="([^"]+)"', open(f).read()):
        styles[n.replace('.', '_')] = n
lines = []
for f in sorted(glob.glob('src/main/java/com/gallatia/paperwallfree/R$*.java')):
    kind = f.split('$')[-1][:-5]
    if kind in ('attr', 'anim'):
        continue
    for name, val in re.findall(r'public static final int (\w+) = (0x[0-9a-fA-F]+);', open(f).read()):
        if name in defined.get(kind, ()):
            xml = styles.get(name, name) if kind == 'style' else name
            if kind == 'id':  # ids made by @+id in layouts must also be declared here for aapt v1
                lines.append('  <item type="id" name="%s"/>' % name)
            lines.append('  <public type="%s" name="%s" id="%s"/>' % (kind, xml, val))
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
PY
run_aapt "$T/generated-sources/r" -S "$T/pin"
