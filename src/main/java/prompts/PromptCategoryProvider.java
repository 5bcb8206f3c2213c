/*
 * Builds, once at construction, ten prompt categories whose texts all come from Android string
 * resources resolved through the given context. For each category the constructor takes two
 * parallel lists of resource ids, one for prompt titles and one for subtitles. resolveStrings
 * turns them into strings, buildItems pairs them position by position into prompt items, and every
 * item gets the category's icon from getCategoryIcon. The category's own title comes from
 * getCategoryTitle and is also appended to titles, so titles and categories share one order. Both
 * lookup methods switch on the type's ordinal and accept only ordinals 1 through 10.
 */
package prompts;

import kotlin.collections.CollectionsKt;

import com.miterio.chatbot.R;

import kotlin.jvm.internal.Intrinsics;

import model.PromptCategory;
import model.PromptItem;
import model.PromptType;

import java.util.Iterator;
import java.util.List;

public final class PromptCategoryProvider {
    public final android.content.Context context;
    /**
     * Category titles in the same order as categories, so index i names categories.get(i).
     */
    public final java.util.ArrayList titles;
    public final java.util.List<PromptCategory> categories;

    /**
     * Every getString call runs here, so the context must already resolve this app's resources; a
     * failed lookup throws out of the constructor.
     */
    public PromptCategoryProvider(android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.titles = new java.util.ArrayList();
        // One slot per category; all ten are filled below before listOf wraps the array.
        PromptCategory[] categoryArray = new PromptCategory[10];
        // Title and subtitle ids are parallel: position i of each list describes the same prompt,
        // so both lists must keep the same length and order.
        List categoryTitles = CollectionsKt.listOf(R.string.fun_facts_title, R.string.historical_figures_title, R.string.science_explained_title, R.string.inspiring_quotes_title, R.string.mythology_insights_title);
        List categorySubtitles = CollectionsKt.listOf(R.string.fun_facts_subtitle, R.string.historical_figures_subtitle, R.string.science_explained_subtitle, R.string.inspiring_quotes_subtitle, R.string.mythology_insights_subtitle);
        // The type drives both the icon and the title, so it needs a case in getCategoryIcon and
        // in getCategoryTitle, or construction throws IllegalArgumentException.
        PromptType category = PromptType.GENERAL_KNOWLEDGE;
        String title = getCategoryTitle(category);
        this.titles.add(title);
        // Each block repeats the same steps: pick the ids, pick the type, resolve its title,
        // record the title in titles, then build the category with its items.
        categoryArray[0] = new PromptCategory(category, title, buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        categoryTitles = CollectionsKt.listOf(R.string.self_care_tips_title, R.string.productivity_hacks_title, R.string.goal_setting_title, R.string.mindfulness_exercises_title, R.string.positive_affirmations_title);
        categorySubtitles = CollectionsKt.listOf(R.string.self_care_tips_subtitle, R.string.productivity_hacks_subtitle, R.string.goal_setting_subtitle, R.string.mindfulness_exercises_subtitle, R.string.positive_affirmations_subtitle);
        category = PromptType.PERSONAL_GROWTH;
        title = getCategoryTitle(category);
        this.titles.add(title);
        categoryArray[1] = new PromptCategory(category, title, buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        // Food and drink, like travel and education, has four prompts where the others have five,
        // giving 47 prompts across the ten categories.
        categoryTitles = CollectionsKt.listOf(R.string.recipes_title, R.string.drink_title, R.string.wine_title, R.string.cooking_tips_title);
        categorySubtitles = CollectionsKt.listOf(R.string.recipes_subtitle, R.string.drink_subtitle, R.string.wine_subtitle, R.string.cooking_tips_subtitle);
        category = PromptType.FOOD_AND_DRINK;
        title = getCategoryTitle(category);
        this.titles.add(title);
        // From here on the category title is looked up a second time instead of reusing title;
        // both calls go through getCategoryTitle with the same type, so the stored title and the
        // one in titles match.
        categoryArray[2] = new PromptCategory(category, getCategoryTitle(category), buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        categoryTitles = CollectionsKt.listOf(R.string.destinations_title, R.string.accommodations_title, R.string.local_culture_title, R.string.tourist_attractions_title);
        categorySubtitles = CollectionsKt.listOf(R.string.destinations_subtitle, R.string.accommodations_subtitle, R.string.local_culture_subtitle, R.string.tourist_attractions_subtitle);
        category = PromptType.TRAVEL;
        title = getCategoryTitle(category);
        this.titles.add(title);
        categoryArray[3] = new PromptCategory(category, getCategoryTitle(category), buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        categoryTitles = CollectionsKt.listOf(R.string.workouts_title, R.string.nutrition_title, R.string.mental_health_title, R.string.yoga_title, R.string.fitness_trackers_title);
        categorySubtitles = CollectionsKt.listOf(R.string.workouts_subtitle, R.string.nutrition_subtitle, R.string.mental_health_subtitle, R.string.yoga_subtitle, R.string.fitness_trackers_subtitle);
        category = PromptType.HEALTH_AND_FITNESS;
        title = getCategoryTitle(category);
        this.titles.add(title);
        categoryArray[4] = new PromptCategory(category, getCategoryTitle(category), buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        categoryTitles = CollectionsKt.listOf(R.string.new_releases_title, R.string.genres_title, R.string.concerts_title, R.string.music_history_title, R.string.music_production_title);
        categorySubtitles = CollectionsKt.listOf(R.string.new_releases_subtitle, R.string.genres_subtitle, R.string.concerts_subtitle, R.string.music_history_subtitle, R.string.music_production_subtitle);
        category = PromptType.MUSIC;
        title = getCategoryTitle(category);
        this.titles.add(title);
        categoryArray[5] = new PromptCategory(category, getCategoryTitle(category), buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        categoryTitles = CollectionsKt.listOf(R.string.trends_title, R.string.clothing_title, R.string.accessories_title, R.string.personal_styling_title, R.string.sustainable_fashion_title);
        categorySubtitles = CollectionsKt.listOf(R.string.trends_subtitle, R.string.clothing_subtitle, R.string.accessories_subtitle, R.string.personal_styling_subtitle, R.string.sustainable_fashion_subtitle);
        category = PromptType.FASHION;
        title = getCategoryTitle(category);
        this.titles.add(title);
        categoryArray[6] = new PromptCategory(category, getCategoryTitle(category), buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        categoryTitles = CollectionsKt.listOf(R.string.language_learning_title, R.string.test_preparation_title, R.string.online_learning_title, R.string.study_abroad_title);
        categorySubtitles = CollectionsKt.listOf(R.string.language_learning_subtitle, R.string.test_preparation_subtitle, R.string.online_learning_subtitle, R.string.study_abroad_subtitle);
        category = PromptType.EDUCATION;
        title = getCategoryTitle(category);
        this.titles.add(title);
        categoryArray[7] = new PromptCategory(category, getCategoryTitle(category), buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        categoryTitles = CollectionsKt.listOf(R.string.gadgets_title, R.string.apps_title, R.string.cybersecurity_title, R.string.coding_title, R.string.artificial_intelligence_title);
        categorySubtitles = CollectionsKt.listOf(R.string.gadgets_subtitle, R.string.apps_subtitle, R.string.cybersecurity_subtitle, R.string.coding_subtitle, R.string.artificial_intelligence_subtitle);
        category = PromptType.TECHNOLOGY;
        title = getCategoryTitle(category);
        this.titles.add(title);
        categoryArray[8] = new PromptCategory(category, getCategoryTitle(category), buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        categoryTitles = CollectionsKt.listOf(R.string.home_improvement_title, R.string.gardening_title, R.string.home_decor_title, R.string.cleaning_tips_title, R.string.pet_care_title);
        categorySubtitles = CollectionsKt.listOf(R.string.home_improvement_subtitle, R.string.gardening_subtitle, R.string.home_decor_subtitle, R.string.cleaning_tips_subtitle, R.string.pet_care_subtitle);
        category = PromptType.HOME_AND_GARDEN;
        title = getCategoryTitle(category);
        this.titles.add(title);
        categoryArray[9] = new PromptCategory(category, getCategoryTitle(category), buildItems(resolveStrings(categoryTitles), resolveStrings(categorySubtitles), getCategoryIcon(category)));
        // Categories end up in the order built: index 0 holds general knowledge and index 9 home
        // and garden.
        this.categories = CollectionsKt.listOf(categoryArray);
    }

    /**
     * Walks the first list's indices and reads the second list at each one, so the second must be
     * at least as long or IndexOutOfBoundsException is thrown. Its extra entries are ignored, and
     * an empty first list gives an empty result. For example, titles [A, B] and subtitles [a, b]
     * give PromptItem(A, a, icon) then PromptItem(B, b, icon), with every item sharing the one
     * icon.
     */
    public static java.util.ArrayList buildItems(java.util.ArrayList arrayList, java.util.ArrayList arrayList2, int icon) {
        java.util.ArrayList arrayList3 = new java.util.ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList3.add(new PromptItem((String) arrayList.get(i), (String) arrayList2.get(i), icon));
        }
        return arrayList3;
    }

    /**
     * Static and independent of context; it returns a drawable resource id, not a loaded image.
     */
    public static int getCategoryIcon(PromptType category) {
        int icon;
        // Cases run 1 through 10 with no case 0 and match the cases in getCategoryTitle one to
        // one, so a type's icon and title come from the same ordinal. An ordinal of 3, for
        // example, gives R.drawable.food here and R.string.food_and_drink there.
        switch (category.ordinal()) {
            case 1:
                icon = R.drawable.weather_icon;
                break;
            case 2:
                icon = R.drawable.news_icon;
                break;
            case 3:
                icon = R.drawable.food;
                break;
            case 4:
                icon = R.drawable.travel;
                break;
            case 5:
                icon = R.drawable.health;
                break;
            case 6:
                icon = R.drawable.music;
                break;
            case 7:
                icon = R.drawable.fashion;
                break;
            case 8:
                icon = R.drawable.education;
                break;
            case 9:
                icon = R.drawable.tech;
                break;
            case 10:
                icon = R.drawable.home;
                break;
            // Any ordinal outside 1 to 10 ends here, including 0, so a new PromptType needs a case
            // in both switches.
            default:
                throw new IllegalArgumentException("PromptTypeItem not found!\n");
        }
        return icon;
    }

    /**
     * Maps each resource id to its string, keeping the input order; the result is presized to the
     * input, and an empty list gives an empty one.
     */
    public final java.util.ArrayList resolveStrings(java.util.List list) {
        Iterable<Integer> iterable = list;
        java.util.ArrayList arrayList = new java.util.ArrayList(list.size());
        Iterator<Integer> it = iterable.iterator();
        while (it.hasNext()) {
            // it.next() is unboxed for getString, so a null element throws NullPointerException; a
            // null string fails the check on the next line.
            String string = context.getString(it.next());
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(textId)");
            arrayList.add(string);
        }
        return arrayList;
    }

    public final String getCategoryTitle(PromptType category) {
        int i;
        switch (category.ordinal()) {
            case 1:
                i = R.string.general_title;
                break;
            case 2:
                i = R.string.personal_growth_title;
                break;
            case 3:
                i = R.string.food_and_drink;
                break;
            case 4:
                i = R.string.travel;
                break;
            case 5:
                i = R.string.health_and_fitness;
                break;
            case 6:
                i = R.string.music;
                break;
            case 7:
                i = R.string.fashion;
                break;
            case 8:
                i = R.string.education;
                break;
            case 9:
                i = R.string.technology;
                break;
            case 10:
                i = R.string.home_and_garden;
                break;
            default:
                throw new IllegalArgumentException("PromptTypeItem not found!\n");
        }
        // Only reached for a matched case, so i always holds one of the ten title ids.
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(textId)");
        return string;
    }
}
