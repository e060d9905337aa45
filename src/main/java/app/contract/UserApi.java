package app.contract;

import com.runner.stand.mvvm.model.bean.BindingInfo;
import com.runner.stand.mvvm.model.bean.SafeInfo;
import com.runner.stand.mvvm.model.bean.UserInfo;
import com.runner.stand.mvvm.model.bean.VipUseBean;
import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * 用户Api。
 **/
public interface UserApi {

    /**
     * 获得当前用户个人资料
     *
     * @return the current user
     */
    Observable<Bean<UserInfo>> getCurrentUser();

    /**
     * 获取安全信息
     *
     * @return the observable
     */
    Observable<Bean<SafeInfo>> getSafeInfo();

    /**
     * 登录
     *
     * @param token       token
     * @param accountType account type
     * @return the observable
     */
    Observable<Bean<UserInfo>> getUserInfoByToken(String token, String accountType);

    /**
     * 通过id获取用户信息
     *
     * @param userId 用户id
     * @return observable
     */
    Observable<Bean<UserInfo>> getUserInfoById(String userId);

    /**
     * 获取上传令牌
     *
     * @param account 账户
     * @return the observable
     */
    Observable<Bean<String>> getUploadToken(String account);

    /**
     * 更新头像
     *
     * @param fileName  file name
     * @param avatarKey avatar key
     * @return the observable
     */
    Observable<Bean<Object>> updateAvatar(String fileName, String avatarKey);

    /**
     * 更新昵称
     *
     * @param nickname nickname
     * @return the observable
     */
    Observable<Bean<Object>> updateNickname(String nickname);

    /**
     * 得到绑定信息。
     *
     * @return the binding info
     */
    Observable<Bean<BindingInfo>> getBindingInfo();

    /**
     * 解绑
     *
     * @param accountType account type
     * @return the observable
     */
    Observable<Bean<Object>> unbindAccount(String accountType);

    /**
     * 绑电话
     *
     * @param phoneNumber phone number
     * @param verifyCode  verify code
     * @return the observable
     */
    Observable<Bean<Object>> bindPhone(String phoneNumber, String verifyCode);

    /**
     * 绑账号。
     *
     * @param account     账户
     * @param accountType account type
     * @param verifyCode  verify code
     * @return the observable
     */
    Observable<Bean<Object>> bindAccount(String account, int accountType, String verifyCode);

    /**
     * 得到验证码
     *
     * @param accountType account type
     * @param account     账户
     * @return the verify code
     */
    Observable<Bean<Integer>> getVerifyCode(int accountType, String account);

    /**
     * 删除帐户
     *
     * @param code code
     * @return the observable
     */
    Observable<Bean<Object>> deleteAccount(String code);

    /**
     * 登录
     *
     * @param account  账户
     * @param password 密码
     * @return the observable
     */
    Observable<Bean<UserInfo>> loginUser(String account, String password);

    /**
     * 登出
     *
     * @return the observable
     */
    Observable<Bean<Object>> logout();

    /**
     * 更改密码。
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @return the observable
     */
    Observable<Bean<Object>> changePassword(String oldPassword, String newPassword);

    /**
     * 重置密码。
     *
     * @param mobile      手机
     * @param newPassword 新密码
     * @param verifyCode  verify code
     * @return the observable
     */
    Observable<Bean<Object>> resetPassword(String mobile, String newPassword, String verifyCode);

    /**
     * 更新密码
     *
     * @param verifyCode verify code
     * @param account    账户
     * @return the observable
     */
    Observable<Bean<Object>> updatePassword(String verifyCode, String account);

    /**
     * 注册
     *
     * @param account  账户
     * @param password 密码
     * @return the observable
     */
    Observable<Bean<UserInfo>> registerUser(String account, String password);

    /**
     * 改邮箱
     *
     * @param verifyCode verify code
     * @param accountId  account id
     * @param email      邮箱
     * @return the observable
     */
    Observable<Bean<Object>> updateEmail(String verifyCode, int accountId, String email);

    /**
     * 得到VIP使用
     *
     * @return the vip use
     */
    Observable<Bean<VipUseBean>> getVipUse();

}
