// Stand-in for the PDF viewer library's PDFView (com.github.barteksc:android-pdf-viewer): counts the pages of a PDF
// asset and shows "page N / M" as plain text instead of rendering pages; a tap stands in for scrolling to the next page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {
    private int pageCount = 0;
    private int currentPage = 0;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> jumpTo(currentPage + 1));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        setText("page " + (currentPage + 1) + " / " + pageCount);
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage = 0;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                Matcher page = Pattern.compile("/Type\\s*/Page(?!s)")
                        .matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
                pageCount = 0;
                while (page.find()) pageCount++;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            jumpTo(defaultPage);
        }
    }
}
