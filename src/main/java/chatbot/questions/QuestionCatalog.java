package chatbot.questions;

import android.content.Context;

import com.miterio.chatbot.R;

import fd.k_2;

import a5.i_2;

import questionitems.QuestionEntry;

import wc.c_2;
import wc.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat list of category headers and their questions, always in the order popular, math,
 * copywriting; categories holds 12 entries: 5 + 4 + 3.
 */
public final class QuestionCatalog {
    public final List<QuestionEntry> categories;
    public final Context context;

    /**
     * Labels are resolved once, here, so a later locale change is not reflected in categories.
     */
    public QuestionCatalog(Context context) {
        List flattenCategory;
        List flattenCategory2;
        List flattenCategory3;
        this.context = context;
        List createListBuilder = new ArrayList();
        // The order of these addAll calls is the display order; swapping them moves a whole block
        // of header plus questions.
        flattenCategory = flattenCategory(new QuestionEntry.Category(resolveString(R.string.question_category_popular), i_2.l(new QuestionEntry.Question[]{new QuestionEntry.Question(resolveString(R.string.question_popular_title_1)), new QuestionEntry.Question(resolveString(R.string.question_popular_title_2)), new QuestionEntry.Question(resolveString(R.string.question_popular_title_3)), new QuestionEntry.Question(resolveString(R.string.question_popular_title_4))})));
        createListBuilder.addAll(flattenCategory);
        flattenCategory2 = flattenCategory(new QuestionEntry.Category(resolveString(R.string.question_category_math), i_2.l(new QuestionEntry.Question[]{new QuestionEntry.Question(resolveString(R.string.question_math_title_1)), new QuestionEntry.Question(resolveString(R.string.question_math_title_2)), new QuestionEntry.Question(resolveString(R.string.question_math_title_3))})));
        createListBuilder.addAll(flattenCategory2);
        flattenCategory3 = flattenCategory(new QuestionEntry.Category(resolveString(R.string.question_category_copy), i_2.l(new QuestionEntry.Question[]{new QuestionEntry.Question(resolveString(R.string.question_copywriting_title_1)), new QuestionEntry.Question(resolveString(R.string.question_copywriting_title_2))})));
        createListBuilder.addAll(flattenCategory3);
        this.categories = j_2.V(createListBuilder);
    }

    // the category header followed by its questions
    public static List flattenCategory(QuestionEntry.Category category) {
        // The header goes in first so it sits directly above its items; popular yields 5 entries,
        // its header plus 4 questions.
        List createListBuilder = new ArrayList(new c_2(new QuestionEntry[]{category}, true));
        createListBuilder.addAll(category.items);
        return j_2.V(createListBuilder);
    }

    /**
     * getString throws Resources.NotFoundException for an unknown id, so a bad resource fails
     * construction.
     */
    public final String resolveString(int strId) {
        String string = this.context.getString(strId);
        k_2.e(string, "context.getString(strId)");
        return string;
    }
}
