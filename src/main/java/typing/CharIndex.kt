package typing

/** How many characters of a text have been typed out; shared by a message and its view. */
class CharIndex(@JvmField var index: Int) {
    override fun toString(): String = "CharIndex(index=$index)"
}
