package app.contract;

import com.runner.stand.mvvm.model.bean.Comic;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * Receives a list of Comic in one Bean; errors come separately.
 */
public interface ComicListView {
    /**
     * 加载搜索图书
     *
     * @param result 结果
     */
    void onComicList(Bean<List<Comic>> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
