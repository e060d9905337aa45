package app.contract;

import com.runner.stand.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * 页面Api~
 **/
public interface PageApi {
    /**
     * 获取页面
     *
     * @param page 页面
     * @param size 尺寸
     * @return obs page
     */
    Observable<Bean<Page>> getPageList(int page, int size);

    /**
     * 获取页面网址
     *
     * @param bookId 书id
     * @return obs observable
     */
    Observable<Bean<String>> getPageUrl(String bookId);

    /**
     * 获取内容网址
     *
     * @param bookId 书id
     * @return obs observable
     */
    Observable<Bean<String>> getContentUrl(String bookId);

    /**
     * 获取文本内容
     *
     * @param chapterId 章节id
     * @return obs observable
     */
    Observable<Bean<String>> getTextContent(String chapterId);
}
