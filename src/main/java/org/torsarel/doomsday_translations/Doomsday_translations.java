/*
 * Serves the mod's language JSON text on the client by answering lookups keyed by resource path.
 * The constructor registers with the Forge event bus and the torsarel API only when the client
 * dist is running. handleResource maps any path that starts with "lang" to seven language file
 * names. getJson turns one of those names into JSON text. It builds each language's holder on
 * first request and keeps it in a static field, so later requests reuse the same object.
 */
package org.torsarel.doomsday_translations;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.torsarel.torsarel_api.torsarel_api_main;
import org.torsarel.doomsday_translations.translations.TranslationsDe;
import org.torsarel.doomsday_translations.translations.TranslationsEn;
import org.torsarel.doomsday_translations.translations.TranslationsEs;
import org.torsarel.doomsday_translations.translations.TranslationsFr;
import org.torsarel.doomsday_translations.translations.TranslationsRo;
import org.torsarel.doomsday_translations.translations.TranslationsRu;
import org.torsarel.doomsday_translations.translations.TranslationsVi;
import org.slf4j.Logger;

/**
 * Entry point; only the client side registers with the event bus and the torsarel API, the server
 * side just logs.
 */
@Mod(Doomsday_translations.MODID)
public class Doomsday_translations {

    public static final String MODID = "doomsday_translations";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * One holder per language, null until getJson first asks for that language.
     */
    private static TranslationsDe deTranslations;
    private static TranslationsEn enTranslations;
    private static TranslationsEs esTranslations;
    private static TranslationsFr frTranslations;
    private static TranslationsRo roTranslations;
    private static TranslationsRu ruTranslations;
    private static TranslationsVi viTranslations;


    /**
     * The top-level resource folder names that getResources returns.
     */
    public static List<String> listOfResources = List.of("lang");
    /**
     * Names have no ".json" suffix, and contains() needs an exact match.
     */
    public static List<String> listOfResourcesToReturn = List.of("lang/ru_ru", "lang/vi_vn", "lang/fr_fr", "lang/es_es", "lang/en_us", "lang/ro_ro", "lang/de_de");

    public Doomsday_translations() {
        // On a dedicated server nothing is registered; only the log line below runs.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            FMLJavaModLoadingContext context = FMLJavaModLoadingContext.get();

            // Event bus registration comes before the API registration in registerMod.
            MinecraftForge.EVENT_BUS.register(this);
            LOGGER.info("[Doomsday Translations] mod loaded on Client.");
            registerMod(context);
        } else {
            LOGGER.info("[Doomsday Translations] mod loaded on Server.");
        }
    }

    public void registerMod(FMLJavaModLoadingContext context) {
        LOGGER.info("[Doomsday Translations] registering mod in API");
        // Passes the API a mod id and this class's fully qualified name as a plain string.
        torsarel_api_main.registerMod("doomsday_decoration", "org.torsarel.doomsday_translations.Doomsday_translations");
    }

    public static List<String> getResources() {
        return listOfResources;
    }

    /**
     * For example, "lang/de_de" gives true, while "lang/de_de.json" and "lang" give false.
     */
    public static boolean isResourceListened(String path) {
        return listOfResourcesToReturn.contains(path);
    }


    public static List<String> handleResource(String path) {
        // This is only a prefix test, so "language" passes too. Anything else gets null, and a
        // null path throws NullPointerException.
        if (!path.startsWith("lang")) return null;


        if (torsarel_api_main.isDebugMode()) LOGGER.info("[Doomsday Translations] handle resource: input: " + path + " (mod: doomsday_decoration )");

        // The same seven languages as listOfResourcesToReturn, but with ".json" added and in a
        // different order. getJson accepts each of these names.
        return List.of("lang/ru_ru.json", "lang/vi_vn.json", "lang/fr_fr.json", "lang/es_es.json", "lang/en_us.json", "lang/de_de.json", "lang/ro_ro.json");
    }

    public static String getJson(String jsonFileName) {
        // Unlike handleResource, this needs the slash, so "lang" alone returns null here.
        if (!jsonFileName.startsWith("lang/")) return null;

        if (torsarel_api_main.isDebugMode()) LOGGER.info("[Doomsday Translations] getJsonMethod: {} from doomsday_translations", jsonFileName);

        // Translation holders are created lazily on first request
        switch (jsonFileName) {
            case "lang/ru_ru.json" -> {
                if (ruTranslations == null) ruTranslations = new TranslationsRu();
                return ruTranslations.getTranslationsFile();
            }
            case "lang/vi_vn.json" -> {
                if (viTranslations == null) viTranslations = new TranslationsVi();
                return viTranslations.getTranslationsFile();
            }
            case "lang/fr_fr.json" -> {
                if (frTranslations == null) frTranslations = new TranslationsFr();
                return frTranslations.getTranslationsFile();
            }
            case "lang/es_es.json" -> {
                if (esTranslations == null) esTranslations = new TranslationsEs();
                return esTranslations.getTranslationsFile();
            }
            case "lang/de_de.json" -> {
                if (deTranslations == null) deTranslations = new TranslationsDe();
                return deTranslations.getTranslationsFile();
            }
            case "lang/ro_ro.json" -> {
                if (roTranslations == null) roTranslations = new TranslationsRo();
                return roTranslations.getTranslationsFile();
            }
            // Reached by any name that starts with "lang/" but matches no case above. For example,
            // "lang/ja_jp.json" returns the English JSON text.
            default -> {
                // Any other lang file, including en_us, gets the English translations
                if (enTranslations == null) enTranslations = new TranslationsEn();
                return enTranslations.getTranslationsFile();
            }
        }
    }



}
