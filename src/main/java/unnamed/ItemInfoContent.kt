@file:JvmName("ItemInfoContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lormevan.consumer.home.v2.model.configs.ItemInfoWidgetConfig

/** The item info widget's content: its title over a row a item, a tap on an item told to [listener]. */
@Composable
fun render(config: ItemInfoWidgetConfig, title: String, listener: ItemInfoListener) {
    Column(modifier = Modifier.padding(16.dp)) {
        BasicText(text = title, style = TextStyle(fontSize = 18.sp))
        config.data?.contentList.orEmpty().forEachIndexed { position, item ->
            BasicText(
                text = item.title.orEmpty(),
                modifier = Modifier.clickable { listener.onItemClick(item, position) }.padding(vertical = 8.dp)
            )
        }
    }
}
