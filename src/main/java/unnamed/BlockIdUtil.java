/*
 * Builds block ids from a four-character random prefix, chosen once when first needed, followed by
 * an increasing counter. It also shortens long registration ids for logs and makes 32-character
 * random tokens.
 */
package unnamed;

import android.text.TextUtils;

public class BlockIdUtil {
    public static String blockIdPrefix = "";
    public static long blockIdSequence = 0;

    public static String nextBlockId() {
        if (TextUtils.isEmpty(blockIdPrefix)) {
            blockIdPrefix = RandomUtil.randomString(4);
        }
        // Post-increment returns the current count and then advances it, so a prefix "abcd" yields
        // abcd0, then abcd1.
        return blockIdPrefix + (blockIdSequence++);
    }

    public static String toLogBlockId(String registrationBlockId) {
        // Null, empty or shorter-than-32 ids come back unchanged; longer ones lose their first
        // eight characters.
        if (!TextUtils.isEmpty(registrationBlockId) && registrationBlockId.length() >= 32) {
            try {
                // filter out the prefix from the packet_id for display
                return "BlockId_" + registrationBlockId.substring(8);
            } catch (Exception e) {
                BlockLogger.warn("Exception occurred when filtering registration packet id for log. " + e);
                registrationBlockId = "UnexpectedId";
            }
        }
        return registrationBlockId;
    }

    public static String randomToken() {
        return RandomUtil.randomString(32);
    }

}
