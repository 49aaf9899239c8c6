/*
 * Computes guest totals and display text from a map of guest-category keys to counts, using the
 * rule lists in the calendar configuration. Each rule-based count follows the same path.
 * evaluateConditions checks a rule's conditions. expressionGenerator.generate puts the counts into
 * the rule's calculator string, and expressionEvaluator turns that string into a number. The text
 * methods walk the configuration's text rules and sum counts over each rule's keys through
 * countGuestsForKeys. The other methods parse, format, merge and build count maps, and the setters
 * write straight into the map of the GuestConfig passed in, so callers see the change in that
 * object.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.text.TextUtils;

import com.my6.android.R;
import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.api.model.CalculationRules;
import com.lormevan.consumer.core.api.model.CalendarConfig;
import com.lormevan.consumer.core.api.model.CategoryData;
import com.lormevan.consumer.core.api.model.DynamicGuestConfig;
import com.lormevan.consumer.core.api.model.TextRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calculator class for guest-related calculations driven by the calculation rules of the calendar configuration.
 * Handles:
 * - Calculator expressions with variable substitution
 * - Condition evaluation for matching rules
 * - Displayed text generation from guest counts
 */
public final class GuestCountCalculator {

    public final ExpressionEvaluator expressionEvaluator;
    public final ExpressionGenerator expressionGenerator;
    public final OperatorValidator operatorValidator;
    public final CalendarConfig calendarConfig;

    /**
     * Methods that read calendarConfig treat null as having no rules and fall back to plain sums,
     * empty results, zero or an empty key.
     */
    public GuestCountCalculator(ExpressionEvaluator expressionEvaluator, ExpressionGenerator expressionGenerator,
                                OperatorValidator operatorValidator, CalendarConfig calendarConfig) {
        this.expressionEvaluator = expressionEvaluator;
        this.expressionGenerator = expressionGenerator;
        this.operatorValidator = operatorValidator;
        this.calendarConfig = calendarConfig;

    }
    // region Public Calculation Methods

    /**
     * Calculate the number of PAX (Persons) from guest configuration.
     * The last matching PAX rule wins; a rule that fails to evaluate gives 0.
     */
    public int getPaxCount(GuestConfig guestConfig) {
        // Starts at 1, so a missing config or count map yields one person; once a map is present
        // the result is reset to 0.
        int result = 1;
        if (guestConfig != null && guestConfig.guestKeyCount != null) {
            result = 0;
            if (calendarConfig != null && calendarConfig.getPaxCalculator() != null) {
                // Every rule is visited with no break, so when rules one and two both match, rule
                // two's value replaces rule one's. If no rule matches, the result stays 0.
                for (CalculationRules paxRule : CollectionsKt.toList(calendarConfig.getPaxCalculator())) {
                    if (evaluateConditions(paxRule.getConditions(), guestConfig.guestKeyCount)
                            && !TextUtils.isEmpty(paxRule.getCalculator())) {
                        String resultString = expressionGenerator.generate(paxRule.getCalculator(),
                                guestConfig.guestKeyCount);
                        try {
                            result = expressionEvaluator.evaluateToInt(resultString);
                        } catch (Throwable e) {
                            result = 0;
                        }
                    }
                }
            } else {
                // Sum all guest counts if no PAX calculator provided
                for (Integer value : guestConfig.guestKeyCount.values()) {
                    result += value;
                }
            }
        }
        return result;
    }

    /**
     * Calculate adult count from center guest config
     */
    public int getAdultCount(GuestConfig centerGuestConfig) {
        int adults = 0;
        if (centerGuestConfig != null && calendarConfig != null &&
                calendarConfig.getAdultCalculator() != null) {
            // Unlike getPaxCount, the loop stops at the first matching rule, and evaluation
            // exceptions are not caught, so they reach the caller.
            for (CalculationRules rule : CollectionsKt.toList(calendarConfig.getAdultCalculator())) {
                if (evaluateConditions(rule.getConditions(), centerGuestConfig.guestKeyCount) &&
                        !TextUtils.isEmpty(rule.getCalculator())) {
                    String expression = expressionGenerator.generate(rule.getCalculator(),
                            centerGuestConfig.guestKeyCount);
                    adults = expressionEvaluator.evaluateToInt(expression);
                    break;
                }
            }
        }
        return adults;
    }

