/*
 * Builds a fixed, flat list of suggested questions from string resources: popular with four
 * questions, math with three and copywriting with two. Each category becomes its header entry
 * followed by its questions, giving 5 + 4 + 3 = 12 entries of mixed Category and Question objects.
 * All strings are read once in the constructor through the given Context, so the list reflects the
 * resources in effect at that moment.
 */
package chatbot.questions;

import android.content.Context;

import com.miterio.chatbot.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import questionitems.QuestionEntry;

import java.util.ArrayList;
import java.util.List;

public final class QuestionCatalog {
    public final List<QuestionEntry> categories;
    public final Context context;

    public QuestionCatalog(Context context) {
        List flattenCategory;
        List flattenCategory2;
        List flattenCategory3;
        this.context = context;
        List createListBuilder = new ArrayList();
        // Each question also stays inside its Category's items, so it appears both there and as a
        // flat entry.
        flattenCategory = flattenCategory(new QuestionEntry.Category(resolveString(R.string.question_category_popular), CollectionsKt.listOf(new QuestionEntry.Question(resolveString(R.string.question_popular_title_1)), new QuestionEntry.Question(resolveString(R.string.question_popular_title_2)), new QuestionEntry.Question(resolveString(R.string.question_popular_title_3)), new QuestionEntry.Question(resolveString(R.string.question_popular_title_4)))));
        createListBuilder.addAll(flattenCategory);
        flattenCategory2 = flattenCategory(new QuestionEntry.Category(resolveString(R.string.question_category_math), CollectionsKt.listOf(new QuestionEntry.Question(resolveString(R.string.question_math_title_1)), new QuestionEntry.Question(resolveString(R.string.question_math_title_2)), new QuestionEntry.Question(resolveString(R.string.question_math_title_3)))));
        createListBuilder.addAll(flattenCategory2);
        flattenCategory3 = flattenCategory(new QuestionEntry.Category(resolveString(R.string.question_category_copy), CollectionsKt.listOf(new QuestionEntry.Question(resolveString(R.string.question_copywriting_title_1)), new QuestionEntry.Question(resolveString(R.string.question_copywriting_title_2)))));
        createListBuilder.addAll(flattenCategory3);
        // Order is fixed by the addAll calls: popular block, then math, then copywriting.
        this.categories = CollectionsKt.toList(createListBuilder);
    }

    // the category header followed by its questions
    public static List flattenCategory(QuestionEntry.Category category) {
        // The header comes first in each block, so math yields [header, q1, q2, q3].
        List createListBuilder = CollectionsKt.mutableListOf(category);
        createListBuilder.addAll(category.items);
        return CollectionsKt.toList(createListBuilder);
    }

    public final String resolveString(int strId) {
        String string = this.context.getString(strId);
        // Throws NullPointerException with this expression text if getString ever returns null.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(strId)");
        return string;
    }
}
