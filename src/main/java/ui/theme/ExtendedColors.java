/*
 * Immutable holder for five color values stored as longs. Its equality, hashing and text form each
 * cover all five fields, and ThemeColors builds one per theme.
 */
package ui.theme;

import hashing.HashCombiner;

import o0.q_2;

import text.StringConcat;

public final class ExtendedColors {

    public final long expenseColor;
    public final long incomeColor;
    public final long negativeAmount;
    public final long today;
    public final long weekend;

    /**
     * Parameter order differs from field order: weekend comes before negativeAmount and today, so
     * positional callers must follow this signature.
     */
    public ExtendedColors(long expenseColor, long incomeColor, long weekend, long negativeAmount, long today) {
        this.expenseColor = expenseColor;
        this.incomeColor = incomeColor;
        this.weekend = weekend;
        this.negativeAmount = negativeAmount;
        this.today = today;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedColors)) {
            return false;
        }
        ExtendedColors extendedColors = (ExtendedColors) obj;
        // Two instances are equal only when q_2.c returns true for each of the five field pairs.
        if (!q_2.c(this.expenseColor, extendedColors.expenseColor) || !q_2.c(this.incomeColor, extendedColors.incomeColor) || !q_2.c(this.weekend, extendedColors.weekend) || !q_2.c(this.negativeAmount, extendedColors.negativeAmount) || !q_2.c(this.today, extendedColors.today)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ignored = q_2.l;
        // Starts from expenseColor's hash times 31, folds in incomeColor, weekend and
        // negativeAmount through three HashCombiner.mix calls, each passed 31, then adds today's
        // Long.hashCode.
        return Long.hashCode(this.today) + HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(Long.hashCode(this.expenseColor) * 31, this.incomeColor, 31), this.weekend, 31), this.negativeAmount, 31);
    }

    @Override
    public final String toString() {
        String expenseText = q_2.i(this.expenseColor);
        String incomeText = q_2.i(this.incomeColor);
        String weekendText = q_2.i(this.weekend);
        String negativeText = q_2.i(this.negativeAmount);
        String todayText = q_2.i(this.today);
        // Produces ExtendedColors(expenseColor=…, incomeColor=…, weekend=…, negativeAmount=…,
        // today=…), with each value rendered by q_2.i.
        return StringConcat.finish(StringConcat.builderOf("ExtendedColors(expenseColor=", expenseText, ", incomeColor=", incomeText, ", weekend=").append(weekendText)
                .append(", negativeAmount=").append(negativeText).append(", today="), todayText, ")");
    }
}