    /**
     * Calculate child count from center guest config
     */
    public int getChildCount(GuestConfig centerGuestConfig) {
        int children = 0;
        if (centerGuestConfig != null && calendarConfig != null &&
                calendarConfig.getChildCalculator() != null) {
            // First matching rule wins, as for adults; 0 when no rule matches or the config is
            // missing.
            for (CalculationRules rule : CollectionsKt.toList(calendarConfig.getChildCalculator())) {
                if (evaluateConditions(rule.getConditions(), centerGuestConfig.guestKeyCount) &&
                        !TextUtils.isEmpty(rule.getCalculator())) {
                    String expression = expressionGenerator.generate(rule.getCalculator(),
                            centerGuestConfig.guestKeyCount);
                    children = expressionEvaluator.evaluateToInt(expression);
                    break;
                }
            }
        }
        return children;
    }

    /**
     * Same first-match rule as getAdultCount, applied to the eighteen-plus rules; evaluation
     * exceptions reach the caller.
     */
    public int getEighteenPlusCount(GuestConfig guestConfig) {
        int result = 0;
        if (guestConfig != null && calendarConfig != null &&
                calendarConfig.getEighteenPlusCalculator() != null) {
            for (CalculationRules rule : CollectionsKt.toList(calendarConfig.getEighteenPlusCalculator())) {
                // A null or empty count map makes evaluateConditions return false, so the result
                // stays 0.
                if (evaluateConditions(rule.getConditions(), guestConfig.guestKeyCount) &&
                        !TextUtils.isEmpty(rule.getCalculator())) {
                    String expression = expressionGenerator.generate(rule.getCalculator(),
                            guestConfig.guestKeyCount);
                    result = expressionEvaluator.evaluateToInt(expression);
                    break;
                }
            }
        }
        return result;
    }
    // endregion

    // region Helper Methods for Calculations

    /**
     * Evaluate conditions to determine whether a rule applies; all non-empty conditions must hold
     */
    public boolean evaluateConditions(List<String> conditions, HashMap<String, Integer> guestKeyCount) {
        // No counts means no rule can apply, not even one without conditions.
        if (guestKeyCount == null || guestKeyCount.isEmpty()) {
            return false;
        }
        // Only the first entry is tested for emptiness: null, an empty list or an empty first
        // entry makes the rule match without looking at later entries.
        if (conditions == null || conditions.isEmpty() || TextUtils.isEmpty(conditions.get(0))) {
            return true;
        }

        boolean allMatched = true;
        // Empty entries are skipped. After the first false condition, the remaining entries still
        // go through generate but are no longer evaluated, and allMatched stays false. Example:
        // for conditions [c1, c2] where c1 evaluates false, c2 is generated but not evaluated, and
        // the method returns false.
        for (String condition : conditions) {
            if (TextUtils.isEmpty(condition)) {
                continue;
            }
            String conditionExpression = expressionGenerator.generate(condition, guestKeyCount);
            if (allMatched) {
                boolean result = false;
                try {
                    result = expressionEvaluator.evaluate(conditionExpression);
                } catch (Throwable tw) {
                    result = false;

                }
                allMatched = result;
            }
        }
        return allMatched;
    }


    // endregion

    // region Accessor Methods

    /**
     * Get list of PAX keys from calculator expression
     */
    public List<String> getPaxKeys(GuestConfig guestConfig) {
        List<String> paxKeys = new ArrayList<>();

        if (guestConfig != null && guestConfig.guestKeyCount != null) {
            // Try to derive pax keys from calculator
            if (calendarConfig != null && calendarConfig.getPaxCalculator() != null) {
                // Unlike getPaxCount, the first matching rule decides: its calculator string is
                // split at operators, so calculator A+C gives [A, C] when '+' is an operator.
                for (CalculationRules rule : CollectionsKt.toList(calendarConfig.getPaxCalculator())) {
                    if (evaluateConditions(rule.getConditions(), guestConfig.guestKeyCount) &&
                            !TextUtils.isEmpty(rule.getCalculator())) {
                        // Extract pax keys from calculator expression
                        return splitCalculatorExpression(rule.getCalculator());
                    }
                }
            }

            // Fallback to all keys
            paxKeys.addAll(guestConfig.guestKeyCount.keySet());
        }

        return paxKeys;
    }

