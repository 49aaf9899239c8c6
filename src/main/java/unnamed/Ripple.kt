/*
 * A ripple Indication for Compose whose subclasses create the RippleInstance, while this class
 * resolves color and alpha from LocalRippleTheme and sends press interactions to that instance.
 * The color and the alpha are wrapped in rememberUpdatedState, so the instance reads current
 * values after recomposition without being rebuilt. A LaunchedEffect keyed on the instance and the
 * interaction source collects interactions for as long as it stays in composition.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.FlowCollector

@Immutable
internal abstract class Ripple(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>
) : Indication {
    @Composable
    public override fun rememberUpdatedInstance(
        interactionSource: InteractionSource
    ): IndicationInstance {
        val rippleTheme = LocalRippleTheme.current
        // An explicit color is used unless it is Color.Unspecified; in that case the theme's
        // default color is used.
        val rippleColor: Color = if (color.value != Color.Unspecified)
            color.value
        else rippleTheme.defaultColor()
        val updateState = rememberUpdatedState(rippleColor)
        val updateState2 = rememberUpdatedState(rippleTheme.rippleAlpha())
        val createInstance: RippleInstance = createInstance(
            interactionSource, bounded, radius, updateState,
            updateState2
        )
        // If either key changes, the old collector is cancelled and a new one starts.
        LaunchedEffect(createInstance, interactionSource) {
            interactionSource.interactions.collect(object : FlowCollector<Interaction> {
                override suspend fun emit(value: Interaction) {
                    // A Release or a Cancel removes the ripple of the Press it refers to, and
                    // every other interaction goes to updateRipple.
                    if (value is PressInteraction.Press) {
                        createInstance.addRipple(
                            value,
                            this@LaunchedEffect
                        )
                    } else if (value is PressInteraction.Release) {
                        createInstance.removeRipple(value.press)
                    } else if (value is PressInteraction.Cancel) {
                        createInstance.removeRipple(value.press)
                    } else {
                        createInstance.updateRipple(
                            value,
                            this@LaunchedEffect
                        )
                    }
                }
            })
        }
        return createInstance
    }

    @Composable
    abstract fun createInstance(
        interactionSource: InteractionSource, bounded: Boolean,
        radius: Dp, color: State<Color>, rippleAlpha: State<RippleAlpha>
    ): RippleInstance

    /**
     * Equality uses bounded, radius and the color State object, not the color currently held in
     * it.
     */
    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Ripple) {
            return false
        }
        if (bounded != obj.bounded) {
            return false
        }
        return if (radius != obj.radius) false else color == obj.color
    }

    /**
     * Combines the same three fields with factor 31, which keeps it consistent with equals.
     */
    public override fun hashCode(): Int {
        return (bounded.hashCode() * 31 + radius.hashCode()) * 31 + color.hashCode()
    }
}
