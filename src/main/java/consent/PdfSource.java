package consent;

import android.content.Context;

import com.github.barteksc.pdfviewer.source.AssetSource;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * The book, kept as an asset. The mode is not used.
 */
public final class PdfSource implements DocumentSource {
    public static final String BOOK = "book.pdf";

    public PdfSource(int mode) {
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
        return new AssetSource(BOOK).createDocument(context, core, password);
    }
}
