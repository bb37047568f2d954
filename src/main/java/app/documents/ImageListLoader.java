/*
 * Coroutine job that fills ImageRepository's image list from picked media and posts it. If the
 * repository already holds a list, that list is posted again unchanged. Otherwise each non-null
 * LocalMedia becomes an ImageItem of its real path and its position, and the result is stored in
 * the repository and posted. Either way it clears repository.isLoading, which
 * ImageViewModel.loadImages set before launching it.
 */
package app.documents;

import app.encoding.CoroutineUtils;

import com.luck.picture.lib.entity.LocalMedia;

import app.files.ImageRepository;

import app.model.ImageItem;

import kotlin.Pair;
import kotlin.Unit;

import collections.IndexUtils;

import n7.Continuation;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendLambda;

import functions.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.I_2;

import java.util.ArrayList;

public final class ImageListLoader extends SuspendLambda implements SuspendBlock {
    public final ImageViewModel viewModel;
    public final ArrayList items;

    public ImageListLoader(ImageViewModel viewModel2, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageListLoader imageListLoader = (ImageListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        imageListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageListLoader(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);

        ImageRepository repository = this.viewModel.repository;

        ArrayList arrayList = repository.images;
        I_2 liveData = repository.liveData;

        // A cached list wins over the items passed in, so this job cannot replace it once stored.
        if (arrayList != null) {
            liveData.postValue(new Pair(arrayList, Boolean.TRUE));
        } else {
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = this.items;
            if (arrayList3 != null) {
                // i counts every position, nulls included, so indices keep the source positions:
                // for [a, null, b] the items are (a, 0) and (b, 2).
                int i = 0;
                for (Object obj2 : arrayList3) {
                    int i2 = i + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE.
                    if (i < 0) {
                        IndexUtils.throwIndexOverflow();
                        throw null;
                    }
                    LocalMedia mediaItem = (LocalMedia) obj2;
                    if (mediaItem != null) {
                        String absolutePath = mediaItem.getRealPath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getRealPath(...)");
                        arrayList2.add(new ImageItem(absolutePath, i));
                    }
                    i = i2;
                }
            }

            ArrayList arrayList4 = new ArrayList();
            arrayList4.clear();
            arrayList4.addAll(arrayList2);

            // The list is stored before posting, so a later run takes the cached branch.
            repository.images = arrayList4;
            liveData.postValue(new Pair(arrayList4, Boolean.TRUE));
        }
        repository.isLoading = false;
        return Unit.INSTANCE;
    }
}
