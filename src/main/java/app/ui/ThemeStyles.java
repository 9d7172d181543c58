/*
 * Holds two shared d0.e_2 styles, expense and income, built once from ThemeStyleLambdas in the
 * static initializer.
 */
package app.ui;

public abstract class ThemeStyles {
    public static final d0.e_2 expenseStyle;

    public static final d0.e_2 incomeStyle;

    static {
        expenseStyle = new d0.e_2(ThemeStyleLambdas.expenseContent, false, -284662771);
        incomeStyle = new d0.e_2(ThemeStyleLambdas.incomeContent, false, -991259377);
    }
}
