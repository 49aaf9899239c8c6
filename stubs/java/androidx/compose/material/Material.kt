// Stand-in for the Compose Material library (androidx.compose.material), which the registry does not
// serve: only the composables and defaults that the app calls, drawn with Compose foundation.
package androidx.compose.material

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = TextStyle.Default) {
    BasicText(text = text, modifier = modifier, style = style.merge(TextStyle(color = color)))
}

/** Overflowing text ends as [overflow] says, within [maxLines] lines (one when it may not wrap). */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
         softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, style: TextStyle = TextStyle.Default) {
    BasicText(text = text, modifier = modifier, style = style.merge(TextStyle(color = color)), overflow = overflow,
        softWrap = softWrap, maxLines = maxLines)
}

/** A card: its content on a white surface of the shape, clipped to it. */
@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(4.dp), content: @Composable () -> Unit) {
    Box(modifier = modifier.clip(shape).background(Color.White, shape)) { content() }
}

@Composable
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = TextStyle.Default) {
    BasicText(text = text, modifier = modifier, style = style.merge(TextStyle(color = color)))
}

/** The painter tinted with [tint]; an unspecified tint keeps the painter's own colours. */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier,
        colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint))
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) { content() }
}

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(0.dp), color: Color = Color.White, content: @Composable () -> Unit) {
    Box(modifier = modifier.background(color, shape)) { content() }
}

class ButtonColors(val backgroundColor: Color)

object ButtonDefaults {
    fun buttonColors(backgroundColor: Color = Color(0xFF6200EE)): ButtonColors = ButtonColors(backgroundColor)
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(4.dp),
           colors: ButtonColors = ButtonDefaults.buttonColors(), content: @Composable RowScope.() -> Unit) {
    Row(modifier = modifier.background(colors.backgroundColor, shape).clickable(onClick = onClick).padding(8.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically, content = content)
}

class TextFieldColors(val cursorColor: Color, val focusedBorderColor: Color, val unfocusedBorderColor: Color)

object TextFieldDefaults {
    fun outlinedTextFieldColors(cursorColor: Color = Color.Black, focusedBorderColor: Color = Color.Black,
                                unfocusedBorderColor: Color = Color.Gray): TextFieldColors =
        TextFieldColors(cursorColor, focusedBorderColor, unfocusedBorderColor)
}

/** A one-line field in a border that takes the focused colour while it has focus, its label above. */
@Composable
fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier,
                      label: @Composable (() -> Unit)? = null, trailingIcon: @Composable (() -> Unit)? = null,
                      isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
                      shape: Shape = RoundedCornerShape(4.dp), colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors()) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    BasicTextField(value = value, onValueChange = onValueChange, modifier = modifier, singleLine = true,
        visualTransformation = visualTransformation, interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
        decorationBox = { innerTextField ->
            Column {
                label?.invoke()
                Row(modifier = Modifier.border(1.dp, if (focused) colors.focusedBorderColor else colors.unfocusedBorderColor, shape).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.weight(1f)) { innerTextField() }
                    trailingIcon?.invoke()
                }
            }
        })
}
