/*
 * Retrofit declaration of the comment endpoints: posting comments and replies, liking comments or
 * replies, and reading comment lists, details and reply pages. Every call is a form-encoded POST
 * with camelCase field keys, unlike the snake_case keys of the comic calls. Each returns an RxJava
 * Observable of a Bean, and the write calls carry an untyped Object payload.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.comment.CommentDetails;
import com.runner.stand.mvvm.model.bean.comment.CommentList;
import com.runner.stand.mvvm.model.bean.comment.ReplyList;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * The isLike flags are sent as the text true or false, and page and limit as decimal numbers.
 * getReplyList also carries an anchor string next to the page number. A null argument drops its
 * key from the form instead of sending an empty value.
 */
public interface CommentApi {
    // 提交评论回复
    @POST("comment/post_reply")
    @FormUrlEncoded
    Observable<Bean<Object>> postReply(@Field("commentId") String commentId,
                                       @Field("replyId") String replyId,
                                       @Field("toId") String toId,
                                       @Field("content") String content);

    // 点赞和取消点赞
    @POST("comment/star_comment")
    @FormUrlEncoded
    Observable<Bean<Object>> starComment(@Field("commentId") String commentId, @Field("isLike") boolean like);

    // 提交评论
    @POST("comment/post_comment")
    @FormUrlEncoded
    Observable<Bean<Object>> postComment(@Field("bookId") String bookId,
                                         @Field("chapterId") String chapterId,
                                         @Field("content") String content);

    // 点赞
    @POST("comment/star_reply")
    @FormUrlEncoded
    Observable<Bean<Object>> starReply(@Field("replyId") String replyId, @Field("isLike") boolean like);

    // 评论详情
    @POST("comment/comment_detail")
    @FormUrlEncoded
    Observable<Bean<CommentDetails>> getCommentDetail(@Field("commentId") String commentId);

    // 漫画或小说评论
    @POST("comment/comment_list")
    @FormUrlEncoded
    Observable<Bean<List<CommentList>>> getCommentList(@Field("bookId") String bookId,
                                                       @Field("type") int type,
                                                       @Field("page") int page,
                                                       @Field("limit") int limit);

    // 获取更多回复
    @POST("comment/replies_list")
    @FormUrlEncoded
    Observable<Bean<ReplyList>> getReplyList(@Field("commentId") String commentId,
                                             @Field("anchor") String anchor,
                                             @Field("page") int page,
                                             @Field("limit") int limit);
}
