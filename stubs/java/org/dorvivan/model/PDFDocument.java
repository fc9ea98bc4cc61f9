// Stand-in for the PDF library's PDFDocument (org.dorvivan.model): reads the object structure of a PDF file
// (plain objects and compressed object streams) far enough for the catalog, the page tree, the document
// information and the geospatial measure dictionaries. Page content is not interpreted.
package org.dorvivan.model;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;
import org.dorvivan.cds.PDFRectangle;

public class PDFDocument {
    /** An indirect reference "n g R". */
    static final class Ref {
        final int num;
        Ref(int num) { this.num = num; }
    }

    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+(\\d+)\\s+obj\\b");
    private final Map<Integer, Object> objects = new HashMap<>();
    private final Map<String, Object> trailer = new HashMap<>();

    public PDFDocument(File file) throws IOException {
        String s = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!s.startsWith("%PDF")) throw new IOException("Not a PDF file");
        Matcher m = OBJ.matcher(s);
        List<Object[]> streams = new ArrayList<>();
        while (m.find()) {
            Parser p = new Parser(s, m.end());
            Object value = p.value();
            p.skipSpace();
            if (value instanceof Map && s.startsWith("stream", p.pos)) {
                @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) value;
                int start = p.pos + 6;
                if (s.charAt(start) == '\r') start++;
                if (s.charAt(start) == '\n') start++;
                int end = s.indexOf("endstream", start);
                if (end < 0) break;
                streams.add(new Object[]{d, s.substring(start, end)});
                if ("XRef".equals(d.get("Type"))) mergeTrailer(d);
            }
            objects.put(Integer.parseInt(m.group(1)), value);
        }
        for (Object[] st : streams) {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) st[0];
            if (!"ObjStm".equals(d.get("Type"))) continue;
            String data = decode(d, (String) st[1]);
            int n = ((Number) d.get("N")).intValue(), first = ((Number) d.get("First")).intValue();
            Parser header = new Parser(data, 0);
            for (int i = 0; i < n; i++) {
                int num = ((Number) header.value()).intValue(), off = ((Number) header.value()).intValue();
                objects.putIfAbsent(num, new Parser(data, first + off).value());
            }
        }
        int t = s.lastIndexOf("trailer");
        if (t >= 0) mergeTrailer(new Parser(s, t + 7).value());
        if (!trailer.containsKey("Root")) {
            for (Map.Entry<Integer, Object> e : objects.entrySet()) {
                if (e.getValue() instanceof Map && "Catalog".equals(((Map<?, ?>) e.getValue()).get("Type"))) trailer.put("Root", new Ref(e.getKey()));
            }
        }
        if (!trailer.containsKey("Root")) throw new IOException("PDF has no catalog");
    }

    private void mergeTrailer(Object o) {
        if (o instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) trailer.putIfAbsent((String) e.getKey(), e.getValue());
    }

    private static String decode(Map<String, Object> d, String raw) throws IOException {
        Object filter = d.get("Filter");
        if (filter == null) return raw;
        if (!"FlateDecode".equals(filter) && !(filter instanceof List && ((List<?>) filter).contains("FlateDecode"))) {
            throw new IOException("Unsupported stream filter " + filter);
        }
        Inflater inf = new Inflater();
        inf.setInput(raw.getBytes(StandardCharsets.ISO_8859_1));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inf.finished()) {
                int k = inf.inflate(buf);
                if (k == 0 && (inf.needsInput() || inf.needsDictionary())) break;
                out.write(buf, 0, k);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inf.end();
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    Object resolve(Object o) {
        int guard = 0;
        while (o instanceof Ref && guard++ < 32) o = objects.get(((Ref) o).num);
        return o;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> dict(Object o) {
        Object v = resolve(o);
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    List<?> array(Object o) {
        Object v = resolve(o);
        return v instanceof List ? (List<?>) v : null;
    }

    /** The /Info entries as text. */
    public Map<String, String> getDocumentInfo() {
        Map<String, String> info = new LinkedHashMap<>();
        Map<String, Object> d = dict(trailer.get("Info"));
        if (d != null) for (Map.Entry<String, Object> e : d.entrySet()) info.put(e.getKey(), String.valueOf(resolve(e.getValue())));
        return info;
    }

    public PDFDocumentCatalog getDocumentCatalog() {
        List<PDFPage> pages = new ArrayList<>();
        Map<String, Object> root = dict(trailer.get("Root"));
        if (root != null) collectPages(dict(root.get("Pages")), null, pages, 0);
        return new PDFDocumentCatalog(this, pages);
    }

    private void collectPages(Map<String, Object> node, Object inheritedBox, List<PDFPage> out, int depth) {
        if (node == null || depth > 64) return;
        Object box = node.containsKey("MediaBox") ? node.get("MediaBox") : inheritedBox;
        if ("Page".equals(node.get("Type")) || !node.containsKey("Kids")) {
            List<?> b = array(box);
            PDFRectangle rect = b == null || b.size() < 4 ? new PDFRectangle(0, 0, 612, 792)
                    : new PDFRectangle(f(b.get(0)), f(b.get(1)), f(b.get(2)), f(b.get(3)));
            out.add(new PDFPage(node, rect));
            return;
        }
        List<?> kids = array(node.get("Kids"));
        if (kids != null) for (Object k : kids) collectPages(dict(k), box, out, depth + 1);
    }

    private float f(Object o) {
        Object v = resolve(o);
        return v instanceof Number ? ((Number) v).floatValue() : 0f;
    }

    /** Parser of one PDF object: dictionaries, arrays, names, numbers, strings, booleans, null and references. */
    private static final class Parser {
        final String s;
        int pos;

        Parser(String s, int pos) {
            this.s = s;
            this.pos = pos;
        }

        void skipSpace() {
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == '%') {
                    while (pos < s.length() && s.charAt(pos) != '\n' && s.charAt(pos) != '\r') pos++;
                } else if (Character.isWhitespace(c) || c == 0) {
                    pos++;
                } else {
                    break;
                }
            }
        }

        Object value() {
            skipSpace();
            if (pos >= s.length()) return null;
            char c = s.charAt(pos);
            if (s.startsWith("<<", pos)) {
                pos += 2;
                Map<String, Object> d = new LinkedHashMap<>();
                while (true) {
                    skipSpace();
                    if (pos >= s.length() || s.startsWith(">>", pos)) break;
                    Object key = value();
                    if (!(key instanceof String)) break;
                    d.put((String) key, value());
                }
                pos += 2;
                return d;
            }
            if (c == '[') {
                pos++;
                List<Object> a = new ArrayList<>();
                while (true) {
                    skipSpace();
                    if (pos >= s.length() || s.charAt(pos) == ']') break;
                    a.add(value());
                }
                pos++;
                return a;
            }
            if (c == '/') {
                int start = ++pos;
                while (pos < s.length() && !delimiter(s.charAt(pos))) pos++;
                return s.substring(start, pos);
            }
            if (c == '(') return literal();
            if (c == '<') {
                int end = s.indexOf('>', pos);
                String hex = s.substring(pos + 1, end).replaceAll("\\s", "");
                pos = end + 1;
                StringBuilder b = new StringBuilder();
                for (int i = 0; i + 1 < hex.length(); i += 2) b.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
                return b.toString();
            }
            int start = pos;
            while (pos < s.length() && !delimiter(s.charAt(pos))) pos++;
            String tok = s.substring(start, pos);
            if (tok.isEmpty()) {
                pos++;
                return null;
            }
            if (tok.equals("true") || tok.equals("false")) return Boolean.valueOf(tok);
            if (tok.equals("null")) return null;
            try {
                if (tok.matches("\\d+")) {
                    int save = pos;
                    skipSpace();
                    int gStart = pos;
                    while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
                    if (pos > gStart) {
                        skipSpace();
                        if (pos < s.length() && s.charAt(pos) == 'R' && (pos + 1 >= s.length() || delimiter(s.charAt(pos + 1)))) {
                            pos++;
                            return new Ref(Integer.parseInt(tok));
                        }
                    }
                    pos = save;
                    return Long.parseLong(tok);
                }
                return Double.parseDouble(tok);
            } catch (NumberFormatException e) {
                return tok;
            }
        }

        private String literal() {
            StringBuilder b = new StringBuilder();
            int depth = 0;
            pos++;
            while (pos < s.length()) {
                char c = s.charAt(pos++);
                if (c == '\\' && pos < s.length()) {
                    b.append(s.charAt(pos++));
                } else if (c == '(') {
                    depth++;
                    b.append(c);
                } else if (c == ')') {
                    if (depth-- == 0) break;
                    b.append(c);
                } else {
                    b.append(c);
                }
            }
            return b.toString();
        }

        private static boolean delimiter(char c) {
            return Character.isWhitespace(c) || "()<>[]{}/%".indexOf(c) >= 0;
        }
    }
}
