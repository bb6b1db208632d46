/* Stand-in for toolsfinal (cn.finalteam.toolsfinal), not served here. */
package cn.finalteam.toolsfinal;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }
}
