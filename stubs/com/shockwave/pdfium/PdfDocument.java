// Stands in for the native PDF renderer's document handle: holds each page's MediaBox
// {left, bottom, right, top} as read from the file.
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.List;

public class PdfDocument {
    final List<float[]> pageBoxes;

    PdfDocument(List<float[]> pageBoxes) {
        this.pageBoxes = pageBoxes;
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        // The stand-in finds no links, so none is ever made.
        private RectF bounds;
        private Integer destPageIdx;
        private String uri;

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
