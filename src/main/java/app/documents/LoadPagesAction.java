/*
 * Coroutine body that turns picked media items into page entries. Each non-null LocalMedia's real
 * path is wrapped with its index in an ImageItem, and the new items are appended to the
 * repository's image list. The new items and the list's resulting size then go to the result
 * callback, after which the repository's isLoading flag is cleared.
 */
package app.documents;

import app.callbacks.ResultCallback;
import app.encoding.CoroutineUtils;
import app.files.ImageRepository;
import app.model.ImageItem;

import com.luck.picture.lib.entity.LocalMedia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class LoadPagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final ResultCallback callback;
    public final ImageViewModel manager;


    public LoadPagesAction(ImageViewModel imageViewModel, ArrayList arrayList, ResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.manager = imageViewModel;
        this.items = arrayList;
        this.callback = resultCallback;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPagesAction(this.manager, this.items, this.callback, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPagesAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        ImageRepository repository = this.manager.repository;
        repository.getClass();
        ResultCallback resultCallback = this.callback;
        ArrayList<ImageItem> loadedItems = new ArrayList<>();
        int position = 0;
        for (Object item : this.items) {
            // position advances for null entries too, so each ImageItem keeps its index in the
            // input list: [a, null, b] gives a at 0 and b at 2.
            int nextPosition = position + 1;
            LocalMedia mediaItem = (LocalMedia) item;
            if (mediaItem != null) {
                String realPath = mediaItem.getRealPath();
                loadedItems.add(new ImageItem(realPath, position));
            }
            position = nextPosition;
        }
        ArrayList images = repository.images;
        // With no repository list the items are not stored, and the callback receives 0 as the
        // count.
        if (images != null) {
            images.addAll(loadedItems);
        }
        ArrayList currentImages = repository.images;
        // The callback gets only this batch, while the count covers everything loaded so far.
        resultCallback.onResult(loadedItems, currentImages != null ? currentImages.size() : 0);
        // Cleared only after the callback returns, on every path through this method.
        repository.isLoading = false;
        return Unit.INSTANCE;
    }
}
