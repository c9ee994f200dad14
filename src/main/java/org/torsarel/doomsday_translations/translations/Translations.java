/*
 * Base type for the language holders; getJson returns each holder's getTranslationsFile text.
 */
package org.torsarel.doomsday_translations.translations;

public abstract class Translations {

    public abstract String getTranslationsFile();

}
