/*
 * Returns a fixed contact email address as a constant string.
 */
package f.n.a.a.ads;

public class ContactInfo {
    // 获取联系邮箱信息的静态方法
    public static String getContactEmail() {
        return "support@mail.example";
    }
}
