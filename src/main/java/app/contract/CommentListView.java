package app.contract;

import com.runner.stand.mvvm.model.bean.comment.CommentList;
import com.shulin.tools.bean.Bean;

import java.util.List;

/**
 * 评论列表视图~
 **/
public interface CommentListView {
    /**
     * 评论列表~
     *
     * @param result 结果
     */
    void onCommentList(Bean<List<CommentList>> result);
    /**
     * on 评论 投票~~
     *
     * @param result 结果
     */
    void onCommentVoted(Bean<Object> result);
    /**
     * 评论举报~~
     *
     * @param result 结果
     */
    void onCommentReported(Bean<Object> result);
    /**
     * on error~
     *
     * @param throwable throwable
     */
    void onError(Throwable throwable);
}
