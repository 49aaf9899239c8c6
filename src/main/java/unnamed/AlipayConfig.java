/*
 * Holds mutable static payment settings: an enabled flag, gateway address and token.
 */
package unnamed;

public class AlipayConfig {
    public static boolean enabled = false;
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
    public static String paymentToken = "";
}
