package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class PaintCompatApi29 {

    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
