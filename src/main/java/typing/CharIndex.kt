package typing

/** How many characters of a text have been typed out; shared by a message and its view. */
class CharIndex(@JvmField var index: Int) {
    /** index under the name the chat's Kotlin code reads. */
    var value: Int
        get() = index
        set(value) {
            index = value
        }

    override fun toString(): String = "CharIndex(index=$index)"
}
