/*
 * Tests that constructing Doomsday_translations registers it with the event bus and the torsarel
 * API only on the client side, and that its static resource methods serve the lang files. The lang
 * files must have the English keys, other paths must be refused or get English, and requests must
 * be logged only in debug mode. Each test sets FMLEnvironment.dist itself before constructing,
 * because the side, the listener list and the API registry are static and shared by all tests.
 */
package org.torsarel.doomsday_translations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;
import org.torsarel.torsarel_api.torsarel_api_main;

class Doomsday_translationsTest {

    @Test
    void clientLoadRegistersTheModClassWithTheApi() throws Exception {
        // The side has to be set before construction, since the outcome differs between this test
        // and the server one.
        FMLEnvironment.dist = Dist.CLIENT;
        Doomsday_translations mod = new Doomsday_translations();

        assertTrue(MinecraftForge.REGISTERED.contains(mod));
        // The API keeps a class name rather than a class, so it has to resolve through
        // Class.forName to this very class under the id "doomsday_decoration".
        assertSame(Doomsday_translations.class, Class.forName(torsarel_api_main.getRegisteredMods().get("doomsday_decoration")));
    }

    @Test
    void serverLoadRegistersNothing() {
        // Earlier tests may already have registered, so compare against a snapshot instead of
        // expecting empty; the copy matters because getRegisteredMods returns an unmodifiable view
        // that would follow later changes.
        Map<String, String> before = new LinkedHashMap<>(torsarel_api_main.getRegisteredMods());
        int listeners = MinecraftForge.REGISTERED.size();
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        new Doomsday_translations();

        assertEquals(before, torsarel_api_main.getRegisteredMods());
        assertEquals(listeners, MinecraftForge.REGISTERED.size());
    }

    @Test
    void everyListedLangFileIsListenedAndHoldsTheEnglishKeys() {
        Set<String> englishKeys = parse(Doomsday_translations.getJson("lang/en_us.json")).keySet();
        assertEquals(List.of("lang"), Doomsday_translations.getResources());
        List<String> files = Doomsday_translations.handleResource("lang");
        assertEquals(7, files.size());

        for (String file : files) {
            // The listened check takes the path without ".json", e.g. "lang/de_de.json" becomes
            // "lang/de_de"; the full name is refused, as the next test shows.
            assertTrue(Doomsday_translations.isResourceListened(file.substring(0, file.length() - ".json".length())), file);
            String json = Doomsday_translations.getJson(file);
            assertFalse(json.contains("###"), file);
            assertEquals(englishKeys, parse(json).keySet(), file);
            // Files other than ru_ru may hold no Cyrillic letter and no letter directly followed
            // by "?"; (?s) lets "." cross newlines, since matches must cover the whole JSON text.
            if (!file.equals("lang/ru_ru.json")) assertFalse(json.matches("(?s).*(\\p{IsCyrillic}|\\p{L}\\?).*"), file);
        }
    }

    @Test
    void pathsOutsideTheListedLangFilesAreRefusedOrGetEnglish() {
        assertNull(Doomsday_translations.handleResource("textures"));
        assertNull(Doomsday_translations.getJson("textures/lang/de_de.json"));
        // ja_jp is not among the listed files, yet it is served the English text.
        assertEquals(Doomsday_translations.getJson("lang/en_us.json"), Doomsday_translations.getJson("lang/ja_jp.json"));
        assertFalse(Doomsday_translations.isResourceListened("lang/de_de.json"));
        assertFalse(Doomsday_translations.isResourceListened("lang/ja_jp"));
    }

    @Test
    void requestsAreLoggedOnlyInDebugMode() {
        assertEquals("", logOf(() -> Doomsday_translations.getJson("lang/de_de.json")));

        System.setProperty("torsarel_api.debug", "true");
        try {
            String log = logOf(() -> {
                Doomsday_translations.handleResource("lang");
                Doomsday_translations.getJson("lang/de_de.json");
            });
            assertTrue(log.contains("handle resource: input: lang"), log);
            assertTrue(log.contains("getJsonMethod: lang/de_de.json"), log);
        } finally {
            // Cleared in finally so that debug mode cannot leak into other tests even when an
            // assertion fails.
            System.clearProperty("torsarel_api.debug");
        }
    }

    private static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** What slf4j-simple writes to System.err while the action runs. */
    private static String logOf(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // Restored in finally so that an exception from the action does not leave System.err
            // redirected.
            System.setErr(err);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
