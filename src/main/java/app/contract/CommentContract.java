package app.contract;

import com.runner.stand.mvvm.model.bean.comment.CommentDetails;
import com.runner.stand.mvvm.model.bean.comment.CommentList;
import com.runner.stand.mvvm.model.bean.comment.ReplyList;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 评论Api
 **/
public interface CommentContract {

    /**
     * 评论列表~
     *
     * @param ospId ospId
     * @param page  page
     * @param size  size
     * @param sort  sort
     * @return observable
     */
    Observable<Bean<List<CommentList>>> getCommentList(String ospId, int page, int size, int sort);

    /**
     * 评论详情~
     *
     * @param ospId ospId
     * @return observable
     */
    Observable<Bean<CommentDetails>> getCommentDetails(String ospId);

    /**
     * 回复列表~
     *
     * @param ospId   ospId
     * @param orderId orderId
     * @param page    page
     * @param size    size
     * @return observable
     */
    Observable<Bean<ReplyList>> getReplyList(String ospId, String orderId, int page, int size);

    /**
     * 发布评论~
     *
     * @param ospId   ospId
     * @param content content
     * @param spu     spu
     * @return observable
     */
    Observable<Bean<Object>> postComment(String ospId, String content, String spu);

    /**
     * 回复评论~
     *
     * @param ospId   ospId
     * @param content content
     * @param orderId orderId
     * @param postId  postId
     * @return observable
     */
    Observable<Bean<Object>> postReply(String ospId, String content, String orderId, String postId);

    /**
     * 评论喜欢~
     *
     * @param ospId   ospId
     * @param isLiked isLiked
     * @return observable
     */
    Observable<Bean<Object>> likeComment(String ospId, boolean isLiked);
}
