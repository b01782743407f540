/*
 * Stand-in for the search server: IDT fields and views, and the search definitions (fields, tolerances, widths, comment, IDT, view, profile, layout).
 */
package standin;

import java.util.Map;

class Definitions {
    static void register(Map<String, Handler> h) {
    }
}
