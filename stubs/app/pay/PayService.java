// Stand-in for the membership payment service: no payment can be made here, so every payment answers
// unpaid. Only a test's own call to setPaidForTest may make it answer paid.
package app.pay;

public class PayService {

    public interface PayCallBack {
        void onResult(boolean paid, String message);
    }

    private static boolean paidForTest;

    public static void pay(String plan, PayCallBack callBack) {
        if (paidForTest) {
            callBack.onResult(true, plan + " 支付成功");
        } else {
            callBack.onResult(false, "未支付：当前无法完成付款，会员未开通");
        }
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}
