/*
 * Declares one form-encoded POST that creates a code from a user id, a mobile number and a code
 * type.
 */
package app.data.repository;

import com.runner.stand.mvvm.model.bean.JointMemberBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The leading slash makes Retrofit resolve this path from the host root, dropping any path in the
 * base URL.
 */
public interface JointCodeApi {
    //  生成联合码
    @POST("/story_conversion_code/create_code")
    @FormUrlEncoded
    Observable<Bean<JointMemberBean>> createCode(@Field("cartoon_user_id") String cartoonUserId,
                                                 @Field("cartoon_user_mobile") String mobile,
                                                 @Field("code_type") String type);
}
