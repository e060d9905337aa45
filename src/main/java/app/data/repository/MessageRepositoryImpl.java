/*
 * Implements MessageApi by delegating each method to a MessageService proxy made from
 * BaseApplication.getRetrofit() at construction. Each method returns that proxy's Observable
 * untouched, and nothing is subscribed, cached or validated here.
 */
package app.data.repository;

import app.contract.MessageApi;

import com.runner.stand.mvvm.model.bean.QuestionType;
import com.runner.stand.mvvm.model.bean.message.InteractMessage;
import com.runner.stand.mvvm.model.bean.message.MessageList;
import com.runner.stand.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class MessageRepositoryImpl extends BaseModel implements MessageApi {
    public final MessageService messageService = BaseApplication.getRetrofit().create(MessageService.class);

    @Override
    public Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int pageSize) {
        return messageService.getSystemMessages(page, pageSize);
    }

    @Override
    public Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int pageSize) {
        return messageService.getInteractMessages(page, pageSize);
    }

    @Override
    public Observable<Bean<List<QuestionType>>> getQuestionTypes() {
        return messageService.getQuestionTypes();
    }

    @Override
    public Observable<Bean<Object>> readMessage(String id) {
        // readMessage goes to the clearMessage endpoint, and id is passed on without a null check.
        return messageService.clearMessage(id);
    }

    @Override
    public Observable<Bean<Object>> deleteMessages(Integer type, Integer osType) {
        // deleteMessages forwards type and osType to submitQuestionFeedback; both are boxed
        // Integers, so null can reach the service.
        return messageService.submitQuestionFeedback(type, osType);
    }
}
