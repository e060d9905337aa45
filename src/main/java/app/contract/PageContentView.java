package app.contract;

import com.runner.stand.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

/**
 * Detail arrives as a Page bean; the page URL as a plain String bean.
 */
public interface PageContentView {
    /**
     * 获取页面详情
     *
     * @param result 结果
     */
    void onPageDetail(Bean<Page> result);

    /**
     * 页面网址结果
     *
     * @param result 结果
     */
    void onPageUrl(Bean<String> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
