package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;

/** Reads the parts of a multipart/form-data body: text fields become parameters, files are kept. */
class Multipart {

    static void parse(byte[] body, String contentType, StubServer.Request into) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] marker = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, marker, 0);
        while (start >= 0) {
            int headersStart = start + marker.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, marker, headersStart);
            if (next < 0 || headersStart >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // minus the CRLF before the boundary
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                into.files.add(new AbstractMap.SimpleEntry<>(fileName, content));
            } else if (name != null) {
                into.params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String attribute) {
        String key = attribute + "=\"";
        int i = headers.indexOf("; " + key);
        if (i < 0) {
            return null;
        }
        i += key.length() + 2;
        return headers.substring(i, headers.indexOf('"', i));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
