package unnamed;

import android.widget.EditText;

public final class TextInputUtils {
    public static void setMaxLength(EditText editText, int maxLength) {
        MaxLengthUtils.setMaxLength(editText, maxLength);
    }
}
