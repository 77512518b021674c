/*
 * Declares font attribute names as static final int constants; each has a constant initializer, so
 * Java copies the value into every caller at compile time and callers must be recompiled after a
 * change.
 */
package app.attr;

/**
 * Container class holding ID constants for font attributes.
 */
final public class FontAttrs {
    final public static int alpha = 2130837543;
    final public static int font = 2130837628;
    /**
     * Values from here through fontWeight rise by one per line.
     */
    final public static int fontProviderAuthority = 2130837630;
    final public static int fontProviderCerts = 2130837631;
    final public static int fontProviderFetchStrategy = 2130837632;
    final public static int fontProviderFetchTimeout = 2130837633;
    final public static int fontProviderPackage = 2130837634;
    final public static int fontProviderQuery = 2130837635;
    final public static int fontStyle = 2130837636;
    final public static int fontVariationSettings = 2130837637;
    final public static int fontWeight = 2130837638;
    final public static int ttcIndex = 2130837774;
}
