package app.contract;

import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.Comic;
import com.runner.stand.mvvm.model.bean.Page;
import com.runner.stand.mvvm.model.bean.download.ComicDownloadBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 漫画Api~
 **/
public interface ComicContract {

    /**
     * 得到图书列表（漫画）
     *
     * @param chapterId the chapter id
     * @param page      the page
     * @param size      the size
     * @return the comic page
     */
    Observable<Bean<Page>> getComicPage(String chapterId, int page, int size);

    /**
     * 得到图书列表
     *
     * @return the comic list
     */
    Observable<Bean<List<Comic>>> getComicList();

    /**
     * 获取图书详细信息
     *
     * @param spu spu
     * @return the comic detail
     */
    Observable<Bean<Comic>> getComicDetail(String spu);

    /**
     * 得到文本
     *
     * @param bookId book id
     * @return the text
     */
    Observable<Bean<String>> getComicText(String bookId);

    /**
     * 获取图书状态
     *
     * @param sid sid
     * @param spu spu
     * @return the comic status
     */
    Observable<Bean<Integer>> getComicStatus(String sid, int spu);

    /**
     * 得到横幅
     *
     * @param id id
     * @return the comic banners
     */
    Observable<Bean<List<BannerInfo>>> getComicBanners(String id);

    /**
     * 得到图书令牌
     *
     * @return the comic 令牌
     */
    Observable<Bean<String>> getComicToken(String spu, String sid, int eid);

    /**
     * spu is an int here, as in getComicStatus, while getComicDetail and getComicToken take it as
     * a String, so callers holding one form must convert it first. The result is a
     * ComicDownloadBean, the same type ComicView.onDownloadLoaded receives.
     */
    Observable<Bean<ComicDownloadBean>> getComicDownloadInfo(int spu);
}
