package com.google.android.gms.internal.ads;

/**
 * One chapter of the contents: its serial number, title, PDF page and printed page.
 */
public final class Nd {
    public final String serial;
    public final String description;
    public final String pdfPage;
    public final String printedPage;

    /**
     * The last argument is not used by the contents table.
     */
    public Nd(String serial, String description, String pdfPage, String printedPage, int kind) {
        this.serial = serial;
        this.description = description;
        this.pdfPage = pdfPage;
        this.printedPage = printedPage;
    }
}
