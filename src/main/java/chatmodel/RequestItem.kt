package chatmodel

/** The question list's name for its rows; a ready-made question (QuestionEntry.Question) is a TextRequest. */
interface RequestItem {
    interface TextRequest : RequestItem
}
