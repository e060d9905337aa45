package app.contract;

import com.runner.stand.mvvm.model.bean.QuestionType;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * onQuestionSelected takes a bare int position; it is the only callback here not wrapped in Bean.
 */
public interface QuestionView {
    /**
     * 问题类型
     * @param result 结果
     */
    void onQuestionTypes(Bean<List<QuestionType>> result);
    /**
     * 问题选择
     * @param position 位置
     */
    void onQuestionSelected(int position);
    /**
     * 问题提交结果
     * @param result 结果
     */
    void onQuestionSubmitted(Bean<Object> result);
    /**
     * 错误
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
