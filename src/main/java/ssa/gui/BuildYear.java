/*
 * Holds a fixed build year string and returns it through a static getter.
 */
package ssa.gui;

public class BuildYear {

    private static String buildyear = "2014";

    public static String getBuildyear() {
        return buildyear;
    }
}