    /**
     * Get total guest count (sum of all guests)
     */
    public int getGuestTotal(GuestConfig guestConfig) {
        int total = 0;
        // Null or empty maps give 0; otherwise every value is summed, the same as
        // getTotalGuestCount for the same input.
        if (guestConfig != null && guestConfig.guestKeyCount != null
                && !AppUtils.isNullOrEmpty(guestConfig.guestKeyCount.keySet())) {
            for (Integer count : guestConfig.guestKeyCount.values()) {
                total += count;
            }
        }
        return total;
    }

    /**
     * Get total guest count from guest config (sum of all guests)
     */
    public int getTotalGuestCount(GuestConfig guestConfig) {
        int total = 0;
        if (guestConfig != null && guestConfig.guestKeyCount != null) {
            for (Integer count : guestConfig.guestKeyCount.values()) {
                total += count;
            }
        }
        return total;
    }

    /**
     * Get PAX total from the last matching PAX rule, or the sum of all guests without a PAX calculator
     */
    public int getPaxTotal(GuestConfig guestConfig) {
        // A null config or count map gives 0, whereas getPaxCount returns 1 in that case.
        int total = 0;
        if (guestConfig != null && guestConfig.guestKeyCount != null) {
            if (calendarConfig != null && calendarConfig.getPaxCalculator() != null) {
                // Same last-match rule as getPaxCount, but evaluation exceptions are not caught
                // and reach the caller; no matching rule leaves 0.
                for (CalculationRules rule : CollectionsKt.toList(calendarConfig.getPaxCalculator())) {
                    if (evaluateConditions(rule.getConditions(), guestConfig.guestKeyCount) &&
                            !TextUtils.isEmpty(rule.getCalculator())) {
                        String expression = expressionGenerator.generate(rule.getCalculator(), guestConfig.guestKeyCount);
                        total = expressionEvaluator.evaluateToInt(expression);
                    }
                }
            } else {
                for (Integer count : CollectionsKt.toList(guestConfig.guestKeyCount.values())) {
                    total += count;
                }
            }
        }
        return total;
    }

    // endregion

    // region Display Text Methods

    /**
     * Get formatted guest summary text for display
     */
    public String getGuestSummaryText(GuestConfig guestConfig, Context context) {
        HashMap<String, Integer> guestKeyCount = guestConfig != null ? guestConfig.guestKeyCount : null;

        // No counts gives an empty string rather than a zero-guest label.
        if (guestKeyCount == null || AppUtils.isNullOrEmpty(guestKeyCount.keySet())) {
            return "";
        }

        // Without room text rules, the label is the plain total through single_guest or
        // multiple_guest, chosen by whether the total is exactly 1.
        if (AppUtils.isNullOrEmpty(
                calendarConfig != null ? calendarConfig.getRoomConfigText() : null)) {
            int count = getGuestTotal(guestConfig);
            return ResourceUtils.getString(context, count == 1 ? R.string.single_guest :
                            R.string.multiple_guest, count);
        } else {
            StringBuilder label = new StringBuilder();

            if (calendarConfig != null && calendarConfig.getRoomConfigText() != null) {
                // Each text rule adds 'count singular' or 'count plural' followed by ', ', and is
                // skipped when its keys sum to 0. Example: a rule over A with A=2 and a rule over
                // C with C=1 give '2 <plural>, 1 <singular>, ', and the final two characters are
                // cut after the loop. If every rule sums to 0, the result is empty.
                for (TextRules textRule : CollectionsKt.toList(calendarConfig.getRoomConfigText())) {
                    int guestCount = countGuestsForKeys(guestConfig, textRule.getGuestConfigKeys());
                    if (guestCount != 0) {
                        label.append(guestCount).append(" ")
                                .append(guestCount == 1 ? textRule.getSingularText() : textRule.getPluralText())
                                .append(", ");
                    }
                }
            }

            // Remove trailing comma and space
            return label.length() >= 2 ? label.substring(0, label.length() - 2) : label.toString();
        }
    }

