/*
 * Declares the Retrofit endpoints for system and interaction messages, the feedback questions and
 * clearing a message, each a POST answered as an RxJava Observable of a Bean.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.QuestionType;
import com.runner.stand.mvvm.model.bean.message.InteractMessage;
import com.runner.stand.mvvm.model.bean.message.MessageList;
import com.runner.stand.mvvm.model.bean.message.SystemMessage;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

public interface MessageService {

    // 系统消息列表
    @POST("message/system_list")
    @FormUrlEncoded
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(@Field("page") int page, @Field("limit") int limit);

    // 互动消息列表
    @POST("message/interact_list")
    @FormUrlEncoded
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(@Field("page") int page, @Field("limit") int limit);

    // 反馈问题列表
    @POST("question/answer")
    Observable<Bean<List<QuestionType>>> getQuestionTypes();

    // 反馈问题反馈
    @POST("question/feedback")
    @FormUrlEncoded
    Observable<Bean<Object>> submitQuestionFeedback(@Field("id") Integer id, @Field("type") Integer type);
    // 清除记录
    @POST("message/clear")
    @FormUrlEncoded
    Observable<Bean<Object>> clearMessage(@Field("messageId") String messagId);
}
