package app.contract;

import com.runner.stand.mvvm.model.bean.comment.CommentDetails;
import com.runner.stand.mvvm.model.bean.comment.ReplyList;
import com.shulin.tools.bean.Bean;

/**
 * 评论视图~~
 **/
public interface CommentView {
    /**
     * 评论详情~~~
     *
     * @param result 结果
     */
    void onCommentDetails(Bean<CommentDetails> result);
    /**
     * 评论发布结果~~~
     *
     * @param result 结果
     */
    void onCommentPosted(Bean<Object> result);
    /**
     * 评论喜欢结果~~
     *
     * @param result 结果
     */
    void onCommentLiked(Bean<Object> result);
    /**
     * 评论删除结果~~~
     *
     * @param result 结果
     */
    void onCommentDeleted(Bean<Object> result);
    /**
     * On reply 列表~~~
     *
     * @param result 结果
     */
    void onReplyList(Bean<ReplyList> result);
    /**
     * on error~
     *
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
