// Stands in for the native PDF renderer: reads the page count and each page's MediaBox from the
// PDF's own /Type /Page objects (plain or in compressed object streams), renders every page plain white, and has no links or outline.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

public class PdfiumCore {
    private static final float[] DEFAULT_BOX = {0, 0, 612, 792};
    private static final Pattern OBJECT = Pattern.compile("(?<!\\d)(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    private static final Pattern OBJECT_STREAM = Pattern.compile("/Type\\s*/ObjStm\\b");
    private static final Pattern FIRST = Pattern.compile("/First\\s+(\\d+)");
    private static final Pattern LENGTH = Pattern.compile("/Length\\s+(\\d+)");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R");
    private static final String NUM = "\\s*([-+]?(?:\\d+\\.?\\d*|\\.\\d+))";
    private static final Pattern MEDIA_BOX =
            Pattern.compile("/MediaBox\\s*\\[" + NUM + NUM + NUM + NUM + "\\s*]");

    /**
     * The context is ignored here, whereas the native renderer reads the screen density from it.
     */
    public PdfiumCore(Context context) {
    }

    // Takes the descriptor over, reads it whole and closes its file at once (closing the
    // ParcelFileDescriptor itself fails under Robolectric without --add-opens java.base/java.io).
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            return newDocument(in.readAllBytes(), password);
        }
    }

    /**
     * The password is ignored here, whereas the native renderer passes it on to open encrypted
     * files.
     */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String pdf = new String(data, StandardCharsets.ISO_8859_1);
        int header = pdf.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("Not a PDF file");
        }
        Map<String, String> dicts = new LinkedHashMap<>();
        Matcher obj = OBJECT.matcher(pdf);
        while (obj.find()) {
            int end = pdf.indexOf("endobj", obj.end());
            String body = pdf.substring(obj.end(), end < 0 ? pdf.length() : end);
            int stream = body.indexOf("stream");
            String dict = stream < 0 ? body : body.substring(0, stream);
            dicts.put(obj.group(1), dict);
            if (stream >= 0 && OBJECT_STREAM.matcher(dict).find()) {
                unpack(data, obj.end() + stream + "stream".length(), dict, dicts);
            }
        }
        // Pages come in the order their objects are first met in the file, with object-stream
        // entries placed where their stream is met. This is not the /Kids order of the page tree
        // that the native renderer follows.
        List<float[]> boxes = new ArrayList<>();
        for (String dict : dicts.values()) {
            if (PAGE.matcher(dict).find()) {
                boxes.add(mediaBox(dict, dicts));
            }
        }
        return new PdfDocument(boxes);
    }

    // A FlateDecode object stream holds "number offset" pairs, then the objects from /First on.
    private static void unpack(byte[] data, int start, String dict, Map<String, String> dicts)
            throws IOException {
        Matcher length = LENGTH.matcher(dict);
        Matcher first = FIRST.matcher(dict);
        if (!length.find() || !first.find()) {
            throw new IOException("Object stream without /Length or /First");
        }
        start += data[start] == '\r' ? 2 : 1;
        String content = new String(new InflaterInputStream(new ByteArrayInputStream(data, start,
                Integer.parseInt(length.group(1)))).readAllBytes(), StandardCharsets.ISO_8859_1);
        int from = Integer.parseInt(first.group(1));
        String[] pairs = content.substring(0, from).trim().split("\\s+");
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            int end = i + 3 < pairs.length ? from + Integer.parseInt(pairs[i + 3]) : content.length();
            dicts.put(pairs[i], content.substring(from + Integer.parseInt(pairs[i + 1]), end));
        }
    }

    private static float[] mediaBox(String dict, Map<String, String> dicts) {
        for (int depth = 0; dict != null && depth < 64; depth++) {
            Matcher box = MEDIA_BOX.matcher(dict);
            if (box.find()) {
                float x0 = Float.parseFloat(box.group(1));
                float y0 = Float.parseFloat(box.group(2));
                float x1 = Float.parseFloat(box.group(3));
                float y1 = Float.parseFloat(box.group(4));
                return new float[] {
                    Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1)};
            }
            Matcher parent = PARENT.matcher(dict);
            dict = parent.find() ? dicts.get(parent.group(1)) : null;
        }
        return DEFAULT_BOX;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.pageBoxes.size();
    }

    public Size getPageSize(PdfDocument doc, int index) {
        float[] box = doc.pageBoxes.get(index);
        return new Size(Math.round(box[2] - box[0]), Math.round(box[3] - box[1]));
    }

    /**
     * Returns the checked page index instead of a native page handle, and throws
     * IndexOutOfBoundsException here for an index outside the pages.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        return Objects.checkIndex(pageIndex, doc.pageBoxes.size());
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX,
                                 int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    // Maps a rectangle in page space (PDF units, y up) to the device rectangle where the page is
    // drawn at (startX, startY) with size (sizeX, sizeY), turned clockwise by rotate quarter turns.
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        float[] box = doc.pageBoxes.get(pageIndex);
        float[] a = pageToDevice(box, startX, startY, sizeX, sizeY, rotate, coords.left,
                coords.top);
        float[] b = pageToDevice(box, startX, startY, sizeX, sizeY, rotate, coords.right,
                coords.bottom);
        return new RectF(a[0], a[1], b[0], b[1]);
    }

    private static float[] pageToDevice(float[] box, int startX, int startY, int sizeX, int sizeY,
                                        int rotate, float x, float y) {
        float u = (x - box[0]) / (box[2] - box[0]);
        float v = (y - box[1]) / (box[3] - box[1]);
        switch (Math.floorMod(rotate, 4)) {
            case 1:
                return new float[] {startX + v * sizeX, startY + u * sizeY};
            case 2:
                return new float[] {startX + (1 - u) * sizeX, startY + v * sizeY};
            case 3:
                return new float[] {startX + (1 - v) * sizeX, startY + (1 - u) * sizeY};
            default:
                return new float[] {startX + u * sizeX, startY + (1 - v) * sizeY};
        }
    }

    /**
     * Only empties the page list, so getPageCount gives 0 afterwards. The native renderer instead
     * frees the document and closes its file.
     */
    public void closeDocument(PdfDocument doc) {
        doc.pageBoxes.clear();
    }
}
