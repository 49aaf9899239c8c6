/*
 * Holds tone weights for shadows, midtones and highlights, with low, mid and high values for each,
 * plus an enabled flag, and publishes six ready-made presets as static instances. Every instance
 * starts from fixed defaults in the constructor. The static block then builds each preset by
 * applying one midtone helper and one shadow helper. normalizeHighlights rescales the highlight
 * weights in place.
 */
package unnamed;

public final class ImageTonePreset {

    public static final ImageTonePreset PRESET_DEFAULT = new ImageTonePreset();
    public static final ImageTonePreset PRESET_WARM;
    public static final ImageTonePreset PRESET_COOL;
    public static final ImageTonePreset PRESET_VIVID;
    public static final ImageTonePreset PRESET_SOFT;
    public static final ImageTonePreset PRESET_MUTED;

    /**
     * Indexes 0, 1 and 2 are the low, mid and high weights the getters return. The arrays are
     * final but their entries stay writable, so editing a shared preset changes it for every
     * holder of that reference.
     */
    public final float[] shadowLevels = new float[3];
    public final float[] midtoneLevels = new float[3];
    public final float[] highlightLevels = new float[3];
    public boolean enabled = true;

    /**
     * Shadows and midtones start at 0, 0.5, 1 and highlights at 0.24, 0.52, 0.24; the apply
     * helpers later overwrite only some of these entries.
     */
    public ImageTonePreset() {
        setDefaultWeights(shadowLevels);
        setDefaultWeights(midtoneLevels);
        resetHighlightWeights();
    }

    static {
        // Runs after PRESET_DEFAULT's initializer because it follows it in the source, so that
        // instance already exists here. It ends with midtones 0.55, 0.74, 1.0 and shadows 0.35,
        // 1.0, 1.0.
        ImageTonePreset defaultPreset = PRESET_DEFAULT;
        applyVividTones(defaultPreset);
        applyShadowTones(defaultPreset);

        ImageTonePreset warmPreset = new ImageTonePreset();
        PRESET_WARM = warmPreset;
        applyWarmTones(warmPreset);
        applyShadowTones(warmPreset);


        ImageTonePreset coolPreset = new ImageTonePreset();
        PRESET_COOL = coolPreset;
        applyMutedTones(coolPreset);
        applyShadowTones(coolPreset);

        // Same midtones as the default but shadows 0, 0.3, 0.4. PRESET_MUTED likewise ends with
        // midtones 0, 0.26, 0.45 and these same shadows.
        ImageTonePreset vividPreset = new ImageTonePreset();
        PRESET_VIVID = vividPreset;
        applyVividTones(vividPreset);
        applySoftTones(vividPreset);

        ImageTonePreset softPreset = new ImageTonePreset();
        PRESET_SOFT = softPreset;
        applyWarmTones(softPreset);
        applySoftTones(softPreset);


        ImageTonePreset mutedPreset = new ImageTonePreset();
        PRESET_MUTED = mutedPreset;
        applyMutedTones(mutedPreset);
        applySoftTones(mutedPreset);

    }

    /**
     * Every helper writes into one array only, and each preset pairs a midtone helper with a
     * shadow helper. The two calls therefore never overlap, and their order does not matter.
     */
    public static void applyMutedTones(ImageTonePreset preset) {
        preset.midtoneLevels[1] = 0.26f;
        preset.midtoneLevels[2] = 0.45f;
    }

    public static void applyVividTones(ImageTonePreset preset) {
        preset.midtoneLevels[0] = 0.55f;
        preset.midtoneLevels[1] = 0.74f;
    }

    public static void applySoftTones(ImageTonePreset preset) {
        preset.shadowLevels[1] = 0.3f;
        preset.shadowLevels[2] = 0.4f;
    }

    public static void applyWarmTones(ImageTonePreset preset) {
        preset.midtoneLevels[0] = 0.3f;
        preset.midtoneLevels[1] = 0.5f;
        preset.midtoneLevels[2] = 0.7f;
    }

    public static void applyShadowTones(ImageTonePreset preset) {
        preset.shadowLevels[0] = 0.35f;
        preset.shadowLevels[1] = 1.0f;
    }

    public static void setDefaultWeights(float[] array) {
        array[0] = 0.0f;
        array[1] = 0.5f;
        array[2] = 1.0f;
    }

    /**
     * Divides each positive weight by the sum of the positive weights and leaves zero and negative
     * entries as they are. For example, 1, 2, 1 becomes 0.25, 0.5, 0.25. An array with no positive
     * entry is left untouched, which avoids dividing by zero.
     */
    public void normalizeHighlights() {
        float highlightSum = 0.0f;

        for (float value : highlightLevels) {
            if (value > 0.0f) highlightSum += value;
        }

        if (highlightSum != 0.0f) {
            for (int i = 0; i < highlightLevels.length; i++) {
                float value = highlightLevels[i];
                if (value > 0.0f) highlightLevels[i] = value / highlightSum;
            }
        }

    }

    public final void resetHighlightWeights() {
        highlightLevels[0] = 0.24f;
        highlightLevels[1] = 0.52f;
        highlightLevels[2] = 0.24f;
    }

    public float getHighlightsMidWeight() {
        return highlightLevels[1];
    }

    public float getMidtonesHighWeight() {
        return midtoneLevels[2];
    }

    public float getShadowsHighWeight() {
        return shadowLevels[2];
    }

    public float getMidtonesLowWeight() {
        return midtoneLevels[0];
    }

    public float getShadowsLowWeight() {
        return shadowLevels[0];
    }

    public float getHighlightsHighWeight() {
        return highlightLevels[2];
    }

    public float getHighlightsLowWeight() {
        return highlightLevels[0];
    }

    public float getMidtonesMidWeight() {
        return midtoneLevels[1];
    }

    public float getShadowsMidWeight() {
        return shadowLevels[1];
    }

    public boolean isEnabled() {
        return enabled;
    }

}
