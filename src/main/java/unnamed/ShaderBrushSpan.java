/*
 * Text span that paints characters at a fixed alpha with a shader made by a ShaderBrush for the
 * current size. setSize must be given a specified size before any shader is applied; until then
 * updateDrawState only sets alpha.
 */
package unnamed;
import kotlin.TuplesKt;
import kotlin.Pair;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderBrushSpan extends CharacterStyle implements UpdateAppearance {

    public final ShaderBrush shaderBrush;
    public final float alpha;
    public Pair<Size, ? extends Shader> shaderCache;
    public long size;

    public ShaderBrushSpan(ShaderBrush shaderBrush, float alpha) {
        this.shaderBrush = shaderBrush;
        this.alpha = alpha;
        this.size = Size.Companion.getUnspecified();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {

        TextPaintExtensions.setAlpha(textPaint, this.alpha);
        if (this.size != Size.Companion.getUnspecified()) {
            Shader shader;

            Pair<Size, ? extends Shader> shaderCache = this.shaderCache;
            // Reuse the cached shader while the size is unchanged
            if (shaderCache != null && Size.equalsImpl(shaderCache.getFirst().unbox(), this.size)) {
                shader = shaderCache.getSecond();
            } else {
                shader = this.shaderBrush.createShader(this.size);
            }

            textPaint.setShader(shader);
            // The cache is rewritten on every draw, pairing the latest size with the shader just
            // set, so a size change makes the next call build a new shader.
            this.shaderCache = TuplesKt.to(Size.box(this.size), shader);
        }

    }

    public final void setSize(long size) {
        this.size = size;
    }

}
