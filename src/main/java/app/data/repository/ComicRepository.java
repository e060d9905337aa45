/*
 * Implements ComicContract by forwarding each call unchanged to a Retrofit proxy of ComicApi. The
 * contract's method names differ from the endpoint methods they map to, so the pairings below are
 * the only link between them. Nothing is cached, retried or transformed here.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.Comic;
import com.runner.stand.mvvm.model.bean.Page;
import com.runner.stand.mvvm.model.bean.download.ComicDownloadBean;
import com.shulin.tools.bean.Bean;

import app.contract.ComicContract;
import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;
import io.reactivex.Observable;

import java.util.List;

public final class ComicRepository extends BaseModel implements ComicContract {

    public final ComicApi api = BaseApplication.getRetrofit().create(ComicApi.class);

    @Override
    public Observable<Bean<Integer>> getComicStatus(String chapterId, int type) {
        // Maps to the watch_ad_unlock_chapter endpoint; chapterId goes out as chapter_id and type
        // as an integer.
        return api.unlockChapter(chapterId, type);
    }

    @Override
    public Observable<Bean<Comic>> getComicDetail(String id) {
        return api.getComicDetail(id);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getComicBanners(String plat) {
        // Forwards to the search_recommend endpoint, passing plat as is.
        return api.getSearchRecommend(plat);
    }

    @Override
    public Observable<Bean<List<Comic>>> getComicList() {
        return api.getLikedComics();
    }

    @Override
    public Observable<Bean<String>> getComicText(String work_id) {
        // Fetches the chapter list for work_id as a plain string.
        return api.getChapterList(work_id);
    }

    @Override
    public Observable<Bean<Page>> getComicPage(String value, int page, int limit) {
        return api.searchComics(value, page, limit);
    }

    @Override
    public Observable<Bean<ComicDownloadBean>> getComicDownloadInfo(int type) {
        return api.getDownloadHandle(type);
    }

    @Override
    public Observable<Bean<String>> getComicToken(String workId, String chapterId, int hide) {
        // Forwards to chapter_detail; hide is sent as an integer form field.
        return api.getChapterDetail(workId, chapterId, hide);
    }
}
