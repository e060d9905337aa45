package app.contract;

import com.runner.stand.mvvm.model.bean.QuestionType;
import com.runner.stand.mvvm.model.bean.message.InteractMessage;
import com.runner.stand.mvvm.model.bean.message.MessageList;
import com.runner.stand.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息Api。
 **/
public interface MessageApi {

    /**
     * 读消息
     *
     * @param messageId message id
     * @return the observable
     */
    Observable<Bean<Object>> readMessage(String messageId);

    /**
     * 删除消息
     *
     * @param begin 开始
     * @param end   结束
     * @return the observable
     */
    Observable<Bean<Object>> deleteMessages(Integer begin, Integer end);

    /**
     * 获取系统消息
     *
     * @param page the page
     * @param size the size
     * @return the system messages
     */
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int size);

    /**
     * 获取交互消息
     *
     * @param page the page
     * @param size the size
     * @return the interact messages
     */
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int size);

    /**
     * 获取问题类型
     *
     * @return the question types
     */
    Observable<Bean<List<QuestionType>>> getQuestionTypes();
}
