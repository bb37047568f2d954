/*
 * Coroutine body that removes one page from the repository's image list by its path and reports
 * the result to the remove callback. The callback is called only when a matching item is found; a
 * null list or no match ends without any call.
 */
package app.documents;

import app.encoding.CoroutineUtils;
import app.files.ImageRepository;
import app.files.adapter.RemoveCallback;
import app.model.ImageItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class RemovePageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveCallback callback;



    public final ImageViewModel manager;
    public final String path;


    public RemovePageAction(ImageViewModel imageViewModel, String imagePath, RemoveCallback deletePdfCallback, Continuation continuation) {
        super(2, continuation);
        this.manager = imageViewModel;
        this.path = imagePath;
        this.callback = deletePdfCallback;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemovePageAction(this.manager, this.path, this.callback, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemovePageAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        ImageRepository repository = this.manager.repository;
        repository.getClass();
        String path = this.path;
        RemoveCallback deletePdfCallback = this.callback;
        ArrayList images = repository.images;
        if (images != null) {
            Iterator it = images.iterator();
            Object match;
            // Linear search for the first item whose path equals this.path. Objects.equals lets a
            // null path match an item with a null path, and later duplicates are left in place.
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (Objects.equals(((ImageItem) match).path, path)) {
                    break;
                }
            }
            ImageItem image = (ImageItem) match;
            if (image != null) {
                // Removes the first element equal to the found item and passes ArrayList.remove's
                // boolean result to the callback.
                deletePdfCallback.onRemoved(images.remove(image));
            }
        }
        return Unit.INSTANCE;
    }
}
