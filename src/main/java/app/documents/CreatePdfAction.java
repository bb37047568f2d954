/*
 * Coroutine body that builds a PDF from a list of image pages. invokeSuspend takes page size,
 * margin, orientation, compression, password and file name from the repository's convert sheet, or
 * falls back to defaults. It then compresses each image and writes it as one page of a file under
 * the app's create directory. Progress and outcome go to the progress listener as STARTED, UPDATE
 * percentages, EXISTED, CANCELLED or FAILED. The coroutine Job is checked between pages, and a
 * cancelled run deletes its partial file. The repository's isCreating flag is cleared on the
 * no-job, empty-list, existing-file, cancelled and failed paths.
 */
package app.documents;

import app.ads.AppUtils;
import app.ads.ImagePageSizer;
import app.compression.ImageCompressor;
import app.encoding.CoroutineUtils;
import app.files.ImageRepository;
import app.files.ScanListener;
import app.imaging.CompressionRequest;
import app.model.CompressionLevel;
import app.model.ConvertSheet;
import app.model.PageSize2;
import app.model.PdfOptions;
import app.model.TaskStatus;
import app.model.ImageItem;

import H7.f_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.util.Log;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

public final class CreatePdfAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageViewModel manager;
    /**
     * Set by create from its first argument.
     */
    public Object scope;
    public final ArrayList pages;
    public final f_2 progress;


    public CreatePdfAction(ImageViewModel imageViewModel, ArrayList arrayList, f_2 progressListener, Continuation continuation) {
        super(2, continuation);
        this.manager = imageViewModel;
        this.pages = arrayList;
        this.progress = progressListener;
    }

    // ConvertSheetFragment's form: the progress listener is a Kotlin function.
    public CreatePdfAction(ImageViewModel imageViewModel, ArrayList arrayList, kotlin.jvm.functions.Function3 progressListener, Continuation continuation) {
        this(imageViewModel, arrayList, f_2.of(progressListener), continuation);
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CreatePdfAction action = new CreatePdfAction(this.manager, this.pages, this.progress, continuation);
        action.scope = value;
        return action;
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreatePdfAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        Rectangle rectangle;
        int compLevel;
        // Reported for every cancelled outcome below, both after the page loop and in the catch
        // block.
        TaskStatus taskStatus = TaskStatus.CANCELLED;
        CoroutineUtils.throwOnFailure(result);
        ImageViewModel imageViewModel = this.manager;
        // Job of this coroutine's context; with none, the else branch at the end only clears
        // isCreating and nothing is written.
        Job job = kotlinx.coroutines.JobKt.getJob(getContext());
        ImageRepository repository = imageViewModel.repository;
        if (job != null) {
            repository.getClass();
            ArrayList pagesList = this.pages;
            f_2 progressAction = this.progress;
            Log.v("stage 1", "store the pdf in sd card");
            ConvertSheet convertSheet = repository.convertSheet;
            PdfOptions pdfOptions = new PdfOptions();
            // Settings come from the convert sheet when one is set; otherwise the defaults in the
            // else branch are used.
            if (convertSheet != null) {
                pdfOptions.pageSize = convertSheet.pageSize.name();
                pdfOptions.isPasswordProtected = convertSheet.isProtected;
                pdfOptions.password = convertSheet.password;
                pdfOptions.pageColor = -1;
                pdfOptions.outFileName = convertSheet.name;
                // Margin enum ordinal to points on every side: 0 gives 0, 1 gives 20, 2 gives 40,
                // and any further constant throws NoWhenBranchMatchedException.
                int ordinal = convertSheet.margin.ordinal();
                float f;
                if (ordinal == 0) {
                    f = 0.0f;
                } else if (ordinal == 1) {
                    f = 20.0f;
                } else if (ordinal == 2) {
                    f = 40.0f;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                pdfOptions.margin = f;
                pdfOptions.pageSize = convertSheet.pageSize.name();
                pdfOptions.orientation = convertSheet.orientation.name();
                pdfOptions.compression = convertSheet.compression.name();
            } else {
                // Defaults: page sized to the first image, portrait, low compression, no password
                // and a generated file name.
                pdfOptions.pageSize = "FIT";
                pdfOptions.isPasswordProtected = false;
                pdfOptions.pageColor = -1;
                pdfOptions.outFileName = AppUtils.generateImageFileName();
                pdfOptions.margin = 0.0f;
                pdfOptions.pageSize = "FIT";
                pdfOptions.orientation = "PORTRAIT";
                pdfOptions.compression = "LOW";
            }
            String outFileName = pdfOptions.outFileName;
            float margin = pdfOptions.margin;
            boolean isPasswordProtected = pdfOptions.isPasswordProtected;
            String password = pdfOptions.password;
            // Neither branch above sets borderWidth, so it keeps whatever value PdfOptions starts
            // with.
            int borderWidth = pdfOptions.borderWidth;
            String pageSize = pdfOptions.pageSize;
            String orientation = pdfOptions.orientation;
            String compression = pdfOptions.compression;
            // Page paths in list order; the first one also decides the page size when pageSize is
            // FIT or null.
            ArrayList imagePaths = new ArrayList();
            Iterator it = pagesList.iterator();
            while (it.hasNext()) {
                ImageItem image = (ImageItem) it.next();
                imagePaths.add(image.path);
            }
            StringBuilder sb = new StringBuilder("margin = ");
            sb.append(margin);
            sb.append(" orientation = ");
            sb.append(orientation);
            sb.append(" pageSizeString = ");
            sb.append(pageSize);
            sb.append(" quality = ");
            sb.append(compression);
            Log.v("ALL_PDF_READER", sb.toString());
            // With no pages nothing is written and the listener gets no status; only the flag is
            // cleared.
            if (imagePaths.isEmpty()) {
                repository.isCreating = false;
            } else {
                String firstPage = (String) imagePaths.get(0);
                repository.pageSizer.getClass();
                if (pageSize != null) {
                    // pageSize must name a PageSize2 constant or valueOf throws
                    // IllegalArgumentException here, before the try below. Ordinal 0 sizes the
                    // page from the first image, 1 is A4 and 2 is LETTER.
                    int pageSizeOrdinal = PageSize2.valueOf(pageSize).ordinal();
                    if (pageSizeOrdinal == 0) {
                        rectangle = ImagePageSizer.getImagePageSize(firstPage);
                    } else if (pageSizeOrdinal == 1) {
                        rectangle = PageSize.A4;
                    } else if (pageSizeOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        rectangle = PageSize.LETTER;
                    }
                } else {
                    rectangle = ImagePageSizer.getImagePageSize(firstPage);
                }
                Context context = repository.context;
                // Output goes to a create folder in app-private storage, made on first use.
                File createDir = new File(context.getFilesDir(), "create");
                if (!createDir.exists()) {
                    createDir.mkdirs();
                }
                // For example, outFileName scan gives <filesDir>/create/scan.pdf.
                String outputPath = createDir.getAbsolutePath() + "/" + outFileName + ".pdf";
                File outputFile = new File(outputPath);
                // An existing file is never overwritten: the listener gets EXISTED and the run
                // ends.
                if (outputFile.exists()) {
                    progressAction.a(TaskStatus.EXISTED, -1, null);
                    repository.isCreating = false;
                } else {
                    progressAction.a(TaskStatus.STARTED, -1, null);
                    // The same margin is used for left, right, top and bottom.
                    Document document = new Document(rectangle, margin, margin, margin, margin);
                    Log.v("stage 2", "Document Created");
                    try {
                        // The writer is bound to the document before it opens, and iText needs
                        // setEncryption called before document.open, so encryption is set first.
                        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(outputPath));
                        Log.v("Stage 3", "Pdf writer");
                        Log.v("bvcvcx", "name = " + outFileName + " isPasswordProtected = " + isPasswordProtected);
                        if (isPasswordProtected) {
                            // The one password serves as both user and owner password; a null
                            // password passes null for both.
                            byte[] userPassword = password != null ? password.getBytes(StandardCharsets.UTF_8) : null;
                            byte[] ownerPassword = password != null ? password.getBytes(StandardCharsets.UTF_8) : null;
                            writer.setEncryption(userPassword, ownerPassword, 2068, 2);
                            Log.v("Stage 3.1", "Set Encryption");
                        }
                        document.open();
                        Log.v("Stage 4", "Document opened");
                        Log.v("Page Size", "Page Size Doc = " + rectangle);
                        Iterator pageIterator = imagePaths.iterator();
                        // i counts pages reached, starting at 1, and drives the percentage below.
                        int i = 0;
                        while (pageIterator.hasNext()) {
                            i++;
                            String imagePage = (String) pageIterator.next();
                            // Cancellation is checked once per page. Breaking out still closes the
                            // document, after which the file is deleted and CANCELLED is reported.
                            if (!job.isActive()) {
                                break;
                            }
                            // Every page reuses the same comp/compImg.jpg, so each compressed
                            // image is read by Image.getInstance in the same iteration, before the
                            // next one overwrites it.
                            File compressDir = new File(context.getFilesDir(), "comp");
                            if (!compressDir.exists()) {
                                compressDir.mkdirs();
                            }
                            File compressedFile = new File(compressDir, "compImg.jpg");
                            // On a failed compression the original image path is used.
                            try {
                                ImageCompressor compressor = repository.imageCompressor;
                                compressor.getClass();
                                CompressionRequest compressionRequest = new CompressionRequest();
                                compressionRequest.imagePath = imagePage;
                                File compressed;
                                try {
                                    compressed = compressor.compress(context, compressionRequest, compressedFile, compression);
                                } finally {
                                    // Released in finally so the request is freed even when
                                    // compress throws.
                                    compressionRequest.release();
                                }
                                imagePage = compressed.getAbsolutePath();
                            } catch (Exception compressionError) {
                                compressionError.printStackTrace();
                            }
                            Log.v("Stage 0", "compressFile path = " + imagePage);
                            // A path that iText cannot read as an image throws here and goes to
                            // the outer catch, which ends the whole run.
                            com.lowagie.text.Image instance = com.lowagie.text.Image.getInstance(imagePage);
                            // Hash codes of "LANDSCAPE", "AUTO" and "PORTRAIT".
                            if (orientation != null) {
                                // Any other value, or null, leaves the page size as it was, so the
                                // previous page's size or the initial rectangle carries over. With
                                // AUTO, a 1200x800 image is wider than it is tall and gets the
                                // rotated rectangle.
                                int hashCode = orientation.hashCode();
                                if (hashCode != -77725029) {
                                    if (hashCode != 2020783) {
                                        if (hashCode == 1511893915 && orientation.equals("PORTRAIT")) {
                                            document.setPageSize(rectangle);
                                        }
                                    } else if (orientation.equals("AUTO")) {
                                        document.setPageSize(instance.getWidth() > instance.getHeight() ? rectangle.rotate() : rectangle);
                                    }
                                } else if (orientation.equals("LANDSCAPE")) {
                                    document.setPageSize(rectangle.rotate());
                                }
                            }
                            // setPageSize only takes effect on the next page, so the size is
                            // chosen before newPage is called.
                            document.newPage();
                            Log.v("Page Size", "Page Size Doc = " + document.getPageSize());
                            if (compression != null) {
                                // compression must name a CompressionLevel constant. Ordinals 0, 1
                                // and 2 map to iText compression levels 1, 5 and 9, and a null
                                // name gives -1.
                                int compressionOrdinal = CompressionLevel.valueOf(compression).ordinal();
                                if (compressionOrdinal == 0) {
                                    compLevel = 1;
                                } else if (compressionOrdinal == 1) {
                                    compLevel = 5;
                                } else if (compressionOrdinal == 2) {
                                    compLevel = 9;
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                compLevel = -1;
                            }
                            instance.setCompressionLevel(compLevel);
                            instance.setBorder(15);
                            instance.setBorderWidth(borderWidth);
                            Log.v("Stage 5", "Image compressed " + compLevel);
                            BitmapFactory.decodeFile(imagePage);
                            Log.v("Stage 6", "Image path adding");
                            // Fits the image inside the page less the margin on each side: an A4
                            // page of 595x842 with margin 20 leaves a 555x802 box.
                            instance.scaleToFit(document.getPageSize().getWidth() - (margin * 2.0f), document.getPageSize().getHeight() - (2.0f * margin));
                            // Centers the scaled image: a 555-wide image on a 595-wide page starts
                            // at x = 20.
                            instance.setAbsolutePosition((document.getPageSize().getWidth() - instance.getScaledWidth()) / 2.0f, (document.getPageSize().getHeight() - instance.getScaledHeight()) / 2.0f);
                            Log.v("Stage 7", "Image Alignments");
                            document.add(instance);
                            // Casting i before dividing keeps this a float division: page 3 of 4
                            // gives 75.0, reported as 75.
                            float size = (float) i / imagePaths.size() * 100;
                            TaskStatus updateStatus = TaskStatus.UPDATE;
                            int percent = (int) size;
                            progressAction.a(updateStatus, percent, null);
                            Log.v("Progress", "Completed: " + percent + "%");
                        }
                        Log.v("Stage 8", "Image adding");
                        // Closed on both the finished and the cancelled path, so the file is
                        // complete before it is scanned or deleted.
                        document.close();
                        Log.v("Stage 9", "Document Closed " + outputPath);
                        if (job.isActive()) {
                            // On success the file is passed to the media scanner, and the
                            // ScanListener is given the page paths, repository, first page, output
                            // path and progress listener; isCreating is not cleared here.
                            MediaScannerConnection.scanFile(context, new String[]{outputFile.getAbsolutePath()}, null, new ScanListener(imagePaths, repository, firstPage, outputPath, progressAction));
                        } else {
                            // Cancelled during the loop: the partial PDF is deleted and CANCELLED
                            // is reported.
                            ImageRepository.deleteFile(outputPath);
                            progressAction.a(taskStatus, -1, null);
                            repository.isCreating = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (!job.isActive()) {
                            ImageRepository.deleteFile(outputPath);
                            progressAction.a(taskStatus, -1, null);
                        } else {
                            progressAction.a(TaskStatus.FAILED, -1, null);
                        }
                        repository.isCreating = false;
                    }
                }
            }
        } else {
            // No Job in the context: nothing is written and no status is reported.
            repository.isCreating = false;
        }
        return Unit.INSTANCE;
    }
}
