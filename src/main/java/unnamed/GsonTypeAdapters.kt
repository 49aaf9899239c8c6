package unnamed

import android.util.Pair
import java.lang.reflect.Type

/**
 * The type adapters that JsonUtils' one Gson registers for the whole app: each pair is a model
 * type and its JsonSerializer/JsonDeserializer/TypeAdapter. An adapter is listed here once its
 * model compiles.
 */
object GsonTypeAdapters {
    val adapters: List<Pair<Type, Any>> = listOf()
}
