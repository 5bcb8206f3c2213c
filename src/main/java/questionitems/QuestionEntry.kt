package questionitems

/** A row of the ready-made question list: a category header or one of its questions. */
sealed class QuestionEntry {
    data class Category(@JvmField val text: String, @JvmField val items: List<Question>) : QuestionEntry()

    data class Question(@JvmField val text: String) : QuestionEntry(), chatmodel.RequestItem.TextRequest
}
