@file:JvmName("g_2")

package d9

// Пустой массив, возвращаемый для пустых коллекций
private val a: Array<Any?> = arrayOfNulls(0)

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Every empty collection gets this one shared zero-length array.
    if (size == 0) return a

    val iterator = collection.iterator()

    // The iterator, not size, decides how many elements are copied.
    if (!iterator.hasNext()) return a

    var result = arrayOfNulls<Any>(size)
    var i = 0

    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            // Если итератор не закончен, увеличиваем размер массива
            if (!iterator.hasNext()) {
                return result
            }
            // Увеличиваем размер массива в полтора раза с защитой от переполнения
            var newCapacity = ((i * 3) + 1) ushr 1
            if (newCapacity <= i) {
                // Переполнение; если i уже огромный, проверка приведёт к OutOfMemoryError
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newCapacity = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
        } else if (!iterator.hasNext()) {
            // Если итератор пуст, вернуть копию массива нужного размера
            return result.copyOf(i)
        }
    }
}

fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size

    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null after the last element marks the end, as Collection.toArray(T[]) does.
            array[0] = null
        }
        return array
    }

    val iterator = collection.iterator()

    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    // The caller's array is reused if it fits; otherwise its component type keeps the runtime
    // class.
    var result = if (size <= array.size) {
        array
    } else {
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }

    var i = 0
    while (true) {
        result[i++] = iterator.next()

        if (i >= result.size) {
            // Если итератор всё ещё имеет элементы, увеличиваем размер массива
            if (!iterator.hasNext()) {
                return result
            }
            // Увеличиваем ёмкость массива с учётом переполнения
            val newCapacity = ((i * 3) + 1) ushr 1
            result = when {
                newCapacity > i -> result.copyOf(newCapacity)
                i >= Int.MAX_VALUE - 2 -> throw OutOfMemoryError()
                else -> result.copyOf(Int.MAX_VALUE - 2)
            }
        } else if (!iterator.hasNext()) {
            // Завершаем, если итератор пуст
            if (result === array) {
                array[i] = null
                return array
            }

            // A newly allocated array is trimmed to the count copied.
            return result.copyOf(i)
        }
    }
}