    /**
     * Count guests for specific keys
     */
    public int countGuestsForKeys(GuestConfig guestConfig, List<String> keys) {
        // A null or empty map, or null keys, give 0; a key listed twice is counted twice.
        int count = 0;
        if (guestConfig != null && guestConfig.guestKeyCount != null &&
                !guestConfig.guestKeyCount.isEmpty()) {
            if (keys != null) {
                for (String key : CollectionsKt.toList(keys)) {
                    // A key absent from the map gives null from get, which goes through orZero
                    // before it is added.
                    count += BooleanUtils.orZero(guestConfig.guestKeyCount.get(key));
                }
            }
        }
        return count;
    }

    /**
     * Get formatted room text for display
     */
    public String formatRoomsText(RoomsConfig room) {
        StringBuilder label = new StringBuilder();
        if (calendarConfig != null && calendarConfig.getGuestConfigText() != null) {
            for (TextRules text : CollectionsKt.toList(calendarConfig.getGuestConfigText())) {
                // Each text rule's count is summed over every GuestConfig in the room's list, so
                // two guest groups with A=1 and A=2 give 3 for a rule over A.
                int guestCount = 0;

                if (room != null && room.getGuestCountList() != null) {
                    for (GuestConfig config : CollectionsKt.toList(room.getGuestCountList())) {
                        guestCount += countGuestsForKeys(config, text.getGuestConfigKeys());
                    }
                }

                // As in getGuestSummaryText, non-zero rules are separated by a comma and space.
                if (guestCount != 0) {
                    // The separator is written before every entry but the first, so no trimming is
                    // needed; a null room or all-zero counts give an empty string.
                    if (label.length() > 0) {
                        label.append(", ");
                    }
                    label.append(guestCount)
                            .append(" ")
                            .append(guestCount == 1 ? text.getSingularText() : text.getPluralText());
                }
            }
        }

        return label.toString();
    }

    // endregion

    // region String Formatting and Parsing Methods

