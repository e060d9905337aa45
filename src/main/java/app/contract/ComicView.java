/*
 * Callback set a screen implements to receive comic, chapter, download and URL results, each
 * wrapped in a Bean, plus failures.
 */
package app.contract;

import com.runner.stand.mvvm.model.bean.ChapterDetails;
import com.runner.stand.mvvm.model.bean.Comic;
import com.runner.stand.mvvm.model.bean.download.ComicDownloadBean;
import com.shulin.tools.bean.Bean;

public interface ComicView {
    /**
     * 书的细节
     *
     * @param result 结果
     */
    void onComicLoaded(Bean<Comic> result);

    /**
     * 得到章节细节
     *
     * @param result 结果
     */
    void onChapterLoaded(Bean<ChapterDetails> result);

    /**
     * 下载
     *
     * @param result 结果
     */
    void onDownloadLoaded(Bean<ComicDownloadBean> result);

    /**
     * Takes a plain string payload, unlike the structured bean types of the other callbacks.
     */
    void onComicUrl(Bean<String> result);

    void onError(Throwable throwable);
}
