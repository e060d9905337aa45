/*
 * Implements JointMemberApi with a single pass-through to the createCode endpoint of a
 * JointCodeApi proxy, which is created when the repository is constructed.
 */
package app.data.repository;

import kotlin.jvm.internal.Intrinsics;
import app.contract.JointMemberApi;

import com.runner.stand.mvvm.model.bean.JointMemberBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

import lib.tools.base.BaseApplication;
import lib.tools.base.model.BaseModel;

public final class JointMemberRepositoryImpl extends BaseModel implements JointMemberApi {
    public final JointCodeApi jointMemberService = BaseApplication.getRetrofit().create(JointCodeApi.class);

    @Override
    public Observable<Bean<JointMemberBean>> getJointMember(String userId, String mobile, String type) {
        // Only userId is null-checked; mobile and type reach createCode as given, null included.
        Intrinsics.checkNotNullParameter(userId, "userId");
        return jointMemberService.createCode(userId, mobile, type);
    }
}