    /**
     * Format guest list to string representation
     */
    public String formatGuestList(ArrayList<GuestConfig> list) {
        StringBuilder stringBuilder = new StringBuilder();

        if (list != null) {
            // Each entry becomes one bracketed group, with no separator between groups; entries
            // must not be null, since guestKeyCount is read directly.
            for (GuestConfig guestConfig : CollectionsKt.toList(list)) {
                stringBuilder.append("[");

                // With the dynamic calendar enabled, each key is written through the guest
                // category map as 'name:count,', so two keys give '[nameA:2,nameB:1]' after the
                // comma trim. A key missing from that map is written as the text null. Otherwise
                // the whole config's JSON goes inside the brackets.
                if (VersionConfigManager.getInstance().isDynamicCalendarEnabled()) {
                    if (guestConfig.guestKeyCount != null &&
                            guestConfig.guestKeyCount.keySet() != null) {
                        for (String key : CollectionsKt.toList(guestConfig.guestKeyCount.keySet())) {
                            stringBuilder.append(VersionConfigManager.getInstance().getGuestCategoryMap().get(key))
                                    .append(":")
                                    .append(guestConfig.guestKeyCount.get(key))
                                    .append(",");
                        }
                    }

                    // Drops the trailing comma, if any; an empty group keeps its opening bracket.
                    if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                } else {
                    stringBuilder.append(guestConfig.toJson());
                }

                stringBuilder.append("]");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Parse guest counts from string representation
     */
    public HashMap<String, Integer> parseGuestCounts(String guestCounts) {
        // Null or empty input gives an empty map.
        if (TextUtils.isEmpty(guestCounts)) {
            return new HashMap<>();
        }

        HashMap<String, Integer> result = new HashMap<>();

        // Each comma piece is split at ':' into a key and a count, and a key seen twice has its
        // counts added, so 'A:2,B:1,A:1' gives A=3, B=1. A count that is not an integer makes
        // Integer.parseInt throw NumberFormatException.
        String[] countStrings = (String[]) new StringSplitter(",").split(guestCounts, 0).toArray(new String[0]);
        for (String countString : countStrings) {
            String[] subValues = (String[]) new StringSplitter(":").split(countString, 0).toArray(new String[0]);

            if (result.containsKey(subValues[0])) {
                result.put(subValues[0], BooleanUtils.orZero(result.get(subValues[0]))
                        + Integer.parseInt(subValues[1]));
            } else {
                result.put(subValues[0], Integer.parseInt(subValues[1]));
            }
        }

        return result;
    }

    /**
     * Merge multiple guest count maps into single map
     */
    public HashMap<String, Integer> mergeGuestCounts(List<? extends GuestConfig> guestConfigs) {
        HashMap<String, Integer> result = new HashMap<>();

        if (guestConfigs != null) {
            // Counts are summed per key into a new map, so [{A=1}, {A=2, B=1}] gives A=3, B=1.
            // Null configs and null maps are skipped, and each value goes through orZero.
            for (GuestConfig prevConfig : guestConfigs) {
                if (prevConfig != null && prevConfig.guestKeyCount != null) {
                    if (prevConfig.guestKeyCount.entrySet() != null) {
                        for (Map.Entry<String, Integer> entry : prevConfig.guestKeyCount.entrySet()) {
                            if (result.containsKey(entry.getKey())) {
                                result.put(entry.getKey(),
                                        BooleanUtils.orZero(result.get(entry.getKey())) +
                                                BooleanUtils.orZero(prevConfig.guestKeyCount.get(entry.getKey())));
                            } else {
                                result.put(entry.getKey(),
                                        BooleanUtils.orZero(prevConfig.guestKeyCount.get(entry.getKey())));
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    // endregion

    // region Utility and Helper Methods

    /**
     * Split calculator expression into the individual keys between operators
     */
    public List<String> splitCalculatorExpression(String expression) {
        List<String> paxKeys = new ArrayList<>();

        // Alternates between operator runs, which are skipped, and operand runs, which are
        // collected. For 'A+B' with '+' an operator: 'A' is read until '+' at 1 and added; the '+'
        // run ends at 2; 'B' is read to the end. The result is [A, B]. The expression must not be
        // null, and an empty string gives an empty list.
        for (int index = 0; index < expression.length(); index++) {
            char currentChar = expression.charAt(index);
            if (operatorValidator.isOperator(String.valueOf(currentChar))) {
                while (operatorValidator.isOperator(String.valueOf(currentChar))) {
                    index++;
                    if (index >= expression.length()) {
                        break;
                    }
                    currentChar = expression.charAt(index);
                }
                // Steps back one so the loop increment lands on the first non-operator character
                // instead of skipping it.
                index--;
            } else {
                int i = index;
                while (!operatorValidator.isOperator(String.valueOf(currentChar))) {
                    i++;
                    if (i >= expression.length()) {
                        break;
                    }
                    currentChar = expression.charAt(i);
                }

                String formattedValue = expression.substring(index, i);
                // i is the first operator index or the length; setting index to i-1 lets the
                // increment resume exactly there.
                index = i - 1;
                paxKeys.add(formattedValue);
            }
        }

        return paxKeys;
    }

    /**
     * Build default guest count map from calendar configuration
     */
    public HashMap<String, Integer> buildDefaultGuestMap() {
        HashMap<String, Integer> map = new HashMap<>();

        if (calendarConfig != null && calendarConfig.getGuestConfig() != null) {
            for (DynamicGuestConfig config : CollectionsKt.toList(calendarConfig.getGuestConfig())) {
                if (config.getCategoryData() != null) {
                    for (CategoryData category : CollectionsKt.toList(config.getCategoryData())) {
                        // Keys come from every category of every guest config; if a key repeats,
                        // the later default overwrites the earlier one.
                        map.put(category.getKey(), category.getDefault());
                    }
                }
            }
        }

        return map;
    }

    /**
     * Build dynamic guest configurations from base config
     */
    public List<DynamicGuestConfig> buildDynamicGuestConfigs(GuestConfig baseConfig) {
        List<DynamicGuestConfig> dynamicGuestList = new ArrayList<>();

        if (calendarConfig != null && calendarConfig.getGuestConfig() != null) {
            for (DynamicGuestConfig config : CollectionsKt.toList(calendarConfig.getGuestConfig())) {
                // New DynamicGuestConfig and CategoryData objects are built field by field, so
                // changing defaults below affects only the returned list, not the objects held by
                // calendarConfig.
                DynamicGuestConfig newConfig = new DynamicGuestConfig(
                        config.getCategoryTitle(),
                        config.getCategory(),
                        new ArrayList<>(),
                        config.getCategoryCta()
                );

                List<CategoryData> newData = new ArrayList<>();
                if (config.getCategoryData() != null) {
                    for (CategoryData data : CollectionsKt.toList(config.getCategoryData())) {
                        // The default becomes the base config's count for the same key when that
                        // key is present, passed through orDefault with the configured default;
                        // otherwise the configured default is kept. Example: a configured default
                        // of 1 and a base count of A=3 give a default of 3 for key A.
                        CategoryData tempData = new CategoryData(
                                data.getSubcategoryText(),
                                data.getSubtitle(),
                                data.getCategory(),
                                data.getKey(),
                                data.getMaxLimit(),
                                data.getMinLimit(),
                                data.getDefault(),
                                data.getSubCategoryCta()
                        );

                        // Set default based on base config or data default
                        tempData.setDefault(baseConfig != null && baseConfig.guestKeyCount != null &&
                                        baseConfig.guestKeyCount.containsKey(data.getKey())
                                ? BooleanUtils.orDefault(baseConfig.guestKeyCount.get(data.getKey()), data.getDefault())
                                : data.getDefault());

                        newData.add(tempData);
                    }
                }

                // The copied data is appended only if the new config exposes a non-null list; the
                // config is added to the result either way.
                List<CategoryData> categoryData = newConfig.getCategoryData();
                if (categoryData != null) {
                    categoryData.addAll(newData);
                }
                dynamicGuestList.add(newConfig);
            }
        }

        return dynamicGuestList;
    }

    /**
     * Set all guest counts to same value
     */
    public void setAllGuestCounts(int count, GuestConfig guestConfig) {
        HashMap<String, Integer> guestKeyCount = guestConfig != null ? guestConfig.guestKeyCount : null;

        if (guestKeyCount != null && !AppUtils.isNullOrEmpty(guestKeyCount.keySet())) {
            // Replacing the value of an existing key is not a structural change to a HashMap, so
            // writing during keySet iteration does not throw ConcurrentModificationException.
            // Example: count 0 on {A=2, C=1} gives {A=0, C=0}; no new keys are added.
            for (String key : guestKeyCount.keySet()) {
                guestKeyCount.put(key, count);
            }
        }
    }

    /**
     * Get the adult key from the adult calculation rules
     */
    public String getAdultKey() {
        // The first adult rule's calculator string is used as the map key itself, and its
        // conditions are ignored; an empty string means no key is available.
        List<CalculationRules> rules = calendarConfig != null ? calendarConfig.getAdultCalculator() : null;
        CalculationRules rule = rules != null ? CollectionsKt.firstOrNull(rules) : null;
        String calculator = rule != null ? rule.getCalculator() : null;

        return calculator != null ? calculator : "";
    }

    /**
     * Get the child key from the child calculation rules
     */
    public String getChildKey() {
        // Same lookup as getAdultKey, over the child rules.
        List<CalculationRules> rules = calendarConfig != null ? calendarConfig.getChildCalculator() : null;
        CalculationRules rule = rules != null ? CollectionsKt.firstOrNull(rules) : null;
        String calculator = rule != null ? rule.getCalculator() : null;

        return calculator != null ? calculator : "";
    }

    /**
     * Set adult count in guest configuration
     */
    public void setAdultCount(int count, GuestConfig guestConfig) {
        String adultKey = getAdultKey();

        if (guestConfig != null) {
            // A null map is replaced with an empty one even when no adult key exists, so
            // afterwards guestKeyCount is non-null for any non-null config.
            if (guestConfig.guestKeyCount == null) {
                guestConfig.guestKeyCount = new HashMap<>();
            }

            // With an empty key nothing is written and the count is not stored.
            if (!adultKey.isEmpty()) {
                guestConfig.guestKeyCount.put(adultKey, count);
            }
        }
    }

    /**
     * Set child count in guest configuration
     */
    public void setChildCount(int count, GuestConfig guestConfig) {
        String childKey = getChildKey();

        if (guestConfig != null) {
            // As in setAdultCount, the map is created before the key check, and an empty child key
            // stores nothing.
            if (guestConfig.guestKeyCount == null) {
                guestConfig.guestKeyCount = new HashMap<>();
            }

            if (!childKey.isEmpty()) {
                guestConfig.guestKeyCount.put(childKey, count);
            }
        }
    }

    // endregion
}
