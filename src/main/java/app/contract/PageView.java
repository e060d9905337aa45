package app.contract;

import com.runner.stand.mvvm.model.bean.Page;
import com.shulin.tools.bean.Bean;

/**
 * 翻页
 **/
public interface PageView {

    /**
     * 页面加载
     *
     * @param page page
     */
    void onPageLoaded(Bean<Page> page);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
