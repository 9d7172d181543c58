/*
 * One shared text style object, built once at class load and never reassigned.
 */
package ui.theme;

import A3.c_2;

import R0.O_2;

import S.k5_2;

import V0.k_2;

public abstract class DefaultTextStyles {
    public static final k5_2 defaultTextStyle = new k5_2(new O_2(0L, c_2.R(16), k_2.u, c_2.Q(0.5), 0, c_2.R(24), 16645977), 32255);
}
