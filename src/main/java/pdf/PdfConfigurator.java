package pdf;

import com.github.barteksc.pdfviewer.PDFView;

import app.reader.PdfErrorHandler;
import consent.PdfSource;

/**
 * Loads the book into a PDFView at defaultPage. A page that fails to render goes to errorHandler.
 */
public final class PdfConfigurator {
    public final PDFView pdfView;
    public final PdfSource source;
    public int defaultPage;
    public PdfErrorHandler errorHandler;

    public PdfConfigurator(PDFView pdfView, PdfSource source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        pdfView.fromSource(source)
            .defaultPage(defaultPage)
            .onPageError((page, error) -> errorHandler.showPageError(page))
            .load();
    }
}
