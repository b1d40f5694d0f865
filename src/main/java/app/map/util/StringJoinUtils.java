package app.map.util;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Joins strings with a separator and splits them again on that literal separator.
 */
public class StringJoinUtils {

    public static String join(List<String> list, String separator) {
        return String.join(separator, list);
    }

    public static String[] split(String str, String separator) {
        // The separator is quoted so "." or "|" split literally. Limit -1 keeps trailing empty
        // parts, so "a,," split on "," gives three parts.
        return str.split(Pattern.quote(separator), -1);
    }
}
