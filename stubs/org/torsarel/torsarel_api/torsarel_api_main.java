// Stand-in for the torsarel API (not served by any registry here): records which mod id is served
// by which class; the host then loads that class by name.
package org.torsarel.torsarel_api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class torsarel_api_main {

    private static final Map<String, String> registeredMods = new LinkedHashMap<>();

    public static void registerMod(String modId, String className) {
        registeredMods.put(modId, className);
    }

    /** On with -Dtorsarel_api.debug=true. */
    public static boolean isDebugMode() {
        return Boolean.getBoolean("torsarel_api.debug");
    }

    /** Mod id to class name, in the order of registration. */
    public static Map<String, String> getRegisteredMods() {
        return Collections.unmodifiableMap(registeredMods);
    }
}
