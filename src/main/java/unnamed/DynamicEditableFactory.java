/*
 * Hands out one lazily created, process-wide Editable.Factory. Its editables are SpannableBuilder
 * instances bound to the ChangeWatcher class when the class lookup succeeds, and plain superclass
 * editables when it fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * Creates editables through {@code android.text.DynamicLayout}'s {@code ChangeWatcher} class when
 * that class can be loaded.
 */
public final class DynamicEditableFactory extends Editable.Factory {
    public static volatile Editable.Factory instance;
    /**
     * Static, and written by each constructor call. It stays null when the lookup fails, and
     * newEditable then falls back to the superclass.
     */
    public static Class<?> changeWatcherClass;
    public static final Object lock = new Object();

    @SuppressLint("PrivateApi")
    public DynamicEditableFactory() {
        try {
            // The false argument loads the class without running its static initializer. Any
            // Throwable, including linkage errors, is swallowed.
            changeWatcherClass = Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher",
                    false,
                    DynamicEditableFactory.class.getClassLoader()
            );
        } catch (Throwable e) {
            // The class stays unset and the default factory is used.
        }
    }

    public static Editable.Factory getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under the lock stops two threads from both
        // constructing one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DynamicEditableFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        return (changeWatcherClass != null)
                ? (Editable) SpannableBuilder.create(changeWatcherClass, source)
                : super.newEditable(source);
    }
}
