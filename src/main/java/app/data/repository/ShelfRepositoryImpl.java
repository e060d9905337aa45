/*
 * Implements PageApi over a FollowApi proxy built in the constructor. Each method forwards its
 * arguments to one FollowApi endpoint and returns the resulting Observable as it is.
 */
package app.data.repository;

import kotlin.jvm.internal.Intrinsics;
import app.contract.PageApi;

import com.runner.stand.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class ShelfRepositoryImpl extends BaseModel implements PageApi {
    public final FollowApi shelfService;

    public ShelfRepositoryImpl() {
        this.shelfService = BaseApplication.getRetrofit().create(FollowApi.class);
    }

    @Override
    public Observable<Bean<String>> getContentUrl(String work_id) {
        // work_id must be non-null here and in getPageUrl; the two methods pass the same kind of
        // identifier to followComic and unfollowComic respectively.
        Intrinsics.checkNotNullParameter(work_id, "work_id");
        return this.shelfService.followComic(work_id);
    }

    @Override
    public Observable<Bean<Page>> getPageList(int page, int pageSize) {
        return this.shelfService.getMyComics(page, pageSize);
    }

    @Override
    public Observable<Bean<String>> getTextContent(String word_ids) {
        // word_ids goes to batchUnfollow as a single String, with no splitting or formatting here.
        Intrinsics.checkNotNullParameter(word_ids, "word_ids");
        return this.shelfService.batchUnfollow(word_ids);
    }

    @Override
    public Observable<Bean<String>> getPageUrl(String work_id) {
        Intrinsics.checkNotNullParameter(work_id, "work_id");
        return this.shelfService.unfollowComic(work_id);
    }
}
