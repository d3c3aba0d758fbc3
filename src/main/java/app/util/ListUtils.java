/*
 * List helpers that accept null: a null list is treated as empty, so getItem gives null and
 * safeSize gives 0.
 */
package app.util;

import java.util.List;

public class ListUtils {

    public static <E> E getItem(List<E> dataList, int position) {

        // A position at or past the size gives null instead of an exception; for example, position
        // 3 of a three-item list gives null.
        if (isNullOrEmpty(dataList) || position >= dataList.size()) {
            return null;
        } else {
            return dataList.get(position);
        }
    }

    public static <E> boolean isNullOrEmpty(List<E> list) {
        return list == null || list.isEmpty();
    }

    public static <E> int safeSize(List<E> dataList) {

        if (isNullOrEmpty(dataList)) {
            return 0;

        } else {
            return dataList.size();
        }
    }
}
