package com.google.android.gms.internal.ads;

/**
 * One chapter of the contents: its serial number, title, PDF page and printed page.
 */
public final class Nd {
    public final String n;
    public final String o;
    public final String p;
    public final String q;

    /**
     * The last argument is not used by the contents table.
     */
    public Nd(String serial, String description, String pdfPage, String printedPage, int kind) {
        this.n = serial;
        this.o = description;
        this.p = pdfPage;
        this.q = printedPage;
    }
}
