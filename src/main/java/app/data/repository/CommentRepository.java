/*
 * Implements CommentContract by passing each argument list straight to a Retrofit proxy of
 * CommentApi in the same order, so argument positions here must match the endpoint signatures.
 * Results are returned untouched.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.comment.CommentDetails;
import com.runner.stand.mvvm.model.bean.comment.CommentList;
import com.runner.stand.mvvm.model.bean.comment.ReplyList;
import com.shulin.tools.bean.Bean;

import app.contract.CommentContract;
import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;
import io.reactivex.Observable;

import java.util.List;

public final class CommentRepository extends BaseModel implements CommentContract {

    public final CommentApi api = BaseApplication.getRetrofit().create(CommentApi.class);

    @Override
    public Observable<Bean<Object>> postReply(String commentId, String replyId, String toId, String content) {
        return api.postReply(commentId, replyId, toId, content);
    }

    @Override
    public Observable<Bean<Object>> likeComment(String id, boolean like) {
        // Routes to the star_comment endpoint with the flag sent as isLike, so the same call
        // covers removing a like when like is false.
        return api.starComment(id, like);
    }

    @Override
    public Observable<Bean<Object>> postComment(String bookId, String chapterId, String content) {
        return api.postComment(bookId, chapterId, content);
    }

    @Override
    public Observable<Bean<CommentDetails>> getCommentDetails(String commentId) {
        return api.getCommentDetail(commentId);
    }

    @Override
    public Observable<Bean<List<CommentList>>> getCommentList(String id, int type, int page, int limit) {
        // id is sent as bookId; type, page and limit pass through as integers.
        return api.getCommentList(id, type, page, limit);
    }

    @Override
    public Observable<Bean<ReplyList>> getReplyList(String commentId, String anchor, int page, int limit) {
        // anchor is sent unchanged alongside page and limit.
        return api.getReplyList(commentId, anchor, page, limit);
    }
}
