package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Diffs two widget lists. Widgets with the same id and type are the same widget: kept in place when
 * equal, updated when not. The longest run of shared widgets stays; the rest is removed or inserted.
 */
public class ListDiffCalculator {

    public ListDiff<OyoWidgetConfig> calculateDiff(List<OyoWidgetConfig> oldList, List<OyoWidgetConfig> newList) {
        int n = oldList.size();
        int m = newList.size();
        // common[i][j]: how many widgets old[i..] and new[j..] share in order
        int[][] common = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                common[i][j] = isSameWidget(oldList.get(i), newList.get(j))
                        ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        List<ListDiffOperation<OyoWidgetConfig>> operations = new ArrayList<>();
        int i = 0;
        int j = 0;
        // position in the list as the operations so far have left it
        int position = 0;
        while (i < n || j < m) {
            if (i < n && j < m && isSameWidget(oldList.get(i), newList.get(j))) {
                if (!oldList.get(i).equals(newList.get(j))) {
                    operations.add(new ListDiffOperation<>(ListDiffOperation.UPDATE, position, newList.get(j)));
                }
                i++;
                j++;
                position++;
            } else if (j >= m || (i < n && common[i + 1][j] >= common[i][j + 1])) {
                operations.add(new ListDiffOperation<>(ListDiffOperation.REMOVE, position, oldList.get(i)));
                i++;
            } else {
                operations.add(new ListDiffOperation<>(ListDiffOperation.INSERT, position, newList.get(j)));
                j++;
                position++;
            }
        }
        return new ListDiff<>(operations);
    }

    private static boolean isSameWidget(OyoWidgetConfig a, OyoWidgetConfig b) {
        return a.getId() == b.getId() && a.getTypeInt() == b.getTypeInt();
    }
}
