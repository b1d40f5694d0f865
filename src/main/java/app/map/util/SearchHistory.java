/*
 * Each change reads the whole stored list, edits it in memory and writes it back, so add and
 * remove each cost one full read and one full write. addSearchHistory drops an equal earlier entry
 * before putting the search in front, so repeating a search moves it up instead of storing it
 * twice. Reads return null when nothing is stored.
 */
package app.map.util;

import android.net.Uri;
import android.text.TextUtils;

import com.torrivex.hang19f91.net.util.SharePreferenceUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps up to 20 recent search strings, most recent first, in one preference: each one encoded, so
 * that a "/" in a search stays in it, and joined by "/".
 */
public class SearchHistory {

    public static void addSearchHistory(String search) {
        LinkedList<String> searchHistory = getSearchHistory();
        if (searchHistory == null) {
            searchHistory = new LinkedList<>();
        }
        searchHistory.remove(search);
        searchHistory.addFirst(search);
        saveSearchHistory(searchHistory);
    }

    public static String joinSearchHistory(List<String> list, String splitStr) {
        StringBuilder result = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Appends the separator after every entry and then cuts the last one off, so ["a
                // b", "x/y"] becomes "a%20b/x%2Fy". The list must hold at least one entry, which
                // saveSearchHistory ensures.
                result.append(Uri.encode(list.get(i))).append(splitStr);
            }
        }
        return result.substring(0, result.length() - splitStr.length());
    }

    public static String[] splitSearchHistory(String str, String split) {
        // String.split takes a regex and drops trailing empty strings. The entries are stored
        // encoded, so a "/" in a search doesn't split it.
        return str.split(split);
    }

    /**
     * Null or empty input returns at once without reading preferences.
     */
    public static void removeSearchHistory(String search) {
        if (search == null || search.isEmpty()) {
            return;
        }
        LinkedList<String> searchHistory = getSearchHistory();
        if (searchHistory == null) {
            return;
        }
        searchHistory.remove(search);
        saveSearchHistory(searchHistory);
    }

    public static LinkedList<String> getSearchHistory() {
        String stored = (String) SharePreferenceUtils.get("search_history", "");
        if (!TextUtils.isEmpty(stored)) {
            // "/" has no special meaning in a regex, so the string splits on it literally.
            String[] strList = splitSearchHistory(stored, "/");
            if (strList.length > 0) {
                LinkedList<String> searchHistories = new LinkedList<String>();
                for (String search : strList) {
                    // Decoding reverses Uri.encode and gives back the original search, including
                    // any "/".
                    searchHistories.add(Uri.decode(search));
                }
                return searchHistories;
            }
        }
        return null;
    }

    public static void saveSearchHistory(LinkedList<String> searchHistory) {
        if (searchHistory == null || searchHistory.isEmpty()) {
            SharePreferenceUtils.put("search_history", "");
        } else {
            // Drops the oldest entries from the tail, trimming the caller's list in place.
            while (searchHistory.size() > 20) {
                searchHistory.removeLast();
            }
            SharePreferenceUtils.put("search_history", joinSearchHistory(searchHistory, "/"));
        }
    }
}
