package unnamed

fun <T> listOfOrEmpty(item: T?): List<T> = if (item == null) emptyList() else listOf(item)
