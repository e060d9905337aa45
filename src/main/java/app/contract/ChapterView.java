package app.contract;

import com.runner.stand.mvvm.model.bean.ChapterDetails;
import com.shulin.tools.bean.Bean;

/**
 * Callbacks for chapter screens. Detail, next and updated results all carry ChapterDetails; count
 * carries an Integer and action an untyped Object bean.
 */
public interface ChapterView {
    /**
     * 得到章节详情
     *
     * @param result 结果
     */
    void onChapterDetail(Bean<ChapterDetails> result);

    /**
     * 前进下一部
     *
     * @param result 结果
     */
    void onChapterNext(Bean<ChapterDetails> result);

    /**
     * 装载计数
     *
     * @param result 结果
     */
    void onChapterCount(Bean<Integer> result);

    /**
     * on 更新
     *
     * @param result 结果
     */
    void onChapterUpdated(Bean<ChapterDetails> result);

    /**
     * on chapter action
     * @param result 结果
     */
    void onChapterAction(Bean<Object> result);

    /**
     * 错误
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
