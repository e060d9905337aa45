package app.contract;

import com.runner.stand.mvvm.model.bean.message.InteractMessage;
import com.runner.stand.mvvm.model.bean.message.MessageList;
import com.runner.stand.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

/**
 * 消息
 **/
public interface MessageView {

    /**
     * 系统信息
     *
     * @param result 结果
     */
    void onSystemMessages(Bean<MessageList<SystemMessage>> result);

    /**
     * 互动消息
     *
     * @param result 结果
     */
    void onInteractMessages(Bean<MessageList<InteractMessage>> result);

    /**
     * 消息删除
     *
     * @param result 结果
     */
    void onMessageDeleted(Bean<Object> result);

    /**
     * 错误
     *
     * @param throwable throw
     */
    void onError(Throwable throwable);
}
