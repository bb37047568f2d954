// Stand-in for ML Kit's com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult: what a scan hands
// back in the scanning activity's result intent (extra "extra_scanning_result"): the page images and the PDF.
package com.google.mlkit.vision.documentscanner;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class GmsDocumentScanningResult implements Parcelable {
    private final List<Page> pages;
    private final Pdf pdf;

    public GmsDocumentScanningResult(List<Page> pages, Pdf pdf) {
        this.pages = pages;
        this.pdf = pdf;
    }

    /** The scanned pages as JPEG images, or null when JPEG was not a requested format. */
    public List<Page> getPages() {
        return pages;
    }

    /** The scanned document as a PDF, or null when PDF was not a requested format. */
    public Pdf getPdf() {
        return pdf;
    }

    public static final class Page implements Parcelable {
        private final Uri imageUri;

        public Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(imageUri, flags);
        }

        public static final Creator<Page> CREATOR = new Creator<Page>() {
            @Override
            public Page createFromParcel(Parcel source) {
                return new Page(source.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public Page[] newArray(int size) {
                return new Page[size];
            }
        };
    }

    public static final class Pdf implements Parcelable {
        private final Uri uri;
        private final int pageCount;

        public Pdf(Uri uri, int pageCount) {
            this.uri = uri;
            this.pageCount = pageCount;
        }

        public Uri getUri() {
            return uri;
        }

        public int getPageCount() {
            return pageCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeInt(pageCount);
        }

        public static final Creator<Pdf> CREATOR = new Creator<Pdf>() {
            @Override
            public Pdf createFromParcel(Parcel source) {
                Uri uri = source.readParcelable(Uri.class.getClassLoader());
                return new Pdf(uri, source.readInt());
            }

            @Override
            public Pdf[] newArray(int size) {
                return new Pdf[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pages == null ? -1 : pages.size());
        if (pages != null) {
            for (Page page : pages) dest.writeParcelable(page, flags);
        }
        dest.writeParcelable(pdf, flags);
    }

    public static final Creator<GmsDocumentScanningResult> CREATOR = new Creator<GmsDocumentScanningResult>() {
        @Override
        public GmsDocumentScanningResult createFromParcel(Parcel source) {
            int count = source.readInt();
            List<Page> pages = null;
            if (count >= 0) {
                pages = new ArrayList<>(count);
                for (int i = 0; i < count; i++) pages.add(source.readParcelable(Page.class.getClassLoader()));
            }
            Pdf pdf = source.readParcelable(Pdf.class.getClassLoader());
            return new GmsDocumentScanningResult(pages, pdf);
        }

        @Override
        public GmsDocumentScanningResult[] newArray(int size) {
            return new GmsDocumentScanningResult[size];
        }
    };
}
