// Stand-in for the account service's sign-in: no server can be had here, so a user with a mobile
// number and a password gets in, under that number.
package app.login;

public class LoginService {

    public interface LoginCallBack {
        void onSuccess(String userId, String userName);

        void onFail(String message);
    }

    public static void login(String phone, String password, LoginCallBack callBack) {
        if (!phone.matches("1\\d{10}")) {
            callBack.onFail("请输入正确的手机号");
        } else if (password.isEmpty()) {
            callBack.onFail("请输入密码");
        } else {
            callBack.onSuccess(phone, phone.substring(0, 3) + "****" + phone.substring(7));
        }
    }
}
