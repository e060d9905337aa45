package app.contract;

import com.runner.stand.mvvm.model.bean.JointMemberBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * 联合会员Api。
 **/
public interface JointMemberApi {

    /**
     * 得到联合成员
     * @return the observable
     */
    Observable<Bean<JointMemberBean>> getJointMember(String userId, String mobile, String type);

}
